package com.sytavik.mobile.android.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a slide that lacks any key still builds, and callers must null-check
 * before use. Parcelable lets a slide be passed in a Bundle or Intent.
 */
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
 * Parcelize needs every property type of SliderItem to be Parcelable too, which is why each nested
 * theme type carries the annotation.
 */
@Parcelize
data class ThemeProduct(
    val gtm_impresion_list: String?,
    val id: Int?,
    val slug: String?,
    val name: String?,
    val name_en: String?,
    val selling_price: Double?,
    val lista_price: Double?,
    val category_id: Int?,
    val manufacturer_id: Int?,
    val is_active: Boolean?,
    val inventory_quantity: Int?,
    val image: String?,
    val brief_description: String?,
    val description: String?,
    val meta_description: String?,
    val qr: Boolean?,
    val hifuse: Boolean?,
    val electronic_catalog: Boolean?,
    val referred_itm: Boolean?,
    val rota: Boolean?,
    val ofera_la: Double?,
    val default_cost: Double?,
    val dedecard: Double?,
    val multurn: Int?,
    val acumular: Int?,
    val cod_esential: Double?,
    val length: Double?,
    val width: Double?,
    val height: Double?,
    val weight: Double?,
    val volume: Double?,
    val material: String?,
    val color: String?,
    val amount: Int?,
    val type: String?,
    val productType: String?) :
    Parcelable

/**
 * children holds category ids only, not nested category objects.
 */
@Parcelize
data class ThemeCategory(
    val gtm_impresion_list: String?,
    val children: List<Int>?,
    val id: Int?,
    val slug: String?,
    val name: String?,
    val name_en: String?,
    val name_campaign: String?,
    val parent_category_id: Int?,
    val brief_description: String?,
    val description: String?,
    val brief_description_en: String?,
    val description_en: String?,
    val meta_title: String?,
    val meta_title_en: String?,
    val meta_description: String?,
    val meta_description_en: String?,
    val is_active: Boolean?,
    val order_type: String?,
    val order_dir: String?,
    val menu: String?,
    val position_menu: Int?,
    val path_name: PathName?
): Parcelable

@Parcelize
data class PathName(
    val subcategory: String?,
    val category: String?
):Parcelable
@Parcelize
data  class ThemeCms(
    val name: String?,
    val slug: String?,
    val description: String?,
    val tag_meta_title: String?,
    val tag_meta_description: String?,
    val tag_robots: String?,
    val tag_link: String?,
    val mobile_cover_image: String?,
    val desktop_cover_image: String?,
    val is_active: Boolean?,
    val featured_article: Boolean?): Parcelable
@Parcelize
data  class ThemeSearch(
    val name: String?,
    val search: String?): Parcelable
/**
 * Used for both theme_campaign and theme_catalog, so a change here affects both. active_from and
 * active_to stay raw strings and are not parsed.
 */
@Parcelize
data  class ThemeCampain(
    val id: Int?,
    val name: String?,
    val slug: String?,
    val description: String?,
    val filter_categories: String?,
    val active_from: String?,
    val active_to: String?,
    val is_active: Boolean?,
    val is_primary: Boolean?,
    val tag_meta_title: String?,
    val tag_meta_desciption: String?,
    val tag_robots: String?): Parcelable
