/*
 * Handles taps on the search result screen. One listener class serves several views, and the
 * clickType fixed at construction picks the action: 0 goes back, 1 starts speech recognition, 2
 * opens the scanner screen, and any other value clears search history and resets the screen state.
 */
package ru.jalsania.stolichki.ui.products.v2

import android.view.View
import androidx.core.os.bundleOf
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.utils.AndroidUtils
import ru.jalsania.stolichki.common.navigator.TransitionData

class SearchProductResultClickListener(
    private val fragment: SearchProductResultV2Fragment,
    private val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                fragment.viewModel.mainTabsRouter.back()
            }
            1 -> {
                fragment.startSpeechRecognition()
            }
            2 -> {
                // Hides the keyboard before navigating so it does not stay open over the scanner
                // screen.
                AndroidUtils.hideKeyboard(fragment.requireActivity())

                fragment.viewModel.mainTabsRouter.forward(
                    "scan_product_fragment_screen",
                    TransitionData(bundleOf("ExtraData.Initiator.View" to 4))
                )
            }
            else -> {//Clear
                val viewModel = fragment.viewModel
                val state = viewModel.state
                // A throw from clearing history is caught here, so the filter and loading resets
                // below still run.
                try {
                    viewModel.historyInteractor.historyRepository.searchHistoryPreference.clearHistory()
                } catch (e: Throwable) {
                    RequestResult.Error(e)
                }
                state.categoryFilters.value = emptyList()
                state.isLoading.value = false
            }
        }
    }
}
