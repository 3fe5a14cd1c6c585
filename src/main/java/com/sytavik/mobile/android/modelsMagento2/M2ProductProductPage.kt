/*
 * Holds one product page decoded from JSON, with each property named exactly as its JSON key.
 * Every property is nullable, so a key that is absent or sent as null leaves that property null
 * and does not fail decoding. Prices and the special price bounds stay raw strings, and only
 * eco_tax is numeric.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

/**
 * Moshi reads and writes this class through M2ProductProductPageJsonAdapter, which is found by
 * name in the same package.
 */
@JsonClass(generateAdapter = true)
data class M2ProductProductPage (

    val alternative_price           : AlternativePrice?,
    val campaign                    : Campaign?,
    val description                 : String? ,
    val eco_tax                     : Double?,
    val energy_class                : EnergyClass?,
    val gift                        : Gift?,
    val important_description       : String?,
    val name                        : String? ,
    val price                       : String? ,
    val sku                         : String? ,
    val url                         : String?,
    val thumbnail                   : String?,
    val special_price               : String?,
    val special_price_from          : String?,              //could be a null
    val special_price_to            : String?,              //could be a null
    val technical_specification_groups  : List<TechnicalSpecificationGroup?>?,
    val unit_measurement            : UnitMeasurement?,
    val warranty                    : Warranty?,
)
