/*
 * Completion listener for a void Task that sets PrefUtilsNotif.initSubscribeToTopic_Dev to true
 * once the task succeeds.
 */
package com.sytavik.mobile.android.ui.homeact

import com.sytavik.mobile.android.utils.PrefUtilsNotif
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import timber.log.Timber

internal object HomeActivitySetSubscribeToTopic3 : OnCompleteListener<Void> {
    override fun onComplete(it: Task<Void>) {
        // A failed or cancelled task sets nothing, so the flag keeps its value.
        if (it.isSuccessful) {
            PrefUtilsNotif.initSubscribeToTopic_Dev = true
            Timber.d("topic-- development ok")
        }
    }
}
