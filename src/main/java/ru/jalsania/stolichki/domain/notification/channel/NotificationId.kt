/*
 * Source-retained annotation with an empty companion, dropped at compile time.
 */
package ru.jalsania.stolichki.domain.notification.channel

@Retention(AnnotationRetention.SOURCE)
annotation class NotificationId {

    companion object
}
