/*
 * Handles the keyboard search action for two screens, chosen by SAVED_LIST_TYPE. Type 0 treats the
 * fragment as CitySelectableV2Fragment and only clears focus and hides the keyboard. Any other
 * value treats it as SearchProductResultV2Fragment: it pushes the field's text to the view model,
 * stores the query in search history and reloads the category filters from that history. Other
 * actions return false in both cases.
 */
package ru.jalsania.stolichki.ui.city.city_selectable

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.stolichki.ui.products.v2.SearchProductResultV2Fragment
import ru.jalsania.stolichki.utils.AndroidUtils

@Suppress("PrivatePropertyName", "MemberVisibilityCanBePrivate")
class CitySelectableEditorActionListener(
    private val SAVED_LIST_TYPE: Int,
    private val fragment: Fragment
) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView, id: Int, event: KeyEvent?): Boolean {
        when (SAVED_LIST_TYPE) {
            0 -> {
                fragment as CitySelectableV2Fragment

                if (id == EditorInfo.IME_ACTION_SEARCH) {
                    view.clearFocus()
                    AndroidUtils.hideKeyboard(view, fragment.activity)
                    return true
                }

                return false
            }
            else -> {
                // The cast throws ClassCastException if the fragment is not the type that
                // SAVED_LIST_TYPE selects.
                fragment as SearchProductResultV2Fragment

                if (id == EditorInfo.IME_ACTION_SEARCH) {
                    AndroidUtils.hideKeyboardFromFocus(fragment.activity)
                    view.clearFocus()
                    val viewModel = fragment.viewModel
                    viewModel.onSearchQueryChanged(
                        fragment.binding.toolbar.searchEditText.text.toString(),
                        force = true
                    )
                    val interactor = viewModel.historyInteractor
                    // The history entry is read from searchQueryFlow after onSearchQueryChanged
                    // with force set, not straight from the text field.
                    val value = viewModel.searchQueryFlow.value
                    // A failed history update is ignored
                    try {
                        interactor.historyRepository.searchHistoryPreference.updateHistory(value)
                    } catch (e: Throwable) {
                        RequestResult.Error(e)
                    }
                    // If loadHistory fails, the filters are set to an empty list.
                    viewModel.state.categoryFilters.value =
                        interactor.loadHistory().getOrDefault(emptyList())
                    return true
                }

                return false
            }
        }
    }
}
