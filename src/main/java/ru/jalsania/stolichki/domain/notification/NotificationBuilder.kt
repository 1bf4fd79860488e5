package ru.jalsania.stolichki.domain.notification

import android.content.Context
import ru.jalsania.stolichki.domain.notification.channel.NotificationChannelFactoryImpl
import ru.jalsania.stolichki.domain.notification.model.NotificationTypeMapper

/**
 * Only toFlag is defined here; each known type maps to a distinct power of two, so flags never
 * collide.
 */
class NotificationBuilder(
    context: Context,
    val channelFactory: NotificationChannelFactoryImpl,
    val mNotificationHelper: NotificationHelper,
    private val typeMapper: NotificationTypeMapper
) {

    /**
     * Keeps the application context rather than the one passed in, so a short-lived context is not
     * held.
     */
    val mContext: Context = context.applicationContext

    // Maps a push type to its notification flag, 0 for unknown types
    fun toFlag(type: String) = when (type) {
        "message" -> 8
        "sale" -> 2
        "order" -> 4
        "reminder_local" -> 16
        "notification_cart" -> 32
        "medkit_product" -> 64
        "brand" -> 128
        "clubs_main" -> 256
        "club_article" -> 512
        "feedback" -> 1024
        "drug" -> 2048
        else -> 0
    }

    /**
     * The id a push of this type is posted under: its flag, so each type has its own id.
     */
    fun getNotificationId(type: String): Int = toFlag(type)

}
