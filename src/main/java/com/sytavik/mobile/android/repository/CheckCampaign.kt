/*
 * Calls the service's checkCampaign endpoint with no arguments and returns its result.
 */
package com.sytavik.mobile.android.repository

suspend fun checkCampaign() = Repository.retrofitServiceMagento2.checkCampaign()
