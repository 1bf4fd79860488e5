package ru.jalsania.medkit.ui.meds.adapter

import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import ru.jalsania.medkit.model.meds.vo.MedsVO

// The mode selects which item action is launched in the view's lifecycle scope: 0 the row's
// click, 1 edit, any other the archive button.
class MedsActionClickListener(
    val holder: MedsAdapterDelegate.MedsViewHolder,
    val delegate: MedsAdapterDelegate,
    val item: MedsVO,
    val mode: Int
) : View.OnClickListener {

    /**
     * Defaults mode to 1, so clicks launch the edit action.
     */
    constructor(
        item: MedsVO,
        holder: MedsAdapterDelegate.MedsViewHolder,
        delegate: MedsAdapterDelegate
    ) : this(holder, delegate, item, 1)

    override fun onClick(view: View) {
        // Any mode other than 0 or 1 falls through to the archive action.
        when (mode) {
            0 -> {
                // A view with no lifecycle owner in its tree ignores the click. Launched work is
                // cancelled when that owner's lifecycle is destroyed.
                val lifecycle: LifecycleOwner? = view.findViewTreeLifecycleOwner()
                if (lifecycle != null) {
                    lifecycle.lifecycleScope.launch { delegate.emitSwipe(holder, item) }
                }
            }
            1 -> {
                val lifecycle: LifecycleOwner? = view.findViewTreeLifecycleOwner()
                if (lifecycle != null) {
                    lifecycle.lifecycleScope.launch { delegate.emitEdit(holder, item) }
                }
            }
            else -> {
                val lifecycle: LifecycleOwner? = view.findViewTreeLifecycleOwner()
                if (lifecycle != null) {
                    lifecycle.lifecycleScope.launch { delegate.emitRemove(holder, item) }
                }
            }
        }
    }
}
