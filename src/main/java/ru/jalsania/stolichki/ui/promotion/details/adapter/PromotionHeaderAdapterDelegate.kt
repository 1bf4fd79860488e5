/*
 * Binds the header row of the promotion details list: the view holder fills in the title, image,
 * HTML description, pharmacy count and optional dates, and the delegate attaches listeners to two
 * buttons. Clicks leave the adapter through two shared flows. One carries the item with its holder
 * for the pharmacies button, and the other carries the expanded state that was asked for. Nothing
 * here changes isLongDescription, so the expanded look only changes when a new item is bound.
 */
package ru.jalsania.stolichki.ui.promotion.details.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.squareup.picasso.Picasso

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.jalsania.core.ui.adapter.BaseAdapterDelegate
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.ui.difflist.ViewData
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvPromotionDetailsHeaderBinding
import ru.jalsania.stolichki.ui.promotion.details.data.PromotionDetailsHeaderData
import ru.jalsania.stolichki.utils.AndroidUtils
import ru.jalsania.stolichki.utils.DateStringUtils

class PromotionHeaderAdapterDelegate :
		BaseAdapterDelegate<PromotionHeaderAdapterDelegate.PromotionViewHolder, PromotionDetailsHeaderData>() {

	/**
	 * Built with no replay and no extra buffer, so a value emitted while nothing collects is
	 * dropped, and emit waits for active collectors.
	 */
	val viewDataFlow = MutableSharedFlow<ViewData<PromotionDetailsHeaderData,
		PromotionViewHolder>>()

	/**
	 * Uses the same defaults as viewDataFlow and carries true to expand or false to collapse.
	 */
	val expandedFlow = MutableSharedFlow<Boolean>()

	private val layoutId: Int = R.layout.rv_promotion_details_header

	override fun getLayoutId() = layoutId

	override fun createViewHolder(view: View): PromotionViewHolder {
		// The passed view serves as the parent but nothing is attached, so the binding root only
		// takes its layout params from it.
		val binding: RvPromotionDetailsHeaderBinding = RvPromotionDetailsHeaderBinding
			.inflate(LayoutInflater
											.from(view.context), view as ViewGroup, false)

		return PromotionViewHolder(binding)
	}

	override fun isForViewType(item: Any) =
		item is PromotionDetailsHeaderData

	override fun bindItem(holder: PromotionViewHolder, item: PromotionDetailsHeaderData) {
		onBindViewHolder(holder, item)
	}

	/**
	 * Both bind entry points come here: the views are filled first, then the listeners are set.
	 */
	override fun onBindViewHolder(
		holder: PromotionViewHolder,
		data: PromotionDetailsHeaderData
	) {
		holder.bind(data)

		// New listeners are made on every bind, so a reused holder sends the item it currently
		// shows.
		with(holder.binding) {
      // pharmacies button onClick listener
      pharmaciesButton.setOnClickListener(
        HeaderItemClickListener(this@PromotionHeaderAdapterDelegate,
        data, holder)
      )
      // expand/collapse description button onClick listener

      expandDescriptionButton.setOnClickListener(
        HeaderToggleClickListener(this@PromotionHeaderAdapterDelegate,
            data)
      )
    }
  }

	inner class PromotionViewHolder(binding: RvPromotionDetailsHeaderBinding) :
		BaseViewHolder<PromotionDetailsHeaderData>(binding.root) {

		val binding = binding
		override fun bind(item: PromotionDetailsHeaderData) {
			val title = item.title
			val description = item.description
			val showDate = item.showDate

			val titleView: AppCompatTextView = binding.title

			val imageView: AppCompatImageView = binding.image

			val fromDateView: AppCompatTextView = binding.dateFrom

			val toDateView: AppCompatTextView = binding.dateTo

			val descriptionView: AppCompatTextView = binding.description

			val descriptionContainer: AppCompatTextView = binding.descriptionLabel

			val pharmaciesButton: TextView = binding.pharmaciesButton

			val expandDescriptionButton: AppCompatTextView = binding.expandDescriptionButton

			// An empty path is passed as null so Picasso shows the placeholder
			Picasso
				.with(imageView.context)
				.load(if (TextUtils.isEmpty(item.imagePath)) null else item.imagePath)
				.run {
					// run returns the value of centerCrop(), the same RequestCreator, so the chain
					// continues; fit() waits until the ImageView has been measured.
					fit()
					centerCrop()
				}
				.placeholder(R.mipmap.ic_medkit_launcher)
				.error(R.mipmap.ic_medkit_launcher)
				.into(imageView)



			titleView.text = title;

			// The text is read as HTML; an empty description hides descriptionLabel.
			if(description.isNotEmpty()) {
				descriptionView.text = AndroidUtils.fromHtmlText(description)
				descriptionContainer.isVisible = true
			} else {
				descriptionContainer.isGone = true
			}

			// For example, with pharmaciesCount 5, getQuantityString picks the plural form for 5
			// and puts 5 into it, and that text fills the placeholder in
			// promotion_details_pharmacies.
			pharmaciesButton.text =
				itemView.resources.getString(R.string.promotion_details_pharmacies)
					.format(
						itemView.resources.getQuantityString(
							R.plurals.promotion_details_pharmacies_count,
							item.pharmaciesCount, item.pharmaciesCount
						))

			// Labels and values share one flag, so a date never shows without its label; the date
			// texts are only set when they are shown.
			binding.dateFromLabel.isVisible = showDate
			binding.dateToLabel.isVisible = showDate
			fromDateView.isVisible = showDate
			toDateView.isVisible = showDate
			if(showDate) {
				fromDateView.text = DateStringUtils.formatDotDate(item.fromDate)
				toDateView.text = DateStringUtils.formatDotDate(item.toDate)
			}

			// Expanded shows every line with the collapse text, while collapsed caps the
			// description at 3 lines with the expand text. Each icon sits in the right slot of the
			// (left, top, right, bottom) drawable arguments.
			if(item.isLongDescription) {
				descriptionView.maxLines = Int.MAX_VALUE
				expandDescriptionButton.text =
					itemView.resources.getString(R.string.promotion_details_collapse)

				expandDescriptionButton.setCompoundDrawablesWithIntrinsicBounds(
					null,
					null,
					itemView.resources.getDrawable(R.drawable.promotion_details_collapse),
					null
				)
			}
			else {
				descriptionView.maxLines = 3
				expandDescriptionButton.text =
					itemView.resources.getString(R.string.promotion_details_expand)

				expandDescriptionButton.setCompoundDrawablesWithIntrinsicBounds(
					null,
					null,
					itemView.resources.getDrawable(R.drawable.promotion_details_expand),
					null
				)
			}
		}
	}
}
