package ru.jalsania.stolichki.ui.cart

import android.text.Spanned

/**
 * Stateless singleton, so one instance can serve every subscription.
 */
internal object CartSpannedObserver : (Spanned) -> Unit {
    // The value is accepted but not used
    override fun invoke(spanned: Spanned) {}
}
