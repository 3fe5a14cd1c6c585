/*
 * Runs the same invoice download flow as DownloadService, but writes the PDF into a content URI
 * passed in the intent and opens it with the ContentResolver. Before notifying, onHandleIntent
 * queries that URI's display name to use as the title. If the query fails, the title is built from
 * the increment and reference ids instead. After a successful write, onDownloadComplete turns the
 * progress notification into one that opens the PDF when tapped. locUri is parsed again in
 * downloadFile and onDownloadComplete, so onHandleIntent must set it before those calls run.
 */
package com.sytavik.mobile.android.ui.common

import android.app.IntentService
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.BufferedInputStream
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import timber.log.Timber

class DownloadServiceQ : IntentService("Download ServiceQ") {

    private var orderId: Int = 0
    private var totalFileSize: Int = 0
    private val NOTIFICATION_CHANNEL_ID = "123457"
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

    private var incrementID = "OL"
    private var invoiceID = "IS"
    /**
     * Destination URI string from the intent, used for the name query, the write and the view
     * intent.
     */
    private var locUri = ""
    /**
     * Kept unchanged when the query returns a cursor with no rows.
     */
    private var displayName = "Factura_comanda_sytavik"
    private var refID = ""

    override fun onHandleIntent(intent: Intent?) {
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
            locUri =
                it.getStringExtra("com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentcomenzi.locuri") ?: ""
            refID = it.getStringExtra("com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentcomenzi.refid") ?: ""
        }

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

        val uri = Uri.parse(locUri)
        var cursor: Cursor? = null
        try {
            cursor = contentResolver.query(uri, null, null, null, null)
            // If the "_display_name" column is missing, getColumnIndex gives -1 and getString
            // throws, which leads to the fallback name in the catch.
            if (cursor != null && cursor.moveToFirst()) {
                displayName =
                    cursor.getString(cursor.getColumnIndex("_display_name"))
                Timber.e("name $displayName")
            }
            // A null cursor makes this !! throw, so the catch branch supplies the fallback name.
            cursor!!.close()
        } catch (e: Exception) {
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
            // For incrementID "OL" and an empty refID the title becomes "Factura_comanda_OL_".
            displayName = "Factura_comanda_${incrementID}_${refID}"
        }

        notificationBuilder.setSmallIcon(R.drawable.sytavik_logo_simplu)
            .setContentTitle(displayName)
            .setContentText("Downloading File")
            .setAutoCancel(true)
            .setProgress(100, 1, true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
        notificationManager.notify(orderId, notificationBuilder.build())
        initDownload(orderId, incrementID, invoiceID)
    }

    private fun initDownload(orderId: Int, incrementID: String, invoiceId: String) {
        // Blocks onHandleIntent's worker thread until the invoice is fetched and written.
        runBlocking(Dispatchers.IO) {
            val response: ResultWrapper<ResponseBody> = Repository.getInvoice(incrementID, invoiceId)
            when (response) {
                is ResultWrapper.Success -> {
                    downloadFile(response.value)
                }
                else -> {
                    notificationManager.cancel(orderId)
                    notificationBuilder.setProgress(0, 0, false)
                    notificationBuilder.setContentText("Error")
                    notificationManager.notify(orderId, notificationBuilder.build())
                }
            }
        }
    }

    fun downloadFile(res: ResponseBody) {
        try {
            var count = 0
            val data = ByteArray(4096)
            val inputStream: InputStream = BufferedInputStream(res.byteStream(), 8192)
            val context = contentResolver
            val uri = Uri.parse(locUri)
            // A null stream from openOutputStream throws here and ends in the error notification
            // below.
            val fileOutput: OutputStream = context.openOutputStream(uri)!!

            // use closes the output stream even when a read or write throws.
            fileOutput.use {
                // Each read stores its byte count in count; the loop stops when read returns -1 at
                // end of stream.
                while ({ count = inputStream.read(data); count }() != -1) {
                    fileOutput.write(data, 0, count)
                }
                fileOutput.flush()
            }
            inputStream.close()
            onDownloadComplete()
        } catch (e: Exception) {
            notificationManager.cancel(orderId)
            notificationBuilder.setProgress(0, 0, false)
            notificationBuilder.setContentText("Eroare :File Downloaded")
            notificationManager.notify(orderId, notificationBuilder.build())

            FirebaseCrashlytics.getInstance().recordException(e)
        } finally {
            // The response body is closed whether the write succeeded or failed.
            res.close()
        }
    }

    private fun onDownloadComplete() {
        // replace the progress notification with one that opens the saved PDF
        val uri = Uri.parse(locUri)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Setting the MIME type along with the data lets apps that handle application/pdf resolve
        // this intent.
        intent.setDataAndType(Uri.parse(locUri), "application/pdf")
        // Without this grant, the opening app could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)

        // PendingIntents with request code 0 differ only by intent data, so each distinct URI gets
        // its own; FLAG_IMMUTABLE states the mutability that API 31 and later require.
        val downloadedPendingIntent = PendingIntent.getActivity(
            baseContext, 0, intent, PendingIntent.FLAG_IMMUTABLE
        )
        // Re-posting under the order id replaces the progress notification; setAutoCancel(true)
        // from onHandleIntent dismisses it when tapped.
        notificationManager.cancel(orderId)
        notificationBuilder.setProgress(0, 0, false)
        notificationBuilder.setContentText("File Downloaded")
        notificationBuilder.setContentIntent(downloadedPendingIntent)
        notificationManager.notify(orderId, notificationBuilder.build())
    }

    /**
     * Removing the app's task cancels the notification posted under id 0.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        notificationManager.cancel(0)
    }
}
