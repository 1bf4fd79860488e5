/*
 * Click listener that emits its UserEventVO to the given delegate's itemFlow from a coroutine in
 * the clicked view's lifecycle scope, so the collector of that flow handles the click.
 */
package ru.jalsania.medkit.ui.user_event.list.adapter

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.jalsania.medkit.model.user_event.vo.UserEventVO

class UserEventItemClickListener(
    val delegate: UserEventAdapterDelegate,
    val item: UserEventVO,
) : View.OnClickListener {

    override fun onClick(view: View) {
        view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            // Emitted only when the view has a lifecycle owner.
            delegate.itemFlow.emit(item)
        }
    }
}
