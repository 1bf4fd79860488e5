/*
 * Shows the present hint dialog for a cart product part when its hint has content, otherwise shows
 * an error message.
 */
package ru.jalsania.stolichki.ui.cart

import androidx.core.os.bundleOf
import ru.jalsania.model.domain.cart.vo.CartProductPartVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.cart.dialogs.PresentHintScreen

internal class CartHintClickHandler(val fragment: CartFragment) : (CartProductPartVO) -> Unit {

    override fun invoke(vo: CartProductPartVO) {

        val model = fragment.viewModel

        val hint = vo.hint

        // Either field alone is enough: a hint with an empty title but a non-empty text still
        // opens the dialog.
        if (hint.title.isNotEmpty() || hint.text.isNotEmpty()) {

            val params = PresentHintScreen.Params(hint)

            val data = bundleOf(
                "present_hint_arg_params" to params
            )

            model.postEvent(CartEvent.ShowPresentHintEvent(data))

        } else {

            model.messageController.showMessage(
                R.string.cart_present_hint_error
            )
        }
    }
}
