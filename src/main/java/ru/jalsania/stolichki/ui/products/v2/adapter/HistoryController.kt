/*
 * Shows search-history strings as list rows through the easy-adapter controller, building one view
 * binding per holder. Each bind puts the string into the label and sends taps on the row, or on
 * its delete button, to the matching callback with the label's current text.
 */
package ru.jalsania.stolichki.ui.products.v2.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.jalsania.stolichki.databinding.RvSearchHistoryItemBinding
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class HistoryController(
    val onItemClick: (String) -> Unit,
    val onDeleteClick: (String) -> Unit,
) : BindableItemController<String, HistoryController.Holder>() {

    /**
     * The id is the string's hash code as text, so two equal history entries get the same id, and
     * different strings whose hashes collide share one too.
     */
    override fun getItemId(data: String): String {
        return data.hashCode().toString()
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = RvSearchHistoryItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return Holder(binding)
    }

    inner class Holder(
        val binding: RvSearchHistoryItemBinding
    ) : BindableViewHolder<String>(binding.root) {

        override fun bind(data: String) {
            // Both listeners read the label when the tap happens, not the bound value; the label
            // is set at the end of this same bind, so after binding they report this row's string.
            binding.root.setOnClickListener {
                onItemClick(binding.labelText.text.toString())
            }

            binding.deleteButton.setOnClickListener {
                onDeleteClick(binding.labelText.text.toString())
            }

            binding.labelText.text = data
        }
    }
}
