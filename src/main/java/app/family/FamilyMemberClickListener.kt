/*
 * Toggles a family member row's selection when the row is clicked and reports the changed item on
 * the adapter's events stream. Only one constructor exists, so type is always 0.
 */
package app.family

import android.view.View
import ru.jalsania.core.ui.difflist.ViewData
import ru.jalsania.medkit.ui.dialogs.user_event.family.adapter.UserEventFamilyMemberAdapter

/**
 * The family member adapter row's click (type 0). The map SDK's IndoorControl sets its own level
 * clicks, so its copy here (type 1) is gone.
 */
class FamilyMemberClickListener : View.OnClickListener {
    val type: Int
    val owner: Any
    val holder: Any
    /**
     * Adapter position captured when the listener is built. onClick reads the item at that index.
     */
    val position: Int

    constructor(
        owner: UserEventFamilyMemberAdapter,
        position: Int,
        holder: UserEventFamilyMemberAdapter.UserEventFamilyMemberViewHolder
    ) {
        type = 0
        this.owner = owner
        this.position = position
        this.holder = holder
    }

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val adapter = owner as UserEventFamilyMemberAdapter
                adapter.getItem(position).apply {
                    selected = !selected
                    // Rebinds that row so its view shows the flipped selected flag, then emits the
                    // same item paired with holder.
                    adapter.notifyItemChanged(position)
                    adapter.events.onNext(
                        ViewData(
                            adapter.getItem(position),
                            holder as UserEventFamilyMemberAdapter.UserEventFamilyMemberViewHolder
                        )
                    )
                }
            }
        }
    }
}
