/*
 * Turns each one-off ProductDetailsInfoEvent into a UI action on the fragment: opening screens
 * through its view builders, sending a share chooser, posting a fragment result, showing
 * promotions or copying to the clipboard. The handler holds no state of its own and reaches
 * everything through the fragment. requireContext and requireActivity throw when the fragment is
 * not attached, so events should be handled only while it is.
 */
package ru.jalsania.stolichki.ui.catalog.details

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.deeplink.DeepLinkImpl

internal class ProductDetailsInfoEventHandler(private val fragment: ProductDetailsInfoFragment) {

    operator fun invoke(event: ProductDetailsInfoEvent) {
        when (event) {
            is ProductDetailsInfoEvent.ShowFullScreenImageEvent -> {
                // The media preview is shown inside this fragment under a fixed tag.
                fragment.productDetailsViewBuilder.showInFragment(
                    event.args,
                    fragment,
                    "product_media_preview_fragment"
                )
            }

            is ProductDetailsInfoEvent.ShareProductEvent -> {
                // Shares a plain-text product link built from the product id, with the product
                // name as the chooser title; setFlags replaces any flags on the chooser intent.
                fragment.requireContext().startActivity(
                    Intent.createChooser(
                        Intent().setAction(Intent.ACTION_SEND)
                            .setType("text/plain")
                            .putExtra(
                                Intent.EXTRA_TEXT,
                                "https://shop.example/drugs/${event.productId}"
                            ),
                        event.name
                    ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }

            is ProductDetailsInfoEvent.ResultEvent -> {
                // The result is set on the activity's fragment manager, so listeners registered
                // there receive it; a missing bundle becomes an empty Bundle. The router exits
                // only after the result is posted.
                fragment.requireActivity().supportFragmentManager.setFragmentResult(
                    event.key,
                    event.bundle ?: android.os.Bundle()
                )
                fragment.viewModel.router.exit()
            }

            is ProductDetailsInfoEvent.ShowPromotionsEvent -> {
                // Promotions are only shown here, never hidden.
                fragment.vb.layoutProductDetails.promotionsView.isVisible = true
            }

            is ProductDetailsInfoEvent.UserNotAuthorizedErrorEvent -> {
                // Each screen below is opened by its string id, with the event's args passed
                // through unchanged.
                fragment.searchProductsViewBuilder.showWithArgs(
                    fragment.requireActivity(),
                    "SearchProducts.AuthRequire.View",
                    event.args
                )
            }

            is ProductDetailsInfoEvent.ShowPharmacyAvailability -> {
                fragment.searchProductsViewBuilder.showWithArgs(
                    fragment.requireActivity(),
                    "PharmacyAvailability.View",
                    event.args
                )
            }

            is ProductDetailsInfoEvent.ShowProductType -> {
                fragment.searchProductsViewBuilder.showWithArgs(
                    fragment.requireActivity(),
                    "ProductTypeView.View",
                    event.args
                )
            }

            is ProductDetailsInfoEvent.ShowRemovalConfirmation -> {
                fragment.searchProductsViewBuilder.showWithArgs(
                    fragment.requireActivity(),
                    "DeleteProductScreen.View",
                    event.args
                )
            }

            is ProductDetailsInfoEvent.OpenDeepLink -> {
                DeepLinkImpl(fragment.requireContext(), null).launchIntent()
            }

            is ProductDetailsInfoEvent.CopyArticleNumberEvent -> {
                // Copies the article number as plain text, then confirms it with a toast that
                // includes the number.
                val clipboardManager =
                    fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboardManager.setPrimaryClip(ClipData.newPlainText("copied_text", event.articleNumber))
                fragment.viewModel.messageController.showToast(
                    fragment.getString(R.string.product_article_copied, event.articleNumber)
                )
            }
        }
    }
}
