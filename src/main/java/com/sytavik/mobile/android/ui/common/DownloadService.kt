/*
 * Downloads an order's invoice PDF through Repository.getInvoice and saves it in the app's
 * external files directory. Intents are handled one at a time on a worker thread. onHandleIntent
 * copies the order, increment and reference ids from the intent into fields, creates the
 * notification channel, posts a progress notification and calls initDownload. A successful
 * response goes to downloadFile, which writes the file and calls onDownloadComplete to register it
 * with DownloadManager; any failure replaces the notification with an error text. Because
 * downloadFile builds the file name from those fields, it relies on onHandleIntent having set them
 * first.
 */
package com.sytavik.mobile.android.ui.common

import android.app.DownloadManager
import android.app.IntentService
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody

class DownloadService : IntentService("Download Service") {
    private var orderId: Int = 0
    private var totalFileSize: Int = 0
    private val NOTIFICATION_CHANNEL_ID = "123457"
    /**
     * Built once per service instance and reused, so every later update (progress, error) edits
     * this same builder before a fresh notification is built from it.
     */
    internal val notificationBuilder: NotificationCompat.Builder by lazy {
        NotificationCompat.Builder(
            this,
            NOTIFICATION_CHANNEL_ID
        )
    }
    val notificationManager: NotificationManager by lazy {
        getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
    }

    private var invoiceID = "IS"
    private var incrementID = "OL"
    private var refID = ""

    override fun onHandleIntent(intent: Intent?) {

        // With a null intent, the fields keep the previous intent's values or their defaults.
        intent?.let {
            orderId =
                it.getIntExtra(
                    "com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentcomenzi.orderid",
                    0
                )
            incrementID =
                it.getStringExtra("com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentcomenzi.incrementid") ?: "OL"
            // the invoice id is read from the same extra as the reference id
            invoiceID =
                it.getStringExtra("com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentcomenzi.refid") ?: "IS"
            refID =
                it.getStringExtra("com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentcomenzi.refid") ?: ""
        }

        // NotificationChannel exists only from API 26, so older devices post without creating a
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                "Notification",
                NotificationManager.IMPORTANCE_MAX
            )
            notificationChannel.description = "Factura Sytavik"
            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(true)
            notificationManager?.createNotificationChannel(notificationChannel)
        }

        // The third setProgress argument makes the bar indeterminate, so the 100 and 1 are not
        // shown as a percentage.
        notificationBuilder.setSmallIcon(R.drawable.sytavik_logo_simplu)
            .setContentTitle("Factura_comanda_${incrementID}_${refID}")
            .setContentText("Downloading File")
            .setAutoCancel(true)
            .setProgress(100, 1, true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
        // The order id is the notification id, so each later cancel and notify replaces this
        // notification; an intent without the extra uses 0.
        notificationManager.notify(orderId, notificationBuilder.build())
        initDownload(orderId, incrementID, invoiceID)
    }

    private fun initDownload(orderId: Int, incrementID: String, invoiceID: String) {
        // runBlocking keeps the worker thread in onHandleIntent until the suspend call and the
        // file write finish, so the intent is not treated as handled early.
        runBlocking(Dispatchers.IO) {
            val response: ResultWrapper<ResponseBody> = Repository.getInvoice(incrementID, invoiceID)
            // Success saves the file; any other result replaces the progress notification with an
            // error.
            when (response) {
                is ResultWrapper.Success -> {
                    downloadFile(response.value)
                }
                else -> {
                    // Cancelling and re-posting under the same id swaps the progress notification
                    // for one whose progress bar is hidden by setProgress(0, 0, false).
                    notificationManager.cancel(orderId)
                    notificationBuilder.setProgress(0, 0, false)
                    notificationBuilder.setContentText("Error")
                    notificationManager.notify(orderId, notificationBuilder.build())
                }
            }
        }
    }

    /**
     * The while condition's lambda stores each read's byte count and returns it, so the loop stops
     * at -1 (end of stream); a 10000-byte body is written in chunks of at most 4096 bytes.
     */
    fun downloadFile(res: ResponseBody) {
        try {
            var count = 0
            val data = ByteArray(4096)
            val inputStream: InputStream = BufferedInputStream(res.byteStream(), 8192)
            // With incrementID "OL" and an empty refID this is "Factura_comanda_OL_.pdf";
            // FileOutputStream overwrites an existing file of that name.
            val outputFile = File(getExternalFilesDir(null), "Factura_comanda_${incrementID}_$refID.pdf")

            FileOutputStream(outputFile).use { fileOutput ->
                while ({ count = inputStream.read(data); count }() != -1) {
                    fileOutput.write(data, 0, count)
                }
                fileOutput.flush()
            }
            inputStream.close()
            onDownloadComplete(outputFile)
        } catch (e: Exception) {
            notificationManager.cancel(orderId)
            notificationBuilder.setProgress(0, 0, false)
            notificationBuilder.setContentText("Eroare :File Downloaded")
            notificationManager.notify(orderId, notificationBuilder.build())

            FirebaseCrashlytics.getInstance().recordException(e)
        } finally {
            // The response body is closed on both the success and the failure path.
            res.close()
        }
    }

    private fun onDownloadComplete(outputFile: File) {
        // drop the progress notification and register the file with the download manager
        notificationManager.cancel(orderId)
        val downloadManager = applicationContext
            .getSystemService(
                Context.DOWNLOAD_SERVICE
            ) as DownloadManager
        // The arguments are title, description, media-scanner flag, MIME type, path, length and
        // show-notification, so the system Downloads list shows the PDF with its own notification.
        downloadManager.addCompletedDownload(
            outputFile.name, outputFile.name,
            true, "application/pdf", outputFile.absolutePath, outputFile.length(), true
        )
    }

    /**
     * Removing the app's task cancels the notification posted under id 0.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        notificationManager.cancel(0)
    }
}
