/*
 * Renders a manufacturer header row in a list, showing the brand name, product count, logo, banner
 * and an expandable HTML description. The delegate claims ManufacturerVO items, inflates
 * item_manufacturer_descriiption and creates a view holder that looks up its views once, when it
 * is constructed. bind fills those views from the item and loads the images with Glide. It then
 * sets a click listener that toggles the description by switching three visibilities together.
 */
package ru.jalsania.stolichki.ui.manufacturer.adapter

import android.os.Build
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.card.MaterialCardView

import ru.jalsania.core.ui.adapter.BaseAdapterDelegate
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.utils.toPx
import ru.jalsania.model.domain.manufacturer.vo.ManufacturerVO
import ru.jalsania.stolichki.R

class ManufacturerDescriptionAdapterDelegate : BaseAdapterDelegate<ManufacturerDescriptionAdapterDelegate.ManufacturerDescriptionViewHolder, ManufacturerVO>() {

    /**
     * Matching is by type only, so every ManufacturerVO in the list is drawn with this layout.
     */
    override fun isForViewType(item: Any): Boolean = item is ManufacturerVO

    override fun getLayoutId(): Int = R.layout.item_manufacturer_descriiption

    override fun createViewHolder(view: View): BaseViewHolder<*> = ManufacturerDescriptionViewHolder(view)

    class ManufacturerDescriptionViewHolder(view: View) : BaseViewHolder<ManufacturerVO>(view) {

        private val brandNameTitle: AppCompatTextView = itemView.findViewById(R.id.manufacturer_brand_name_title)
        private val itemsAmount: AppCompatTextView = itemView.findViewById(R.id.manufacturer_items_amount)

        private val brandLogo: AppCompatImageView = itemView.findViewById(R.id.manufacturer_brand_logo)
        private val brandBanner: AppCompatImageView = itemView.findViewById(R.id.manufacturer_brand_banner)

        private val brandDescriptionName: AppCompatTextView = itemView.findViewById(R.id.manufacturer_brand_name_description)
        private val fullDescriptionText: AppCompatTextView = itemView.findViewById(R.id.manufacturer_full_description_text)
        private val openFullDescriptionCard: MaterialCardView = itemView.findViewById(R.id.manufacturer_open_full_description)
        private val openDescriptionTitle: AppCompatTextView = itemView.findViewById(R.id.manufacturer_description_open_title)
        private val closeDescriptionTitle: AppCompatTextView = itemView.findViewById(R.id.manufacturer_description_close_title)

        override fun bind(item: ManufacturerVO) {
            with(item) {
                // The English name is preferred; nameRus is used only when nameEng is the empty
                // string.
                val brandNameText = nameEng.ifEmpty { nameRus }

                brandNameTitle.text = brandNameText

                // A count of 0 skips this assignment; otherwise the count is turned into a string
                // and substituted into the resource text with String.format.
                if (itemsCount != 0) {
                    itemsAmount.text =
                        itemView.context.getString(R.string.manufacturer_items_amount)
                            .format(itemsCount.toString())
                }

                if (logoUrl.isNotEmpty()) {
                    Glide.with(itemView.context)
                        .load(logoUrl)
                        .i()
                        .apply(RequestOptions().override(160.toPx(), 50.toPx()))
                        .into(brandLogo)
                    // Visibility is set in both branches, so a reused holder does not keep the
                    // previous item's logo visibility.
                    brandLogo.visibility = View.VISIBLE
                } else {
                    brandLogo.visibility = View.GONE
                }

                if (bannerUrl.isNotEmpty()) {
                    Glide.with(itemView.context)
                        .load(bannerUrl)
                        .i()
                        .into(brandBanner)
                    brandBanner.visibility = View.VISIBLE
                } else {
                    brandBanner.visibility = View.GONE
                }

                // A description made only of whitespace counts as empty, and then none of the
                // description views are changed here.
                if (description.trim().isNotEmpty()) {
                    // The brand name chosen above is inserted into the description heading.
                    itemView.context.getString(R.string.manufacturer_description_name, brandNameText)
                        .format()
                        .also {
                            brandDescriptionName.text = it
                        }

                    // The HTML body and the expand card are shown only on API 24 (N) and newer; on
                    // older devices the card is hidden, so there is no way to open the
                    // description.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Legacy mode separates block-level HTML elements with blank lines in the
                        // resulting styled text.
                        fullDescriptionText.text = HtmlCompat.fromHtml(
                            description.trim(),
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )

                        openFullDescriptionCard.visibility = View.VISIBLE
                    } else {
                        openFullDescriptionCard.visibility = View.GONE
                    }
                }

                // Expands or collapses the full description
                openFullDescriptionCard.setOnClickListener {
                    // The expanded state is read from the text view rather than stored. Visible
                    // means expanded, so one click hides the text and shows the open title, and
                    // the next click reverses both.
                    val isExpanded = fullDescriptionText.visibility == View.VISIBLE
                    fullDescriptionText.visibility = if (isExpanded) View.GONE else View.VISIBLE
                    openDescriptionTitle.visibility = if (isExpanded) View.VISIBLE else View.GONE
                    closeDescriptionTitle.visibility = if (isExpanded) View.GONE else View.VISIBLE
                }
            }
        }

    }
}
