/*
 * Foreground service of microphone type that keeps a custom-layout notification on screen.
 * onCreate creates the low-importance channel, builds the notification, keeps it in notification
 * and promotes the service with id 1001; onStartCommand re-posts that notification and onDestroy
 * cancels it. Clients bind through the AudioServiceBinder held in binder.
 */
package com.cydetro.record.audio

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.BaseApplication
import com.cydetro.record.R
import com.cydetro.record.home.MainActivity
import android.content.pm.ServiceInfo
import androidx.core.app.ServiceCompat
import app.audio.AudioServiceBinder

class AudioService : Service() {

    /**
     * The same RemoteViews object is used as the big content view, so changes to it reach the
     * screen once showNotification re-posts the notification.
     */
    @JvmField
    var remoteViews: RemoteViews? = null

    var notification: Notification? = null

    val binder = AudioServiceBinder(this)

    /**
     * Posts with the id given to startForeground, replacing the foreground notification; before
     * onCreate has set notification it does nothing.
     */
    fun showNotification() {
        notification?.let {
            NotificationManagerCompat.from(this).notify(null, 1001, it)
        }
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        // The channel is created before the notification that refers to it is built; creating it
        // again with the same id does not duplicate it.
        val CHANNEL_ID = "1001"
        val channel = NotificationChannel(CHANNEL_ID, "channel_name", NotificationManager.IMPORTANCE_LOW)
        channel.description = "channel_description"
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)

        /*1.初始化自定义通知栏布局*/
        remoteViews = RemoteViews(
            BaseApplication.instance.packageName, R.layout.layout_notification
        )
        val openActivityIntent = Intent(this, MainActivity::class.java).apply {
            // SINGLE_TOP reuses MainActivity when it is already on top instead of stacking another
            // copy.
            this.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        // 取消，完成录音
        val finishIntent = Intent("irecord.record.finish").apply {
            putExtra("record_status", 2)
        }
        val continueIntent = Intent("irecord.record.finish").apply {
            putExtra("record_status", 1)
        }
        val pendingIntent = PendingIntent.getActivity(
            this, 0 /* Request code */, openActivityIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Both broadcasts share one action and differ only in extras, which PendingIntent matching
        // ignores, so the distinct request codes 1 and 2 keep them as separate entries; with one
        // code, FLAG_UPDATE_CURRENT would overwrite the first extra.
        val pendingFinishIntent = PendingIntent.getBroadcast(this, 1, finishIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        val pendingContinueIntent = PendingIntent.getBroadcast(this, 2, continueIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        // Now pass the channel ID you created earlier to NotificationCompat
        val nb = NotificationCompat.Builder(this, CHANNEL_ID).apply {
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setCustomBigContentView(remoteViews)
            // The collapsed view gets its own RemoteViews instance from the same layout, separate
            // from remoteViews.
            setCustomContentView(
                RemoteViews(
                    BaseApplication.instance.packageName, R.layout.layout_notification
                )
            )
            setSmallIcon(R.drawable.ic_notification)
            // A tap on the notification brings the app back.
            setContentIntent(pendingIntent)
        }
        val notification = nb.build()
        this.notification = notification
        // From Android R the call goes through ServiceCompat with the microphone service type; both
        // paths use id 1001, matching notify and cancel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ServiceCompat.startForeground(this, 1001, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE)


        } else {
            startForeground(1001, notification)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        showNotification()
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        NotificationManagerCompat.from(this).cancel(null, 1001)
    }
}
