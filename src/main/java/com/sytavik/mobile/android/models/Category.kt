/*
 * Models one node of a category tree decoded from JSON by Moshi, with nested nodes held in
 * children, and lets Android pass it between components through a hand-written Parcel format.
 * writeToParcel emits every field in a fixed sequence, and Creator.createFromParcel reads them
 * back in exactly that sequence, so the two methods form one format and must change together.
 * Child nodes are written and read by recursion through the same pair, one whole subtree after
 * another.
 */
package com.sytavik.mobile.android.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Moshi generates a JSON adapter for this class at build time, and JSON keys map to the property
 * names as written, including the snake_case ones.
 */
@JsonClass(generateAdapter = true)
data class Category(
        val id: Int?,
        val name: String?,
        val url: String?,
        val parent_id: Int?,
        val position: Int?,
        val level: Int?,
        val path: String?,
        val children_count: Int?,
        val label: String?,
        val advertising_category_id: String?,
        val content_advertising_area: String?,
        val image_advertising_area: String?,
        val label_link_advertising_area: String?,
        val link_advertising_area: String?,
        val redirect_category_id: String?,
        val title_advertising_area: String?,
        val title_color_advertising_area: String?,
        val use_advertising_area: Int?,
        val children: List<Category>?,
        val mobile_icon: String?,
        val is_new: Boolean?

) : Parcelable {

    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For id = 42 the parcel receives 1 then 42, while a null id writes only 0, so the reader
        // must check the flag before deciding whether another int follows.
        if(id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // Strings need no presence flag because Parcel.writeString accepts null and readString
        // returns it.
        parcel.writeString(name)
        parcel.writeString(url)
        if(parent_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parent_id)
        }
        if(position == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(position)
        }
        if(level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(level)
        }
        parcel.writeString(path)
        if(children_count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(children_count)
        }
        parcel.writeString(label)
        parcel.writeString(advertising_category_id)
        parcel.writeString(content_advertising_area)
        parcel.writeString(image_advertising_area)
        parcel.writeString(label_link_advertising_area)
        parcel.writeString(link_advertising_area)
        parcel.writeString(redirect_category_id)
        parcel.writeString(title_advertising_area)
        parcel.writeString(title_color_advertising_area)
        if(use_advertising_area == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(use_advertising_area)
        }
        // A list is written as its flag, its element count, then each child's complete record in
        // order. With two children A and B the stream holds 1, 2, all of A including A's own
        // children, then all of B. A null list and an empty list stay distinct: 0 versus 1
        // followed by a count of 0.
        if(children == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(children.size)
            children.forEach { category ->
                category.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(mobile_icon)
        if(is_new == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int after its flag, with true as 1 and false as 0.
            parcel.writeInt(if (is_new) 1 else 0)
        }
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads fields in the exact sequence writeToParcel wrote them. A field added to, removed from
     * or moved in one method but not the other shifts every later read and yields wrong values or
     * read errors.
     */
    class Creator : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            val id: Int? = if(parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val name: String? = parcel.readString()
            val url: String? = parcel.readString()
            val parent_id: Int? = if(parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val position: Int? = if(parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val level: Int? = if(parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val path: String? = parcel.readString()
            val children_count: Int? = if(parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val label: String? = parcel.readString()
            val advertising_category_id: String? = parcel.readString()
            val content_advertising_area: String? = parcel.readString()
            val image_advertising_area: String? = parcel.readString()
            val label_link_advertising_area: String? = parcel.readString()
            val link_advertising_area: String? = parcel.readString()
            val redirect_category_id: String? = parcel.readString()
            val title_advertising_area: String? = parcel.readString()
            val title_color_advertising_area: String? = parcel.readString()
            val use_advertising_area: Int? = if(parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            // The element count is read only after a set flag. Each child is rebuilt through
            // CREATOR, which consumes that child's whole subtree before the next sibling starts,
            // mirroring the recursive write.
            val children: List<Category>? = if(parcel.readInt() == 0) {
                null
            } else {
                val children1 = mutableListOf<Category>()
                val size = parcel.readInt()
                (0 until size).forEach { _ ->
                    children1.add(CREATOR.createFromParcel(parcel))
                }
                children1
            }
            val mobile_icon: String? = parcel.readString()
            val new: Boolean? = if(parcel.readInt() == 0) {
                null
            } else {
                // Any non-zero value decodes as true, so the writer's 1 gives true and 0 gives
                // false.
                parcel.readInt() != 0
            }

            // Arguments are positional and must follow the constructor's parameter order. Swapping
            // two values of the same type still compiles but silently assigns them to the wrong
            // properties.
            return Category(
                    id,
                    name,
                    url,
                    parent_id,
                    position,
                    level,
                    path,
                    children_count,
                    label,
                    advertising_category_id,
                    content_advertising_area,
                    image_advertising_area,
                    label_link_advertising_area,
                    link_advertising_area,
                    redirect_category_id,
                    title_advertising_area,
                    title_color_advertising_area,
                    use_advertising_area,
                    children,
                    mobile_icon,
                    new
            )
        }

        /**
         * Supplies a null-filled array of the requested size for Parcel array reads.
         */
        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = Creator()
    }
}
