/*
 * RecyclerView adapter that lists family members as radio buttons, built on a shared choose
 * adapter. Each row uses the unit details item layout, and its view holder writes the member's
 * name and selected flag onto the radio button. After the base binding runs, the adapter attaches
 * a click listener that carries the adapter itself, the row position and the holder.
 */
package ru.jalsania.medkit.ui.dialogs.user_event.family.adapter

import android.view.View

import androidx.annotation.LayoutRes

import app.family.FamilyMemberClickListener

import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.RvUnitDetailsItemBinding
import ru.jalsania.medkit.model.user_event.vo.FamilyMemberEditableVO
import ru.jalsania.medkit.ui.dialogs.base.adapter.BaseChooseAdapter

class UserEventFamilyMemberAdapter(
    itemEquality: EqualityFunction<*>?,
    contentEquality: EqualityFunction<*>?,
    stableIds: Boolean
) : BaseChooseAdapter<UserEventFamilyMemberAdapter.UserEventFamilyMemberViewHolder, FamilyMemberEditableVO>(
    itemEquality, contentEquality, stableIds
) {

    @LayoutRes
    override fun getItemLayoutId(): Int {
        return R.layout.rv_unit_details_item
    }

    override fun createViewHolder(view: View): UserEventFamilyMemberViewHolder {
        return UserEventFamilyMemberViewHolder(view)
    }

    override fun onBindViewHolder(holder: UserEventFamilyMemberViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Set on every bind, replacing any listener a recycled holder kept from an earlier row, so
        // a click reports the position that was last bound.
        holder.binding.radioButton.setOnClickListener(
            FamilyMemberClickListener(
                this,
                position,
                holder
            )
        )
    }

    class UserEventFamilyMemberViewHolder(
        itemView: View
    ) : BaseViewHolder<FamilyMemberEditableVO>(itemView) {

        val binding = RvUnitDetailsItemBinding.bind(itemView)

        override fun bind(model: FamilyMemberEditableVO) {
            val vo = model
            binding.radioButton.text = vo.name
            // Checked state is written from the model on each bind, so a recycled button never
            // keeps the previous row's check.
            binding.radioButton.isChecked = vo.selected
        }

    }
}
