/*
 * Holds one filter with an attribute, a name, a position and a list of values. It is parsed from
 * JSON via Moshi and passed between Android components as a Parcelable whose write and read steps
 * mirror each other field by field.
 */
package com.sytavik.mobile.android.modelsMagento2

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class Filter(
    val attr:String?,
    val name:String?,
    val pos:Int?,
    val values:List<Value?>?
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in the exact order createFromParcel reads them; pos=5 with values [null, v]
     * writes flag 1, 5, flag 1, size 2, 0, then 1 followed by v's fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(attr)
        out.writeString(name)
        if(pos==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(pos)
        }
        if(values==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(values.size)
            // every element is preceded by a null marker
            values.forEach {
                if(it==null){
                    out.writeInt(0)
                }else{
                    out.writeInt(1)
                    it.writeToParcel(out,flags)
                }
            }
        }
    }

    class Creator : Parcelable.Creator<Filter>{
        override fun createFromParcel(parcel: Parcel): Filter {
            val attr = parcel.readString()
            val name = parcel.readString()
            val pos = if(parcel.readInt()==0) null else parcel.readInt()
            val values = if(parcel.readInt()!=0){
                val size = parcel.readInt()
                ArrayList<Value?>(size).also { items ->
                    repeat(size){
                        // Each element's flag decides between null and reading a Value through its
                        // Parcelable creator.
                        items.add(if(parcel.readInt()==0) null else parcelableCreator<Value>().createFromParcel(parcel))
                    }
                }
            }else null
            return Filter(attr, name, pos, values)
        }

        override fun newArray(size: Int): Array<Filter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
      /**
       * JvmField exposes CREATOR as a static field, where the Android framework looks for it.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<Filter> = Creator()
  }
}
