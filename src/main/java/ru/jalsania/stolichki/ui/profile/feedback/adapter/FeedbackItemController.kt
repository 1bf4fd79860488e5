/*
 * Binds one feedback entry into a list row and forwards taps on that row to the callback given at
 * construction. createViewHolder inflates one binding per Holder, and bind runs each time a row
 * shows an item. Because rows are reused, bind reapplies every part of the row on each run. The
 * row shows the subject, a formatted date and a status badge. The status number drives both the
 * badge label, through the status map, and the badge colors and icon, through the when block.
 */
package ru.jalsania.stolichki.ui.profile.feedback.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvProfileFeedbackItemBinding
import ru.jalsania.stolichki.ui.profile.feedback.adapter.data.FeedbackListData
import ru.jalsania.stolichki.utils.AndroidUtils
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class FeedbackItemController(
    val onItemClick: (Int) -> Unit
) : BindableItemController<FeedbackListData.FeedbackData, FeedbackItemController.Holder>() {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            RvProfileFeedbackItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    /**
     * The data class hashCode combines id, subject, date and status, so entries equal in all four
     * get the same id, and a change to any field gives a new one; it is returned as a String.
     */
    override fun getItemId(data: FeedbackListData.FeedbackData): Any = data.hashCode().toString()

    inner class Holder(val binding: RvProfileFeedbackItemBinding) :
        BindableViewHolder<FeedbackListData.FeedbackData>(binding.root) {

        @SuppressLint("SetTextI18n", "DefaultLocale")
        override fun bind(item: FeedbackListData.FeedbackData) {
            with(binding) {
                // bindingAdapterPosition is read at tap time, not at bind time, so the callback
                // gets the row's current position, or NO_POSITION (-1) if the row is no longer in
                // the adapter.
                root.setOnClickListener {
                    onItemClick(bindingAdapterPosition)
                }

                // Maps status codes 1 to 4 to their label strings; the map is built again on each
                // bind.
                val status = mapOf(
                    1 to R.string.feedback_new_status,
                    2 to R.string.feedback_in_work_status,
                    3 to R.string.feedback_process_status,
                    4 to R.string.feedback_completed_status
                )
                dateText.text = item.subject

                // The date becomes two-digit day, month and year joined by dots, in the default
                // locale, and is placed into the feedback_date template.
                titleText.text = String.format(
                    itemView.resources.getString(R.string.feedback_date),
                    SimpleDateFormat("dd.MM.yy").format(item.date)
                )

                bodyText.apply {
                    // Status badge colors and icon depend on the feedback status
                    when (item.status) {
                        // Every branch loads the same rounded-corner drawable and tints it; the
                        // branches differ only in text color, tint color and left icon.
                        1 -> {
                            setTextColor(itemView.resources.getColor(R.color.dark_blue))

                            // The !! throws NullPointerException if AndroidUtils.getDrawable
                            // returns null.
                            val textColorDrawable = AndroidUtils.getDrawable(
                                itemView.context,
                                R.drawable.btn_corner_without_shadow
                            )!!
                            // mutate() gives this drawable its own state, so the tint does not
                            // reach other drawables loaded from the same resource.
                            DrawableCompat.setTint(
                                textColorDrawable.mutate(),
                                itemView.resources.getColor(R.color.dark_blue_light)
                            )
                            background = textColorDrawable
                            // The icon goes left of the text at its intrinsic size, and the null
                            // arguments clear the top, right and bottom drawables.
                            setCompoundDrawablesWithIntrinsicBounds(
                                itemView.resources.getDrawable(R.drawable.ic_feedback_new_status),
                                null,
                                null,
                                null
                            )
                        }

                        2 -> {
                            setTextColor(itemView.resources.getColor(R.color.warnings))

                            val textColorDrawable = AndroidUtils.getDrawable(
                                itemView.context,
                                R.drawable.btn_corner_without_shadow
                            )!!
                            DrawableCompat.setTint(
                                textColorDrawable.mutate(),
                                itemView.resources.getColor(R.color.warning)
                            )
                            setCompoundDrawablesWithIntrinsicBounds(
                                itemView.resources.getDrawable(R.drawable.ic_time),
                                null,
                                null,
                                null
                            )
                            background = textColorDrawable
                        }

                        3 -> {
                            setTextColor(itemView.resources.getColor(R.color.text_hint))

                            val textColorDrawable = AndroidUtils.getDrawable(
                                itemView.context,
                                R.drawable.btn_corner_without_shadow
                            )!!
                            DrawableCompat.setTint(
                                textColorDrawable.mutate(),
                                itemView.resources.getColor(R.color.black_24)
                            )
                            setCompoundDrawablesWithIntrinsicBounds(
                                itemView.resources.getDrawable(R.drawable.ic_feedback_sent_status),
                                null,
                                null,
                                null
                            )
                            background = textColorDrawable
                        }

                        4 -> {
                            setTextColor(itemView.resources.getColor(R.color.error))

                            val textColorDrawable = AndroidUtils.getDrawable(
                                itemView.context,
                                R.drawable.btn_corner_without_shadow
                            )!!
                            DrawableCompat.setTint(
                                textColorDrawable.mutate(),
                                itemView.resources.getColor(R.color.error_light)
                            )
                            setCompoundDrawablesWithIntrinsicBounds(
                                itemView.resources.getDrawable(R.drawable.ic_feedback_completed_status),
                                null,
                                null,
                                null
                            )
                            background = textColorDrawable
                        }
                    }

                    // Status 2 gives feedback_in_work_status. A status outside 1..4, such as 0,
                    // gives feedback_default_status. No when branch runs for such a status, so the
                    // text color, background and icon already on the view stay unchanged.
                    text = if (status.containsKey(item.status))
                        itemView.resources.getString(status.getValue(item.status))
                    else
                        itemView.resources.getString(R.string.feedback_default_status)

                }
            }
        }
    }
}
