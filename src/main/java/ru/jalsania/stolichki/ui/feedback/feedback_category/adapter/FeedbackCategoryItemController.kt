/*
 * Shows each FeedbackRecipientVO as one row of the theme list. createViewHolder inflates the row
 * through view binding, and bind hands the data to Holder. Holder shows the recipient's name and
 * sends taps on the text to the onClick lambda given to the controller.
 */
package ru.jalsania.stolichki.ui.feedback.feedback_category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import ru.jalsania.model.domain.feedback.vo.FeedbackRecipientVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvFeedbackThemeItemBinding
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class FeedbackCategoryItemController(
    private val onClick: (FeedbackRecipientVO) -> Unit
) : BindableItemController<FeedbackRecipientVO, FeedbackCategoryItemController.Holder>() {

    /**
     * The id is the decimal string of the data's hashCode, so items with equal hash codes get the
     * same id.
     */
    override fun getItemId(data: FeedbackRecipientVO): String {
        return data.hashCode().toString()
    }

    override fun createViewHolder(parent: ViewGroup): Holder {
        // The view is not attached to the parent here, because the list adds the row itself.
        val view = RvFeedbackThemeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(view)
    }

    override fun bind(holder: Holder, data: FeedbackRecipientVO) {
        holder.bind(data)
    }

    inner class Holder(
        val binding: RvFeedbackThemeItemBinding
    ) : BindableViewHolder<FeedbackRecipientVO>(binding.root) {
        override fun bind(data: FeedbackRecipientVO) {
            with(binding) {
                // The listener is set again on every bind, so a reused row reports the item it
                // shows now, not one it showed earlier.
                themeText.setOnClickListener {
                    onClick(data)
                }

                val theme = data.name
                themeText.setText(theme)
            }

            itemView.findViewById<TextView>(R.id.theme_text)?.let {
                it.setText(data.name)
            }
        }
    }
}
