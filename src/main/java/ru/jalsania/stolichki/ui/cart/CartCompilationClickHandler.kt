/*
 * Opens the vertical compilation screen for the add-to-order compilation type, packing its params
 * into a bundle and forwarding through the main tabs router.
 */
package ru.jalsania.stolichki.ui.cart

import androidx.core.os.bundleOf
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.data.local.entity.v2.CompilationType
import ru.jalsania.stolichki.ui.compilation.v2.vertical.CompilationVerticalV2Screen

internal class CartCompilationClickHandler(val fragment: CartFragment) : () -> Unit {

    override fun invoke() {

        val model = fragment.viewModel

        val type =
            CompilationType.AddToOrder()

        val params = CompilationVerticalV2Screen.Params(type, 0)

        val data = bundleOf(
            "compilation_arg_params" to params
        )

        // Navigation goes through the router directly rather than through a posted event, so the
        // transition starts from the click itself.
        model.mainTabsRouter.forward(
            "compilation_vertical_fragment_screen",
            TransitionData(data)
        )
    }
}
