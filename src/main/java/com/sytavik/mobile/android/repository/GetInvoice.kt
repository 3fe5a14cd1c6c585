/*
 * Downloads an invoice as a raw ResponseBody via getUserInvoicesOrder, passing incrementID first,
 * then invoiceID.
 */
package com.sytavik.mobile.android.repository

import okhttp3.ResponseBody
import retrofit2.Response

suspend fun Repository.getInvoice(incrementID: String, invoiceID: String): Response<ResponseBody> {
    return retrofitServiceMagento2.getUserInvoicesOrder(incrementID, invoiceID)
}
