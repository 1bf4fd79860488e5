/*
 * Forwards a click on a swipeable user event row to onSwipeItemClick, passing the delegate, event,
 * holder and row binding. The call runs in a coroutine in the clicked view tree's lifecycle scope,
 * and without a lifecycle owner the click does nothing.
 */
package ru.jalsania.medkit.ui.user_event.list.adapter

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.jalsania.medkit.databinding.RvUserEventItemWithSwipeBinding
import ru.jalsania.medkit.model.user_event.vo.UserEventVO

class UserEventSwipeClickListener(
    val delegate: UserEventAdapterDelegateWithSwipe,
    val item: UserEventVO,
    val holder: UserEventAdapterDelegateWithSwipe.UserEventWithSwipeViewHolder,
    val binding: RvUserEventItemWithSwipeBinding,
) : View.OnClickListener {

    override fun onClick(v: View) {
        v.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            onSwipeItemClick(delegate, item, holder, binding)
        }
    }
}
