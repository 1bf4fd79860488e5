package ru.jalsania.stolichki.presentation.notification

/**
 * Shows the screen's current push each time its tracker starts, that is each time the screen is
 * resumed with its view laid out.
 */
class PushObserver(private val presenter: NotificationPresenter) : Runnable {

    override fun run() = presenter.refresh()
}
