/*
 * Describes one slider entry for Moshi JSON and for passing through a Parcel; every field is
 * nullable, so any key missing from the JSON ends up null. PathName is a separate parcelable pair
 * of category strings.
 */
package com.sytavik.mobile.android.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SliderItem(
    val name: String?,
    val position: Int?,
    val mobile_slide_cover: String?,
    val desktop_slide_cover: String?,
    val theme_type: Int?,
    val theme_product: ThemeProduct?,
    val mobile_cover_link: String?,
    val desktop_cover_link: String?,
    val mobile_application_slide_cover: String?,
    val theme_category: ThemeCategory?,
    val theme_cms: ThemeCms?,
    val theme_search: ThemeSearch?,
    val theme_campaign: ThemeCampain?,
    val theme_catalog: ThemeCampain?):
    Parcelable


/**
 * Holds a category and subcategory pair, either of which may be null.
 */
@Parcelize
data class PathName(
    val subcategory: String?,
    val category: String?
):Parcelable
