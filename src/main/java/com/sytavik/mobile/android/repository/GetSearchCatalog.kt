/*
 * Builds a catalog search query map as getSearch does, but with no term or redirectRules, and
 * passes the category to searchCatalog as its own argument.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.models.SearchQueryData
import com.sytavik.mobile.android.modelsMagento2.M2SearchDataSolrResponse
import com.sytavik.mobile.android.network.RestService
import com.sytavik.mobile.android.utils.PrefUtils
import retrofit2.Response

suspend fun getSearchCatalog(data: SearchQueryData, pageNr: Int, perPage: Int? = Repository.PER_PAGE): Response<M2SearchDataSolrResponse> {
    val queryBody = LinkedHashMap<String, String>()

    queryBody["store"] = PrefUtils.sourceCode.toString()
    data.minPrice?.let { queryBody["minPrice"] = it.toString() }
    data.maxPrice?.let { queryBody["maxPrice"] = it.toString() }
    data.order?.let { queryBody["order"] = it }
    data.availability?.let { queryBody["availability"] = it.toString() }
    queryBody["suggestFilters"] = data.suggestFilters.toString()
    queryBody["autocorect"] = data.autocorect.toString()

    queryBody["page"] = pageNr.toString()
    // An explicit null perPage falls back to Repository.PER_PAGE, the same as an omitted one.
    queryBody["per_page"] = (perPage ?: Repository.PER_PAGE).toString()

    // Attribute and price keys are added after paging, so a key equal to page or per_page would
    // replace that value.
    data.attr?.forEachIndexed { index, attr -> queryBody[attr?.getAttrCode(index)!!] = attr?.getAttrValue()!! }
    data.priceAttr?.forEachIndexed { index, attr ->
        attr?.getPriceFrom(index)?.let { queryBody[it] = attr?.from!! }
        attr?.getPriceTo(index)?.let { queryBody[it] = attr?.to!! }
    }

    queryBody["version"] = "2"
    queryBody["forM2"] = "1"

    queryBody["mobileApp"] = "1"

    // data.category!! throws NullPointerException when no category is set, and the escaped dollar
    // passes the literal text ${search}, not a string template.
    return RestService.retrofitServiceApiV3M2("\${search}").searchCatalog(data.category!!, queryBody)
}
