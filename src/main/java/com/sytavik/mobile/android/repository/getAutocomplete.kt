/*
 * Sends a search term with store and forM2 parameters to the autocomplete endpoint and returns the
 * raw response.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.models.AutocompleteResponse
import com.sytavik.mobile.android.network.RestService
import com.sytavik.mobile.android.utils.PrefUtils
import retrofit2.Response

suspend fun getAutocomplete(
    term: String
): Response<AutocompleteResponse> {
    // Only trailing spaces are removed; leading spaces and other whitespace stay.
    val trimmedTerm = term.trimEnd(' ')
     val params = mutableMapOf<String, String>(
        "term" to trimmedTerm,
        "forM2" to "1",
        "store" to PrefUtils.sourceCode.toString()
    )
    val response = RestService.retrofitServiceApiV3M2("\${search}")
        .autocompleteNew(params)
    return response
}
