/*
 * Adapter delegate that claims archive list items and binds them to the expired medicine card
 * layout. For each item, bindModel finds the content area, the logo icon and the logo text by id.
 * When all three are present it sets a fixed add icon and title, attaches a click listener to the
 * content area and hands the model to the holder. Otherwise binding ends with an exception.
 */
package ru.jalsania.medkit.ui.meds

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.jalsania.core.ui.adapter.BaseAdapterDelegate
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.medkit.R
import ru.jalsania.medkit.model.ArchiveListItemModel
import ru.jalsania.medkit.model.ListItemModel

class ArchiveAdapterDelegate() : BaseAdapterDelegate<BaseViewHolder<ListItemModel>, ListItemModel>() {
    class ArchiveViewHolder protected constructor() : RecyclerView.ViewHolder(null!!)

    // events
    val events = MutableSharedFlow<Boolean>(replay = 7)

    override fun isForViewType(item: Any): Boolean {
        return item is ArchiveListItemModel
    }

    override fun createViewHolder(view: View): BaseViewHolder<ListItemModel> {
        return BaseViewHolder(view)
    }

    override fun getLayoutId(): Int {
        return R.layout.rv_medicine_list_item_expired
    }

    override fun bindItem(holder: BaseViewHolder<ListItemModel>, data: ListItemModel) {
        bindModel(holder, data)
    }

    fun bindModel(holder: BaseViewHolder<ListItemModel>, model: ListItemModel) {
        val itemView = holder.itemView
        // Id of the view being looked up, reported if it is missing
        var id = R.id.rv_medicine_list_item_expired_content
        val cardContent = ViewBindings.findChildViewById<ConstraintLayout>(itemView, id)
        // Lookups run in order and stop at the first missing view, leaving id set to that view's
        // id for the error below.
        if (cardContent != null) {
            id = R.id.rv_medicine_list_item_expired_logo_icon
            val logo = ViewBindings.findChildViewById<ImageView>(itemView, id)
            if (logo != null) {
                id = R.id.rv_medicine_list_item_expired_logo_text
                val text = ViewBindings.findChildViewById<TextView>(itemView, id)
                if (text != null) {
                    // Throws ClassCastException if the root of the item layout is not a CardView.
                    val rootView: CardView = (itemView as CardView)
                    logo.setImageResource(R.drawable.ic_vector_medkit_add_2)
                    // Icon and title are the same for every item; the model reaches the holder
                    // only through bind.
                    text.text = holder.itemView.context.getString(R.string.title_meds_add)
                    cardContent.setOnClickListener(MedsClickListener(0, this))
                    holder.bind(model)
                    return
                }
            }
        }
        // Turns the numeric id into its resource name for the message; this itself throws if the
        // resources do not know the id.
        val resourceName = itemView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
