/*
 * Builds a search query map from SearchQueryData and the paging values, then sends it through the
 * API v3 M2 Retrofit service; optional filters that are null are left out, and fixed flags are
 * added last.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.models.SearchQueryData
import com.sytavik.mobile.android.modelsMagento2.M2SearchDataSolrResponse
import com.sytavik.mobile.android.network.RestService
import com.sytavik.mobile.android.utils.PrefUtils
import retrofit2.Response

suspend fun getSearch(data: SearchQueryData, pageNr: Int, perPage: Int? = Repository.PER_PAGE): Response<M2SearchDataSolrResponse> {
    // LinkedHashMap keeps insertion order, so parameters are sent in the order they are added, and
    // a later put with the same key replaces the earlier value.
    val queryBody = LinkedHashMap<String, String>()

    data.term?.let { queryBody["term"] = it }
    // A null category is sent as "0" instead of being left out.
    queryBody["category"] = data.category ?: "0"
    queryBody["store"] = PrefUtils.sourceCode.toString()
    data.minPrice?.let { queryBody["minPrice"] = it.toString() }
    data.maxPrice?.let { queryBody["maxPrice"] = it.toString() }
    data.order?.let { queryBody["order"] = it }
    data.availability?.let { queryBody["availability"] = it.toString() }
    queryBody["suggestFilters"] = data.suggestFilters.toString()
    queryBody["autocorect"] = data.autocorect.toString()

    queryBody["page"] = pageNr.toString()
    // The default argument only covers an omitted perPage, so an explicit null also falls back to
    // Repository.PER_PAGE here.
    queryBody["per_page"] = (perPage ?: Repository.PER_PAGE).toString()

    // Each attribute key is built from its list index, and a null element, code or value throws
    // NullPointerException at the !! operators.
    data.attr?.forEachIndexed { index, attr -> queryBody[attr?.getAttrCode(index)!!] = attr?.getAttrValue()!! }
    data.priceAttr?.forEachIndexed { index, attr ->
        attr?.getPriceFrom(index)?.let { queryBody[it] = attr?.from!! }
        attr?.getPriceTo(index)?.let { queryBody[it] = attr?.to!! }
    }

    queryBody["redirectRules"] = "0"

    //TODO setez parametrii astia hard-coded
    queryBody["mobileApp"] = "1"
    queryBody["version"] = "2"
    queryBody["forM2"] = "1"

    return RestService.retrofitServiceApiV3M2("\${search}").search(queryBody)
}
