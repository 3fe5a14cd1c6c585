/*
 * Cancels the order with the given id, sending the text under the key comment.
 */
package com.sytavik.mobile.android.repository

suspend fun anulareComanda(id: String, coment: String) = Repository.retrofitServiceMagento2.cancelOrder(id, mapOf("comment" to coment))
