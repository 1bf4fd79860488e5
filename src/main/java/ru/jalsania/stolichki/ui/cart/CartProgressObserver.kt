/*
 * Drives the Lottie progress animation from the loading flag: on true it shows the view and plays
 * the full progress range in restart mode, on false it stops and hides it.
 */
package ru.jalsania.stolichki.ui.cart

import androidx.core.view.isVisible
import com.airbnb.lottie.LottieDrawable

internal class CartProgressObserver(
    private val fragment: CartFragment
) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        fragment.binding.cartProgressAnimation.apply {
            if (isLoading) {
                isVisible = true
                setMinProgress(0f)
                // Bounds 0 to 1 span the whole animation, so each loop runs from start to end.
                setMaxProgress(1f)
                repeatMode = LottieDrawable.RESTART
                f()
            } else {
                // Stops the running animation before hiding the view
                l = false
                h.i()
                isVisible = false
            }
        }
    }
}
