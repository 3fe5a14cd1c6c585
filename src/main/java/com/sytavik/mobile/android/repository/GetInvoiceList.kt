/*
 * Lists the InvoiceId entries for one order by forwarding orderID to
 * retrofitServiceMagento2.getUserInvoicesOrderList.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.InvoiceId
import retrofit2.Response

suspend fun Repository.getInvoiceList(orderID: String): Response<List<InvoiceId>> {
    return retrofitServiceMagento2.getUserInvoicesOrderList(orderID)
}
