package ru.jalsania.stolichki.presentation.notification

import androidx.fragment.app.FragmentActivity
import ru.jalsania.stolichki.domain.analytic.Analytic

/**
 * Started by the screen's analytics tracker: records the screen in the app's analytics as the one
 * on view.
 */
class ResultHandler(
    private val analytic: Analytic,
    private val activity: FragmentActivity
) : Runnable {

    override fun run() = analytic.trackScreen(activity, activity.javaClass.simpleName)
}
