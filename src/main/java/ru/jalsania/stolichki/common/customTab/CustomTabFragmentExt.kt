/*
 * Opens a URL from a fragment in a Custom Tab that uses the app's toolbar colour, shows the page
 * title and plays the app's forward and backward transitions. CustomTabActivityHelper gets the
 * built intent, the parsed Uri and a WebViewFallback.
 */
package ru.jalsania.stolichki.common.customTab

import android.net.Uri

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.ui.webview.WebViewFallback

fun Fragment.openCustomTab(url: String) {
    CustomTabActivityHelper.launchCustomTab(
        activity,
        CustomTabsIntent.Builder().apply {
            // requireContext() throws IllegalStateException if the fragment is detached, so call
            // this only while the fragment is attached to an activity.
            setToolbarColor(ContextCompat.getColor(requireContext(), R.color.ns_color_light_20))
            setShowTitle(true)
            setStartAnimations(requireContext(), R.anim.nano_app_transition_forward_in, R.anim.nano_app_transition_forward_out)
            setExitAnimations(requireContext(), R.anim.nano_app_transition_backward_in, R.anim.nano_app_transition_backward_out)
        }.build(),
        Uri.parse(url),
        WebViewFallback()
    )
}
