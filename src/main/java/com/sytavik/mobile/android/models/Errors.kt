/*
 * Holds two optional lists, one of general errors and one of validation errors, and can be read
 * from JSON or passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must use the same order: the general list first, then the validation
 * list. A null list and an empty list stay distinct, because the flag is written apart from the
 * size.
 */
package com.sytavik.mobile.android.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class Errors(
        val general_errors: List<GeneralErrors>?,
        val validation_errors: List<ValidationError>?
    ) : Parcelable {

    // Each list is written as a presence flag (0/1), then its size and elements.
    override fun writeToParcel(out: Parcel, flags: Int) {
        val general_errors = this.general_errors
        if (general_errors == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size comes before the elements so the reader knows how many to read. Two general
            // errors are written as 1, 2, then each error's fields.
            out.writeInt(general_errors.size)
            for (error in general_errors) {
                error.writeToParcel(out, flags)
            }
        }
        val validation_errors = this.validation_errors
        if (validation_errors == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(validation_errors.size)
            for (error in validation_errors) {
                error.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them. A change on one side must be
     * mirrored on the other, or every later read shifts.
     */
    class Creator : Parcelable.Creator<Errors> {
        override fun createFromParcel(parcel: Parcel): Errors {
            // A flag of 0 means the list was null, and no size or elements follow it.
            val general_errors: ArrayList<GeneralErrors>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<GeneralErrors>(size)
                for (i in 0 until size) {
                    // The GeneralErrors creator is looked up through parcelableCreator for each
                    // element, while ValidationError uses its CREATOR field directly.
                    list.add(parcelableCreator<GeneralErrors>().createFromParcel(parcel))
                }
                list
            }
            val validation_errors: ArrayList<ValidationError>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ValidationError>(size)
                for (i in 0 until size) {
                    list.add(ValidationError.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return Errors(general_errors, validation_errors)
        }

        override fun newArray(size: Int): Array<Errors?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Errors> = Creator()
    }
}
