/*
 * Completion listener for a void Task that, on success, copies the current PrefUtils.sourceCode
 * into PrefUtilsNotif.initSubscribeToTopic_SourceCode.
 */
package com.sytavik.mobile.android.ui.homeact

import com.sytavik.mobile.android.utils.PrefUtils
import com.sytavik.mobile.android.utils.PrefUtilsNotif
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import timber.log.Timber

internal object HomeActivityStoreIdSubscribe1 : OnCompleteListener<Void> {
    override fun onComplete(it: Task<Void>) {
        if (it.isSuccessful) {
            // sourceCode is read when the task completes, not when it started, so a value changed
            // in between is the one recorded.
            PrefUtilsNotif.initSubscribeToTopic_SourceCode = PrefUtils.sourceCode
            Timber.d("topic-- store_id_${PrefUtils.sourceCode} ok")
        }
    }
}
