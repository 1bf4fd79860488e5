/*
 * Drives the search results screen to its store prompt by hand. After a signed-in launch it
 * forwards the main tabs' router to the results screen. It then posts an OK result under the
 * prompt's result key and reads the activity Robolectric recorded as started.
 */
package ru.jalsania.stolichki.common.deeplink

import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.dialog.CommonDialogScreen
import ru.jalsania.stolichki.ui.main.v2.HomeAppStart
import ru.jalsania.stolichki.ui.main.v2.MainV2Fragment
import ru.jalsania.stolichki.ui.products.v2.SearchProductResultV2Fragment

/** Voice search without a recognizer: agreeing to the search results' "install the app" prompt opens the voice search app's store page. */
@RunWith(RobolectricTestRunner::class)
class HomeSpeechRecognizerStoreTest : HomeAppStart() {

    @Test
    fun agreeingToTheStorePromptOpensTheVoiceAppsStorePage() {
        signIn()
        launch()
        screen<MainV2Fragment>()
        // The main tabs' Cicerone router is cast to the app's Router to reach forward with
        // TransitionData.
        val router = (component().localNavigationHolderProvider.get() as LocalNavigationHolder).getCicerone("LocalNavigation.MainTabs").router as Router
        router.forward("search_product_results_fragment_screen", TransitionData(bundleOf()))
        screen<SearchProductResultV2Fragment>()
        // Setting the result directly takes the place of tapping OK in the prompt dialog.
        activity.supportFragmentManager.setFragmentResult(
            "search_product_suggest_navigate_to_market_fragment_result",
            bundleOf(CommonDialogScreen.ARGS_KEY_RESULT to CommonDialogScreen.Result.ResultOk)
        )
        // (the signed-in start's notification permission request comes first)
        val started = waitFor("store page") { shadowOf(activity).nextStartedActivity?.takeIf { it.data != null } }
        assertEquals("market://details?id=com.google.android.googlequicksearchbox", started.dataString)
    }
}
