/*
 * Turns a click into one of three view-model actions, picked by the integer given at construction:
 * share the promotion, show the product types, or pass the click to onViewClicked.
 */
package ru.jalsania.stolichki.ui.promotion.details

import android.content.Intent
import android.view.View

class PromotionDetailsClickListener(
    private val fragment: PromotionDetailsFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // 0 shares and 1 shows product types. Any other value, including negatives, falls through
        // to onViewClicked.
        when (action) {
            0 -> {
                with(this.fragment.viewModel) {
                    // Nothing to share until the promotion is loaded
                    val promotion = this.promotion
                    // If the promotion is not loaded yet, the click does nothing.
                    if (promotion != null) {
                        sharePromotion(
                            Intent().apply {
                                // A plain-text send intent carries a fixed prefix joined with the
                                // promotion id.
                                action = Intent.ACTION_SEND
                                type = "text/plain"
                                putExtra(
                                    Intent.EXTRA_TEXT,
                                    "https://pharmacy.example/sales/" + promotion.id
                                )
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                        )
                    }
                }
            }
            1 -> {
                with(this.fragment.viewModel) {
                    this.getProductTypes().show()
                }
            }
            else -> {
                this.fragment.viewModel.onViewClicked()
            }
        }
    }
}
