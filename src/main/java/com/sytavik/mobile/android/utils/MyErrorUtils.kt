/*
 * Turns a failed ResultWrapper.GenericError into user-facing text and shows it, either on an error
 * screen reached through navigation or in themed alert dialogs. errorHandle decides the text, and
 * every other method calls it whenever no explicit message is given.
 */
package com.sytavik.mobile.android.utils

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.repository.ResultWrapper

import timber.log.Timber

object MyErrorUtils {

    /**
     * A non-null serverMessage wins; otherwise the default text, or myMessage if non-empty, is
     * returned with exceptionMsg appended on a new line, e.g. myMessage "Timeout" and exceptionMsg
     * "503" give "Timeout\n503".
     */
    fun errorHandle(
        it: ResultWrapper.GenericError?,
        myMessage: String? = null,
        exceptionMsg: String? = null,
    ): String? {
        Timber.d("errHan-it--  $it")
        var message = "A aparut o eroare in sistem"

        if (myMessage != null && myMessage.isNotEmpty()) message = myMessage
        if (exceptionMsg != null && exceptionMsg.isNotEmpty()) message = message + "\n" + exceptionMsg

        try {
            if (it?.serverMessage != null) return it.serverMessage
        } catch (e: Exception) {
            return message
        }

        return message
    }

    /**
     * Passes the resolved text under the bundle key and pops the current destination inclusively,
     * so back does not return to it; the !! throws when there is no current destination.
     */
    fun errorDestination(fr: Fragment, it: ResultWrapper.GenericError?= null) {
        val bundle = Bundle()
        bundle.putString("com.sytavik.mobile.android.ui.common.errormessage", errorHandle(it))
        fr.findNavController().navigate(
            R.id.action_global_errorFragment, bundle,
            NavOptions.Builder()
                .setPopUpTo(
                    (fr.findNavController().currentDestination?.id)!!,
                    true
                ).build()
        )
    }

    fun errroDialog(context: Context, it: ResultWrapper.GenericError?, message: String? = null) {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(context, R.style.AlertDialogErrorTheme)
        builder.setTitle("Eroare!")
        if (message != null) builder.setMessage(message) else builder.setMessage(errorHandle(it))

        builder.setPositiveButton("ok") { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * Same content as errroDialog, but the dialog is only created, so the caller must show it.
     */
    fun errorDialogCustom(context: Context, it: ResultWrapper.GenericError?, message: String? = null): Dialog {
        val builder = AlertDialog.Builder(context, R.style.AlertDialogErrorTheme)
        builder.setTitle("Eroare!")
        if (message != null) builder.setMessage(message) else builder.setMessage(errorHandle(it))

        builder.setPositiveButton("ok") { dialog, _ ->
            dialog.dismiss()
        }
        return builder.create()
    }

    /**
     * On ok, navigates to navigate_acasa with popUpTo it inclusive, so any existing copy and
     * everything above it leave the back stack.
     */
    fun errroDialogNavHome(context: Context, it: ResultWrapper.GenericError?, navController: NavController) {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(context, R.style.AlertDialogErrorTheme)
        builder.setTitle("Eroare!")
        builder.setMessage(errorHandle(it))

        builder.setPositiveButton("ok") { dialog, _ ->
            dialog.dismiss()
            navController.navigate(R.id.navigate_acasa, null,
                NavOptions.Builder().setPopUpTo(R.id.navigate_acasa, true).build())
        }
        builder.show()
    }
}
