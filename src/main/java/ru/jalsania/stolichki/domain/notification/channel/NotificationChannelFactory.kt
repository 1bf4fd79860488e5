/*
 * Empty interface implemented by the factory that registers notification channels.
 */
package ru.jalsania.stolichki.domain.notification.channel

interface NotificationChannelFactory {

}
