/*
 * Holds the fields of a payment gateway request as parsed from JSON, one property per key. Every
 * property is nullable, so a payload that lacks a key still parses and leaves that property null
 * instead of failing.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

/**
 * Moshi builds an adapter for this class that matches JSON keys to the property names exactly,
 * including the uppercase DEBUG and TESTORDER. The Any? properties (fax, scompany, szip and zip)
 * accept whatever JSON type arrives, such as a string, number, object or array.
 */
@JsonClass(generateAdapter = true)
data class GatewayPaymentFields(val DEBUG:Int?,
                                val TESTORDER:String?,
                                val add:String?,
                                val amount:String?,
                                val city:String?,
                                val country:String?,
                                val curr:String?,
                                val email:String?,
                                val fax:Any?,
                                val fname:String?,
                                val fp_hash:String?,
                                val invoice_id:String?,
                                val lname:String?,
                                val merch_id:String?,
                                val nonce:String?,
                                val order_desc:String?,
                                val orders:String?,
                                val phone:String?,
                                val sadd:String?,
                                val scity:String?,
                                val scompany:Any?,
                                val scountry:String?,
                                val sfname:String?,
                                val ship_prices:Double?,
                                val slname:String?,
                                val sphone:String?,
                                val sstate:String?,
                                val state:String?,
                                val szip:Any?,
                                val timestamp:String?,
                                val zip:Any?
)
