/*
 * Turns a click on a user event row into an emission on one of the delegate's flows, pairing the
 * event with the holder's absolute adapter position so collectors know which row was acted on. The
 * type code picks the flow, and the delegate and holder are cast to the classes that type expects,
 * so a mismatched pair fails with a ClassCastException at click time. Emission runs in the
 * lifecycle scope of the clicked view's tree owner; with no owner found nothing is emitted.
 */
package ru.jalsania.medkit.ui.user_event.list.adapter

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.jalsania.core.ui.adapter.BaseAdapterDelegate
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.medkit.model.user_event.vo.UserEventVO

/**
 * Starts one of the click actions of a bound user event; [type] selects the action.
 */
class UserEventClickListener(
    val delegate: BaseAdapterDelegate<*, *>,
    val item: UserEventVO,
    val holder: BaseViewHolder<*>,
    val type: Int,
) : View.OnClickListener {

    /**
     * Fixes the type to 1, so listeners built this way emit to the delete flow.
     */
    constructor(
        holder: UserEventAdapterDelegateWithSwipe.UserEventWithSwipeViewHolder,
        delegate: UserEventAdapterDelegateWithSwipe,
        item: UserEventVO,
    ) : this(delegate, item, holder, 1)

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val swipeDelegate = delegate as UserEventAdapterDelegateWithSwipe
                val swipeHolder = holder as UserEventAdapterDelegateWithSwipe.UserEventWithSwipeViewHolder
                // emit is a suspending call, so it runs in a coroutine launched from the click.
                v.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    swipeDelegate.editEventFlow.emit(Pair(item, swipeHolder.absoluteAdapterPosition))
                }
            }

            1 -> {
                val swipeHolder = holder as UserEventAdapterDelegateWithSwipe.UserEventWithSwipeViewHolder
                val swipeDelegate = delegate as UserEventAdapterDelegateWithSwipe
                v.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    swipeDelegate.deleteEventFlow.emit(Pair(item, swipeHolder.absoluteAdapterPosition))
                }
            }

            2 -> {
                val swipeDelegate = delegate as UserEventAdapterDelegateWithSwipe
                val swipeHolder = holder as UserEventAdapterDelegateWithSwipe.UserEventWithSwipeViewHolder
                v.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    swipeDelegate.archiveEventFlow.emit(Pair(item, swipeHolder.absoluteAdapterPosition))
                }
            }

            else -> {
                // Any type other than 0, 1 or 2 expects the plain delegate and holder rather than
                // the swipe ones.
                val itemDelegate = delegate as UserEventAdapterDelegate
                val itemHolder = holder as UserEventAdapterDelegate.UserEventViewHolder
                v.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    itemDelegate.positionedItemFlow.emit(Pair(item, itemHolder.absoluteAdapterPosition))
                }
            }
        }
    }
}
