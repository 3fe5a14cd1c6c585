/*
 * Describes a filter with an attribute, a name, an optional position and an optional list of
 * values, which may itself hold null entries. The filter can be read from JSON or sent through a
 * Parcel. writeToParcel and Creator.createFromParcel share one field order: attr, name, pos, then
 * values. Each nullable number and each list element is guarded by its own 0/1 flag.
 */
package com.sytavik.mobile.android.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class Filter(
    val attr: String?,
    val name: String?,
    val pos: Int?,
    val values: List<Value?>?
) : Parcelable {

    // Nullable fields and list elements are preceded by a presence flag (0/1).
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Strings are written directly, with no separate flag, because Parcel.writeString records
        // null itself.
        out.writeString(attr)
        out.writeString(name)
        val pos = this.pos
        if (pos == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pos)
        }
        val values = this.values
        if (values == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(values.size)
            for (value in values) {
                if (value == null) {
                    out.writeInt(0)
                    continue
                }
                out.writeInt(1)
                value.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Filter> {
        override fun createFromParcel(parcel: Parcel): Filter {
            val attr = parcel.readString()
            val name = parcel.readString()
            // The flag is read first, and the next int is the position only when the flag is 1. A
            // null pos takes one int and a set pos takes two.
            val pos: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val values: ArrayList<Value?>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Value?>(size)
                for (i in 0 until size) {
                    // Each element carries its own flag. The values [v, null] are written as 1, 2,
                    // 1, v's fields, 0, and read back to the same list.
                    list.add(if (parcel.readInt() == 0) null else Value.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // The constructor receives the fields in declaration order, matching the order in
            // which they were read.
            return Filter(attr, name, pos, values)
        }

        override fun newArray(size: Int): Array<Filter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Filter> = Creator()
    }
}
