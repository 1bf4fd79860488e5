/*
 * ArrayList of notification channels whose search and removal overrides only forward to ArrayList,
 * so it behaves exactly like a plain list of channels.
 */
package ru.jalsania.stolichki.domain.notification.channel

import android.app.NotificationChannel

internal class NotificationChannelList : ArrayList<NotificationChannel>() {

    override fun contains(element: NotificationChannel): Boolean {
        return super.contains(element)
    }

    override fun lastIndexOf(element: NotificationChannel): Int {
        return super.lastIndexOf(element)
    }

    override fun indexOf(element: NotificationChannel): Int {
        return super.indexOf(element)
    }

    override fun remove(element: NotificationChannel): Boolean {
        return super.remove(element)
    }
}
