/*
 * Row for the add-event list showing one icon and one text, both given as resource ids.
 */
package ru.jalsania.medkit.ui.dialogs.add

import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.ItemDialogAddEventBinding

class AddEventDialogItem(private val iconRes: Int, private val textRes: Int) : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = R.layout.item_dialog_add_event

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val binding = ItemDialogAddEventBinding.bind(viewHolder.itemView)

        binding.itemDialogAddEventImageView.setImageResource(iconRes)

        // The text id is resolved through the row's own resources each time the row is bound.
        binding.itemDialogAddEventTextView.text = binding.root.resources.getString(textRes)
    }
}
