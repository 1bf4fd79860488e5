package ru.jalsania.stolichki.presentation.notification

/**
 * Runs what a screen hands it while the screen is resumed: NotificationActivity starts its
 * trackers after super.onResume and stops them before super.onPause.
 */
class Tracker {

    private var running: Runnable? = null

    fun start(target: Runnable) {
        running = target
        target.run()
    }

    fun stop() {
        running = null
    }
}
