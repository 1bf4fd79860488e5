/*
 * Source-retained annotation with an empty companion, dropped from compiled classes.
 */
package ru.jalsania.stolichki.domain.notification.channel

@Retention(AnnotationRetention.SOURCE)
annotation class NotificationChannelType {

    companion object
}
