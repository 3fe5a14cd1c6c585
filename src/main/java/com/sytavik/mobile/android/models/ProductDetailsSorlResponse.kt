/*
 * Models a product-detail JSON payload for Moshi to decode, with a generated adapter for each
 * annotated class. The top-level class holds product-wide fields and nests small classes for
 * repeated sections such as attributes, per-store prices, stock and availability. Every property
 * is nullable, so a caller must null-check each level before use. No property renames its JSON
 * key, so the key is the property name itself, which is why snake_case and camelCase names sit
 * side by side.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

/**
 * ratings and reviews decode into Moshi's generic values (maps, lists, strings, doubles,
 * booleans), so readers must cast them; configurations is keyed by whatever strings the payload
 * holds.
 */
@JsonClass(generateAdapter = true)
data class ProductDetailsSorlResponse(
	val attributes: List<Attribute?>?,
	val availability: List<Availability?>?,
	val availability_details: AvailabilityDetails?,
	val availabilityOnDefaultStore: String?,
	val bundleProducts: List<BundleProduct?>?,
	val categories: List<Category?>?,
	val categoriesWithDetails: List<CategoriesWithDetail?>?,
	val configurations: Map<String, Configuration?>?,
	val createdAt: String?,
	val description: String?,
	val details: Details?,
	val fresh: Boolean?,
	val id: String?,
	val name: String?,
	val price: String?,
	val price_special_to_date: String?,
	val prices: List<Price?>?,
	val ratings: List<Any?>?,
	val relevance: Int?,
	val reviews: List<Any?>?,
	val reviews_ratings: List<ReviewsRating?>?,
	val sales: Int?,
	val shortDescription: String?,
	val sku: String?,
	val slug: String?,
	val misc: Products.Item.Misc?,
	val stock: List<Stock?>?,
	val stockAvailabilityOnCurrentStore: String?,
	val stockAvailabilityOnOnlineStore: String?,
	val stockLabels: StockLabels?,
	val stores: List<String?>?,
	val thumb: String?,
	val url: String?,
	val visibility: Boolean?,
	val err: String?,
	val ecotax: String?,
	val visible: Boolean?,
	val m2Availability: List<m2Availability>?,
){
	/**
	 * value is a list, so one attribute can carry several values, and pos arrives as text rather
	 * than a number.
	 */
	@JsonClass(generateAdapter = true)
	data class Attribute(
		val code: String?,
		val comparable: Boolean?,
		val id: String?,
		val name: String?,
		val pos: String?,
		val type: String?,
		val value: List<String?>?,
		val value_id: String?,
		val visible: Boolean?
	)

	/**
	 * Each entry names its own store, so one product can list several stores' statuses side by
	 * side.
	 */
	@JsonClass(generateAdapter = true)
	data class Availability(
		val status: String?,
		val erp_status: String?,
		val store: String?
	)

	@JsonClass(generateAdapter = true)
	data class CategoriesWithDetail(
		val descBottom: String?,
		val descTop: String?,
		val id: String?,
		val leaf: Boolean?,
		val name: String?,
		val parents: List<String?>?,
		val position: Int?,
		val siblings: List<Sibling?>?,
		val slug: String?,
		val thumb: String?,
		val url: String?
	){
		@JsonClass(generateAdapter = true)
		data class Sibling(
			val id: String?,
			val name: String?,
			val position: Int?,
			val url: String?
		)
	}

	@JsonClass(generateAdapter = true)
	data class Category(
		val id: String?,
		val leaf: Boolean?,
		val restricted: Boolean?
	)

	/**
	 * second_coefficient and third_coefficient decode as Double, but sale_coefficient stays a
	 * String and needs parsing before any arithmetic.
	 */
	@JsonClass(generateAdapter = true)
	data class Details(
		val base_unit: String?,
		val base_unit_text: String?,
		val base_unit_text_plural: String?,
		val humanized_unit: String?,
		val humanized_unit_text: String?,
		val humanized_unit_text_plural: String?,
		val second_coefficient: Double?,
		val second_unit: String?,
		val second_unit_text: String?,
		val second_unit_text_plural: String?,
		val third_coefficient: Double?,
		val third_unit: String?,
		val third_unit_text: String?,
		val third_unit_text_plural: String?,
		val sale_coefficient: String?,
		val sale_unit: String?,
		val sale_unit_text: String?,
		val sale_unit_text_plural: String?
	)

	/**
	 * Unlike the top-level price string, these prices are numeric, and each entry is tied to one
	 * store.
	 */
	@JsonClass(generateAdapter = true)
	data class Price(
		val old_price: Double?,
		val price: Double?,
		val special_to_date: String?,
		val store: String?
	)

	@JsonClass(generateAdapter = true)
	data class ReviewsRating(
		val min_vote: Int?,
		val rating: Int?,
		val reviews: Int?,
		val store: String?
	)

	/**
	 * value is a Float quantity for the named store, while data_liv is kept as an unparsed string.
	 */
	@JsonClass(generateAdapter = true)
	data class Stock(
		val data_liv: String?,
		val indicator_min_stock: Int?,
		val limit: Int?,
		val stockAvailability: String?,
		val store: String?,
		val value: Float?,
		val website_limit: Int?
	)

	@JsonClass(generateAdapter = true)
	data class StockLabels(
		val current: String?,
		val online: String?
	)
}
