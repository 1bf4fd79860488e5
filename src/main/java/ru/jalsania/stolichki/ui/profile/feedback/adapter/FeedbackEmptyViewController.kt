/*
 * Shows the placeholder row that stands in for the feedback list when it has no entries.
 */
package ru.jalsania.stolichki.ui.profile.feedback.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.profile.feedback.adapter.data.FeedbackListData
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class FeedbackEmptyViewController :
    BindableItemController<FeedbackListData.FeedbackEmptyListData, FeedbackEmptyViewController.Holder>() {

    inner class Holder(view: View) : BindableViewHolder<FeedbackListData.FeedbackEmptyListData>(view) {
        // The empty state has nothing to bind
        override fun bind(data: FeedbackListData.FeedbackEmptyListData) {
        }
    }

    /**
     * FeedbackEmptyListData is a single object, so its hashCode is the same on every call and the
     * placeholder always gets the same item id.
     */
    override fun getItemId(data: FeedbackListData.FeedbackEmptyListData): Any = data.hashCode()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_rv_profile_feedback_empty_list, parent, false)
        // The layout must contain its image and text views
        var missingId = R.id.empty_list_image
        if (ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) != null) {
            missingId = R.id.empty_list_text
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) != null) {
                // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
                return Holder(view as ConstraintLayout)
            }
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
