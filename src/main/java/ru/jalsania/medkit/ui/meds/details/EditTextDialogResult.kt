/*
 * Handles a dialog result: it casts the value to MedsDetailsVO, passes its drug name to the
 * fragment's view model, then removes "Dialog.OutputVO" from the current back-stack entry's saved
 * state.
 */
package ru.jalsania.medkit.ui.meds.details

import ru.jalsania.medkit.model.meds.vo.details.MedsDetailsVO

internal class EditTextDialogResult(private val fragment: MedsDetailsFragment) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val result = (value as MedsDetailsVO)
        fragment.viewModel.setTypeName(result.drugDetails.name)
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).currentBackStackEntry?.run {
            savedStateHandle.remove<MedsDetailsVO>("Dialog.OutputVO")
        }
    }
}
