/*
 * Handles Firebase Cloud Messaging pushes and token refreshes. For a push with a data payload, it
 * parses the payload into PushData and reports a status for that push id to the backend. Once that
 * call ends, whether it succeeded or not, it posts a system notification built from the message's
 * notification part, and a tap on it opens MainActivity with the parsed push attached. The push
 * type string maps to a numeric code that picks the channel on Android O and newer, the light
 * colour and the lock-screen visibility. Dependencies are injected in onCreate, and the pending
 * status call is disposed in onDestroy.
 */
package ru.jalsania.stolichki.domain.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.os.SystemClock

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.orhanobut.logger.Logger

import dagger.android.AndroidInjection

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.model.data.network.request.auth.NotificationStatusBody
import ru.jalsania.model.interactor.AuthInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.domain.notification.model.PushData
import ru.jalsania.stolichki.ui.main.MainActivity

class STFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * These dependencies are filled by AndroidInjection in onCreate, so they must not be read
     * before the service is created.
     */
    @Inject lateinit var mAuthInteractor: AuthInteractor
    @Inject lateinit var mNotificationBuilder: NotificationBuilder
    @Inject lateinit var mSchedulerProvider: SchedulerProvider

    /**
     * Holds the subscription from the most recent message only; each new message replaces the
     * reference.
     */
    private var pendingObserver: Disposable? = null

    override fun onMessageReceived(message: RemoteMessage) {
        // Messages without a data payload are ignored entirely, even when they carry a
        // notification part.
        if (message.data.isNotEmpty()) {
            Logger.d("Message data payload: " + message.data)
            val pushData = PushData.fromMap(message.data)
            // When the parsed PushData reports itself empty, no status is sent and nothing is
            // shown.
            if (pushData.isEmpty()) return
            // The Completable becomes a Single that emits true on completion and false on any
            // error, so the success branch runs in both cases and the notification still appears
            // when the status call fails.
            pendingObserver = mAuthInteractor.authRepository
                    .setNotificationStatus(NotificationStatusBody(pushData.id.toInt(), 1))
                    .toSingleDefault(true)
                    .onErrorResumeNext(Single.just(false))
                    .subscribe({
                        // A data-only message gets its status reported, but no notification is
                        // posted because there is no notification part.
                        message.notification?.run {
                            Logger.d(
                                    "Message Notification Body: ${message.notification?.body}"
                            )
                            // A missing title or body becomes an empty string, never null.
                            val title = message.notification?.title ?: ""
                            val body = message.notification?.body ?: ""

                            // Because of SINGLE_TOP, a MainActivity already on top receives this
                            // intent through onNewIntent instead of a new instance starting, and
                            // reads the push under the "data" extra.
                            val intent = Intent(this@STFirebaseMessagingService, MainActivity::class.java).apply {
                                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                putExtra("data", pushData)
                            }
                            // Using the push id as the request code keeps PendingIntents for
                            // different ids apart. FLAG_ONE_SHOT lets each one fire once, and
                            // Android 12 and newer require the explicit mutability flag.
                            val pendingIntent = PendingIntent.getActivity(
                                    this@STFirebaseMessagingService,
                                    pushData.id.toInt(),
                                    intent,
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                                    } else {
                                        PendingIntent.FLAG_ONE_SHOT
                                    }
                            )
                            val notificationBuilder = mNotificationBuilder
                            // Each type gets a distinct power of two, but clubs_main and
                            // club_article share 256. For example, "order" gives 2, which selects
                            // the order channel below, and an unknown type gives 0.
                            val notificationType = when (pushData.type) {
                                "clubs_main" -> 256
                                "club_article" -> 256
                                "notification_cart" -> 32
                                "feedback" -> 512
                                "drug" -> 1024
                                "sale" -> 4
                                "brand" -> 128
                                "order" -> 2
                                "reminder_local" -> 16
                                "message" -> 8
                                "medkit_product" -> 64
                                else -> 0
                            }
                            // Notification channels exist only on Android O and newer
                            var channelId = "defaultChannel"
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                val context = notificationBuilder.mContext
                                // Codes with no branch here keep "defaultChannel": 0 for unknown
                                // types and 16 for reminder_local.
                                when (notificationType) {
                                    2 -> channelId = context.getString(R.string.notification_channel_order_id)
                                    4 -> channelId = context.getString(R.string.notification_channel_sale_id)
                                    8 -> channelId = context.getString(R.string.notification_channel_message_id)
                                    32 -> channelId = context.getString(R.string.notification_channel_cart_id)
                                    64 -> channelId = context.getString(R.string.notification_channel_medkit_id)
                                    128 -> channelId = context.getString(R.string.notification_channel_brand_id)
                                    256 -> channelId = context.getString(R.string.notification_channel_clubs_id)
                                    512 -> channelId = context.getString(R.string.notification_channel_feedback_id)
                                    1024 -> channelId = context.getString(R.string.notification_channel_drug_id)
                                }
                            }
                            val helper = notificationBuilder.mNotificationHelper
                            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                            val builder = NotificationCompat.Builder(helper.applicationContext, channelId)
                                    .setContentTitle(title)
                                    .setContentText(body)
                                    .setSmallIcon(R.mipmap.ic_launcher_stolichki_foreground)
                                    .setSound(soundUri)
                                    .setAutoCancel(true)
                                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                            // Only "sale" (code 4) gets a blue light and public visibility, so its
                            // full content shows on the lock screen. Every other type gets a green
                            // light and private visibility.
                            if (notificationType == 4) {
                                builder.setLights(Color.BLUE, 200, 300)
                                builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                            } else {
                                builder.setLights(Color.GREEN, 200, 300)
                                builder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                            }
                            // This replaces the small icon set in the builder chain above, so the
                            // later call is the one used.
                            builder.setSmallIcon(R.drawable.ic_stat_name)
                            builder.setColor(
                                    this@STFirebaseMessagingService.applicationContext.resources.getColor(R.color.colorPrimary, null)
                            )
                            builder.setContentIntent(pendingIntent)

                            // The id depends only on the type. The tag below therefore keeps two
                            // pushes of the same type from sharing a tag and id, so a new one does
                            // not replace the earlier one.
                            val notificationId = mNotificationBuilder.getNotificationId(pushData.type)
                            val notificationHelper = mNotificationBuilder.mNotificationHelper
                            val tag = "FCM-Notification:" + SystemClock.uptimeMillis()
                            // The NotificationManager is fetched lazily on first use and cached on
                            // the helper for later messages.
                            if (notificationHelper.mNotificationManager == null) {
                                notificationHelper.mNotificationManager =
                                        notificationHelper.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                            }
                            notificationHelper.mNotificationManager?.notify(tag, notificationId, builder.build())
                        }
                    }, { e: Throwable ->
                        Logger.e("PUSH Notification change status error: ${e.message}")
                    })
        }
    }

    override fun onNewToken(token: String) {
        try {
            // blockingGet makes the callback wait until the token has been sent. Any error it
            // throws is caught and logged, and the token is not resent here.
            mAuthInteractor.sendFCMtoken(token)
                    .subscribeOn(Schedulers.from(mSchedulerProvider.threadExecutor))
                    .observeOn(mSchedulerProvider.postExecutionThread.scheduler)
                    .blockingGet()
        } catch (e: Exception) {
            Logger.e("FCM token update error: ${e.message}")
        }
    }

    override fun onCreate() {
        // Injection happens before super.onCreate so the injected fields are ready before any
        // message or token callback runs.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a status call that is still running, so its callback cannot post a
        // notification after the service is destroyed.
        pendingObserver?.let {
            if (!it.isDisposed) it.dispose()
        }
    }
}
