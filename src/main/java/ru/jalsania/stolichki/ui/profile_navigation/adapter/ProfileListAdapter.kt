/*
 * Backs a RecyclerView of profile list items through DiffListAdapter, with one item layout for
 * every row. createViewHolder checks the inflated row for three required child views before
 * wrapping it. Each bind attaches a click listener that sends the clicked item and its position
 * into clickSubject. The companion object supplies the identity and content equality functions for
 * the items. The class also declares sticky header support through StickyRecyclerHeadersAdapter.
 */
package ru.jalsania.stolichki.ui.profile_navigation.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import ru.jalsania.core.ui.difflist.adapter.Equality
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.model.domain.profile.model.ProfileListItemVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.ui.adapter.composite.BaseViewHolder
import ru.jalsania.stolichki.common.ui.difflist.DiffListAdapter
import ru.jalsania.stolichki.common.ui.difflist.ViewData

class ProfileListAdapter protected constructor() : DiffListAdapter<ProfileListAdapter.ViewHolder, ProfileListItemVO>(
    equality = null,
    diffSetting = null
), StickyRecyclerHeadersAdapter<ProfileListAdapter.HeaderViewHolder> {

    override fun getLayoutId(): Int {
        return R.layout.view_profile_list_item
    }

    /**
     * The ids are checked in order, and each check searches the view's children. Because id always
     * holds the id under test, the exception names the first missing child. The view must be a
     * ConstraintLayout, or the cast throws.
     */
    override fun createViewHolder(view: View): ViewHolder {
        // the item layout has to contain all of its child views
        var id = 2131363881
        if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
            id = 2131363882
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                id = 2131363883
                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                    return ViewHolder(view as ConstraintLayout)
                }
            }
        }
        // Only reached when a lookup fails. getResourceName turns the failing id into a readable
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The base binding runs before the click listener is attached.
        super.onBindViewHolder(viewHolder, position)
        // A new listener replaces the old one on every bind. The position and the item are both
        // read when the click happens.
        viewHolder.itemView.setOnClickListener {
            val currentPosition = viewHolder.adapterPosition
            // NO_POSITION comes back when the row has been removed or is not laid out yet. Such
            // clicks are dropped and never reach getItem.
            if (currentPosition != RecyclerView.NO_POSITION) {
                // Subscribers get the item and its position together in one ViewData.
                clickSubject.onNext(ViewData(getItem(currentPosition), currentPosition))
            }
        }
    }

    override fun onBindHeaderViewHolder(viewHolder: HeaderViewHolder?, position: Int) {
        TODO("Not yet implemented")
    }

    override fun getHeaderId(position: Int): Long {
        TODO("Not yet implemented")
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup?): HeaderViewHolder {
        TODO("Not yet implemented")
    }


    class ViewHolder(view: View) : BaseViewHolder<ProfileListItemVO>(view) {
        override fun bind(item: ProfileListItemVO) {
            val screen: Any = item.screen
            TODO("Not yet implemented")
        }
    }

    class HeaderViewHolder protected constructor() : RecyclerView.ViewHolder(null!!) {
    }

    /**
     * The companion object is itself the Equality for this item type. Each property read builds a
     * new function instance.
     */
    companion object : Equality<ProfileListItemVO> {
        override val identityEquality: EqualityFunction<ProfileListItemVO>
            get() = ProfileListIdentityEquality()

        override val contentEquality: EqualityFunction<Any>
            get() = ProfileListContentEquality()
    }
}
