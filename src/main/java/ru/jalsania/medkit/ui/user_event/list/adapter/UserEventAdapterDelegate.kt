/*
 * Binds UserEventVO items into rv_user_event_item rows and reports clicks through two shared
 * flows. onBindViewHolder fills the row through the holder, then attaches a card listener and a
 * value listener built from this delegate and the item. The flows are fed by emitItem and
 * emitPositionedItem. They have no replay or buffer, so an emission suspends until collectors
 * receive it and is lost if none are collecting.
 */
package ru.jalsania.medkit.ui.user_event.list.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View

import com.squareup.picasso.Picasso

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.jalsania.core.ui.adapter.BaseAdapterDelegate
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.utils.AndroidUtils
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.RvUserEventItemBinding
import ru.jalsania.medkit.model.user_event.vo.UserEventVO

open class UserEventAdapterDelegate : BaseAdapterDelegate<UserEventAdapterDelegate.UserEventViewHolder, UserEventVO>() {

    // Receives the item whose card was clicked
    val itemFlow = MutableSharedFlow<UserEventVO>()
    // Receives the item together with its adapter position when its value view was clicked
    val positionedItemFlow = MutableSharedFlow<Pair<UserEventVO, Int>>()

    class UserEventViewHolder(itemView: View) : BaseViewHolder<UserEventVO>(itemView) {
        // Bound once per holder and reused for every item it shows.
        private val binding = RvUserEventItemBinding.bind(itemView)

        internal fun getBinding(): RvUserEventItemBinding { return binding }

        override fun bind(item: UserEventVO) {
            val binding = getBinding()
            with(binding) {
                subtitle.text = item.typeDetails.name
                eventTimeText.text = AndroidUtils.toSpanned(item.text)
                // Checked after span conversion, so markup that yields no text still hides the
                // view.
                eventTimeText.visibility = if (eventTimeText.text.isEmpty()) View.GONE else View.VISIBLE
                // Empty, "0" and "#0" mean no color and give a white divider. Any other string
                // goes to Color.parseColor, which throws IllegalArgumentException on text it
                // cannot parse.
                if (item.color.isEmpty() || item.color == "0" || item.color == "#0") {
                    divider.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
                } else {
                    divider.setBackgroundColor(Color.parseColor(item.color))
                }
                // Reset on every bind because holders are recycled between items.
                icon.visibility = View.GONE
                value.visibility = View.VISIBLE
                // Type picks the badge: 1 loads a remote image, 2–4 use fixed drawables, and other
                // types leave the badge untouched.
                when (item.type) {
                    1 -> {
                        // An empty image path becomes null, so Picasso makes no request and shows
                        // only the tinted placeholder.
                        Picasso.with(itemView.context)
                            .load(if (TextUtils.isEmpty(item.typeDetails.image)) null else item.typeDetails.image)
                            .placeholder(AndroidUtils.getTintedDrawable(itemView.context, R.drawable.ic_medkit_placeholder))
                            .fit()
                            .centerInside()
                            .into(badge)
                    }
                    2 -> badge.setImageDrawable(
                        AndroidUtils.getTintedDrawable(
                            itemView.context,
                            R.drawable.ic_medkit_badge_measurement
                        ))
                    3 -> badge.setImageDrawable(
                        AndroidUtils.getTintedDrawable(
                            itemView.context,
                            R.drawable.ic_medkit_badge_symptom
                        ))
                    4 -> badge.setImageDrawable(
                        AndroidUtils.getTintedDrawable(
                            itemView.context,
                            R.drawable.ic_medkit_badge_event
                        ))
                    else -> {}
                }
            }
        }
    }

    /**
     * Accepts every UserEventVO, whatever its type.
     */
    final override fun isForViewType(item: Any) = item is UserEventVO

    final override fun createViewHolder(view: View) = UserEventViewHolder(view)

    final override fun getLayoutId() = R.layout.rv_user_event_item

    override fun onBindViewHolder(holder: UserEventViewHolder, item: UserEventVO) {
        holder.bind(item)

        val binding = holder.getBinding()
        // Listeners are replaced on each bind so they capture the item now shown, not the holder's
        // earlier one.
        binding.card.setOnClickListener(UserEventItemClickListener(this, item))
        // Unlike the card listener, this one also gets the holder and action code 3.
        binding.value.setOnClickListener(UserEventClickListener(this, item, holder, 3))
    }
}
