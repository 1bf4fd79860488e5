/*
 * Reuses the user event row and its binding, then hides that row's value view whenever the row is
 * bound.
 */
package ru.jalsania.medkit.ui.reports.list.adapter

import androidx.core.view.isGone
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.medkit.databinding.RvUserEventItemBinding
import ru.jalsania.medkit.model.user_event.vo.UserEventVO
import ru.jalsania.medkit.ui.user_event.list.adapter.UserEventAdapterDelegate

class ReportByEventAdapterDelegate : UserEventAdapterDelegate() {

    override fun onBindViewHolder(holder: UserEventViewHolder, item: UserEventVO) {
        super.onBindViewHolder(holder, item)

        // This runs after super, so the hide wins over anything the parent bind set on the value
        // view.
        RvUserEventItemBinding.bind(holder.itemView).value.isGone = true
    }
}
