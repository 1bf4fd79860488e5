package ru.jalsania.stolichki.domain.notification.channel

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.annotation.StringRes
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationChannelFactoryImpl @Inject constructor(
    private val context: Context,
) : NotificationChannelFactory {

    /**
     * Both the channel id and its display name are read from string resources through the injected
     * context.
     */
    fun createChannel(@StringRes channelIdRes: Int, @StringRes channelNameRes: Int, lockscreenVisibility: Int): NotificationChannel {
        val channelId = context.getString(channelIdRes)
        val channelName = context.getString(channelNameRes)

        // NotificationChannel exists only from API 26, so callers must guard older devices before
        // calling this.
        return NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_DEFAULT,
        ).also { channel ->
            channel.enableLights(true)
            channel.enableVibration(true)
            // Passed through as given; expected to be one of the Notification.VISIBILITY_* values.
            channel.lockscreenVisibility = lockscreenVisibility
        }
    }
}
