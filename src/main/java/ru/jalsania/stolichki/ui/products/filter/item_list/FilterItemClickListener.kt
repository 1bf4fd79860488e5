/*
 * Turns a click into one filter-screen action chosen by the actionId fixed at construction, so
 * each button gets its own instance. Every action works through the fragment: its view model for
 * state and navigation, its binding for the search toolbar, and its speech recognizer for voice
 * input.
 */
package ru.jalsania.stolichki.ui.products.filter.item_list

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import kotlinx.coroutines.launch
import ru.jalsania.medkit.ui.meds.ActionClickListener
import ru.jalsania.medkit.utils.hideKeyboard
import ru.jalsania.stolichki.presentation.products.filter.ApplyButtonState
import ru.jalsania.stolichki.ui.products.filter.item_list.controller.FilterItemModel
import ru.jalsania.stolichki.ui.products.speech_recognition.SpeechRecognitionScreen
import ru.jalsania.stolichki.utils.AndroidUtils

class FilterItemClickListener(
    private val fragment: FilterItemListFragment,
    private val actionId: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionId) {
            // Apply: close when nothing changed, otherwise return the checked items
            0 -> with(fragment.viewModel) {
                // An unset applyButtonState counts as CLOSE, so with no state yet the button only
                // navigates back on the MainTabs router.
                if (state.applyButtonState.valueOrDefault(ApplyButtonState.CLOSE) == ApplyButtonState.CLOSE) {
                    localNavigationHolder.get("LocalNavigation.MainTabs").router.back()
                } else {
                    // Keeps each entry of items whose id matches a checked FilterItemListData in
                    // itemModels; for example, checked ids 3 and 7 against items with ids 1, 3 and
                    // 7 give a result holding items 3 and 7, tagged with params.type.
                    val result = FilterItemListScreen.Result(
                        params.type,
                        items.filter { item ->
                            itemModels
                                .filterIsInstance<FilterItemModel.FilterItemListData>()
                                .filter { it.isChecked }
                                .map { it.id }
                                .contains(item.id)
                        },
                    )
                    val bundle = bundleOf("filter_item_list_arg_result" to result)
                    launch { applyButtonClicked(bundle) }
                }
            }
            // Back
            1 -> with(fragment) {
                viewModel.localNavigationHolder.get("LocalNavigation.MainTabs").router.back()
            }
            // Voice search
            2 -> with(fragment) {
                hideKeyboard()
                when {
                    // With a recognizer available, opens the speech view with the request key that
                    // SpeechResultListener checks for; otherwise shows a dialog whose buttons go
                    // to ActionClickListener(15) and to SpeechDialogListener, which calls start on
                    // the recognizer.
                    speechRecognizer.isAvailable() -> {
                        hideKeyboard()
                        searchProductsViewBuilder.showWithArgs(
                            requireActivity(),
                            "SpeechRecognition.View",
                            bundleOf(
                                "speech_recognition_arg_params" to SpeechRecognitionScreen.Params("filters_speech_recognition_fragment_result"),
                            ),
                        )
                    }
                    else -> {
                        AndroidUtils.createAlertDialog(
                            requireContext(),
                            2132082697,
                            getString(2132017798),
                            getString(2132017774),
                            getString(android.R.string.cancel),
                            getString(android.R.string.ok),
                            ActionClickListener(15),
                            SpeechDialogListener(speechRecognizer),
                        ).show()
                    }
                }
            }
            // Clear the search input
            3 -> with(fragment.vb.filterSearchToolbar) {
                // Puts the toolbar back in its empty-input state, with the voice button shown in
                // place of the clear button.
                searchInputEdit.setText("")
                searchVoiceButton.isVisible = true
                clearSearchButton.isVisible = false
            }
            // Reset: uncheck every item
            else -> with(fragment.viewModel) {
                // Copies every FilterItemListData with isChecked set to false and keeps other
                // entries, such as EmptyResult, unchanged, so the list keeps its order and length.
                val isCheckedItems = itemModels.map { item ->
                    when (item) {
                        is FilterItemModel.FilterItemListData -> item.copy(isChecked = false)
                        else -> item
                    }
                }
                state.filterItems.setValue(isCheckedItems)
                // hasSelection is recomputed from the list just stored, which now has no checked
                // entry, so it becomes false before updateApplyButton runs.
                state.hasSelection.value = state.filterItems.valueOrDefault(emptyList()).any {
                    it is FilterItemModel.FilterItemListData && it.isChecked
                }
                updateApplyButton()
            }
        }
    }
}
