/*
 * Renders a ManufacturerVO as a header card. The card shows an optional banner and logo loaded
 * through Picasso, a display name, an item count and an HTML description. createViewHolder
 * inflates the generated binding, and bind fills or hides each view from the item's fields.
 */
package ru.jalsania.stolichki.ui.manufacturer.v2.adapter

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.jalsania.core.ui.adapter.BaseAdapterDelegate
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.model.domain.manufacturer.vo.ManufacturerVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvManufacturerDescriptionBinding

class ManufacturerDescriptionAdapterDelegate :
    BaseAdapterDelegate<ManufacturerDescriptionAdapterDelegate.ManufacturerDescriptionViewHolder, ManufacturerVO>() {

    override fun isForViewType(item: Any) = item is ManufacturerVO

    override fun getLayoutId() = R.layout.rv_manufacturer_description

    override fun createViewHolder(view: View) = ManufacturerDescriptionViewHolder(
        RvManufacturerDescriptionBinding.inflate(LayoutInflater.from(view.context), view as ViewGroup, false)
    )

    inner class ManufacturerDescriptionViewHolder(private val binding: RvManufacturerDescriptionBinding) :
        BaseViewHolder<ManufacturerVO>(binding.root) {
        // Unqualified names such as banner, logo and nameEng read fields of item.
        override fun bind(item: ManufacturerVO) = with(item) {
            val picasso = Picasso.with(itemView.context)

            // An empty banner URL hides the image entirely, so the card collapses instead of
            // showing a blank area.
            if (banner.isNotEmpty()) {
                picasso.load(banner)
                    .apply {
                        // fit() sizes the image to the view's measured bounds, and centerCrop()
                        // then fills those bounds, trimming the overflow.
                        fit()
                        centerCrop()
                    }
                    .into(binding.pictureImage)
                binding.pictureImage.visibility = View.VISIBLE
            } else {
                binding.pictureImage.visibility = View.GONE
            }
            if (logo.isNotEmpty()) {
                // The logo uses fit() without cropping, so it keeps its whole image.
                picasso.load(logo)
                    .apply {
                        fit()
                    }
                    .into(binding.logoImage)
                binding.logoImage.visibility = View.VISIBLE
            } else {
                binding.logoImage.visibility = View.GONE
            }

            binding.nameText.apply {
                // The English name wins when present. For example, nameEng "" with nameRus "Name"
                // shows "Name".
                text = if (nameEng.isEmpty()) nameRus else nameEng
            }

            // A count of zero skips the update, so the text is not set in that case.
            if (itemsCount != 0) {
                binding.itemsAmountText.apply {
                    text = String.format(
                        itemView.context.getString(R.string.manufacturer_items_amount),
                        itemsCount.toString()
                    )
                }
            }

            // A description of only whitespace counts as empty, and the card's visibility is then
            // left as it was.
            if (description.trim().isNotEmpty()) {
                binding.descriptionText.apply {
                    // The "about" text formatted with the display name is set first, but on API 24
                    // and up it is replaced at once by the parsed HTML.
                    text = String.format(
                        itemView.context.getString(R.string.about_manufacturer, nameEng.ifEmpty { nameRus })
                    )
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The description is trimmed before parsing. For example, "  <b>x</b> "
                        // becomes "<b>x</b>" and renders as bold x.
                        text = Html.fromHtml(description.trim(), Html.FROM_HTML_MODE_LEGACY)
                        binding.descriptionCard.visibility = View.VISIBLE
                    } else {
                        // Below API 24 the card is hidden whenever there is a description.
                        binding.descriptionCard.visibility = View.GONE
                    }
                }
            }

            binding.descriptionCard.setOnClickListener {
                CoroutineScope(Dispatchers.Main).launch {
                }
                CoroutineScope(Dispatchers.IO).launch {
                }
            }
        }
    }

    companion object
}
