/*
 * Builds Android notification channels from string resources and registers them with the system
 * notification manager. createChannels resolves the id and name of nine channels through
 * createChannel. It collects them in a NotificationChannelList and hands the whole list to the
 * manager in one call. The injected Context is the only state, used both for string lookup and to
 * obtain the manager.
 */
package ru.jalsania.stolichki.domain.notification.channel

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Notification
import android.content.Context
import androidx.annotation.StringRes
import javax.inject.Inject
import javax.inject.Singleton
import ru.jalsania.stolichki.R

/**
 * Singleton scope means one instance shares the injected Context for every channel registration.
 */
@Singleton
class NotificationChannelFactoryImpl @Inject constructor(
    private val context: Context,
) : NotificationChannelFactory {

    /**
     * Every channel gets default importance with lights and vibration on; only the lock-screen
     * visibility varies, passed through unchanged from the caller.
     */
    fun createChannel(@StringRes channelIdRes: Int, @StringRes channelNameRes: Int, lockscreenVisibility: Int): NotificationChannel {
        // Ids and names come from string resources, so a channel's id is whatever that resource
        // resolves to; getString throws if the resource id does not exist.
        val channelId = context.getString(channelIdRes)
        val channelName = context.getString(channelNameRes)

        return NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_DEFAULT,
        ).also { channel ->
            channel.enableLights(true)
            channel.enableVibration(true)
            // For example, Notification.VISIBILITY_PUBLIC shows the full notification on a locked
            // screen, while VISIBILITY_PRIVATE hides its content there.
            channel.lockscreenVisibility = lockscreenVisibility
        }
    }

    /**
     * Registers the channels the pushes are posted on, one per push kind; only sales show their
     * content on the lock screen, as the messaging service posts them.
     */
    fun createChannels() {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // All nine channels are built before the manager is called, so they are registered in a
        // single createNotificationChannels call; registering an id that already exists does not
        // create a duplicate channel.
        NotificationChannelList().apply {
            add(createChannel(R.string.notification_channel_order_id, R.string.notification_channel_order_name, Notification.VISIBILITY_PRIVATE))
            add(createChannel(R.string.notification_channel_sale_id, R.string.notification_channel_sale_name, Notification.VISIBILITY_PUBLIC))
            add(createChannel(R.string.notification_channel_message_id, R.string.notification_channel_message_name, Notification.VISIBILITY_PRIVATE))
            add(createChannel(R.string.notification_channel_cart_id, R.string.notification_channel_cart_name, Notification.VISIBILITY_PRIVATE))
            add(createChannel(R.string.notification_channel_medkit_id, R.string.notification_channel_medkit_name, Notification.VISIBILITY_PRIVATE))
            add(createChannel(R.string.notification_channel_brand_id, R.string.notification_channel_brand_name, Notification.VISIBILITY_PRIVATE))
            add(createChannel(R.string.notification_channel_clubs_id, R.string.notification_channel_clubs_name, Notification.VISIBILITY_PRIVATE))
            add(createChannel(R.string.notification_channel_feedback_id, R.string.notification_channel_feedback_name, Notification.VISIBILITY_PRIVATE))
            add(createChannel(R.string.notification_channel_drug_id, R.string.notification_channel_drug_name, Notification.VISIBILITY_PRIVATE))
        }.let { manager.createNotificationChannels(it) }
    }
}
