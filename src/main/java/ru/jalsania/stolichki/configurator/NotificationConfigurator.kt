/*
 * Creates the app's notification channels through the builder's channel factory, only on Android
 * 8.0 and later, where channels exist.
 */
package ru.jalsania.stolichki.configurator

import android.os.Build
import ru.jalsania.stolichki.StolichkiApp
import ru.jalsania.stolichki.domain.notification.NotificationBuilder

internal class NotificationConfigurator(val notificationBuilder: NotificationBuilder) : Configurator {

    override fun configure(app: StolichkiApp) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.channelFactory.createChannels()
        }
    }

}
