/*
 * Pairs an attribute code with its value.
 */
package com.sytavik.mobile.android.models

data class Attrs (
    var attr_code: String,
    var attr_value: String
){
    fun getAttrCode(id: Int):String{
        // For example, attr_code size with id 2 gives attrs[size][2].
        return  String.format("attrs[%s][%s]",attr_code,id)
    }

    fun getAttrValue():String{
        return attr_value
    }
}
