package ru.jalsania.medkit.ui.dialogs.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.RvUnitDetailsItemBinding
import ru.jalsania.medkit.model.interfaces.ChooseItemVO

open class BaseSimpleChooseAdapter<T : ChooseItemVO> : RecyclerView.Adapter<BaseViewHolder<T>>() {

    /**
     * Default MutableSharedFlow has no replay or buffer. emit waits for collectors, and with none
     * the selection is dropped.
     */
    val selectionFlow = MutableSharedFlow<Pair<ChooseItemVO, Int>>()
    /**
     * Assigning a new list does not refresh rows. Callers notify the adapter.
     */
    var items = listOf<T>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        // Binds nothing for positions outside the current list.
        if (position < items.size) {
            holder.bindTo(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        return BaseSimpleChooseViewHolder(RvUnitDetailsItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.rv_unit_details_item, parent, false)))
    }

    inner class BaseSimpleChooseViewHolder(private val binding: RvUnitDetailsItemBinding) : BaseViewHolder<T>(binding.root) {
        override fun bind(item: T) {
            binding.radioButton.text = item.name
            binding.radioButton.isChecked = item.selected
            // A new listener per bind captures the item now shown in this row.
            binding.radioButton.setOnClickListener(ChooseItemClickListener(
                this@BaseSimpleChooseAdapter,
                this@BaseSimpleChooseViewHolder,
                item
            ))
        }

    }
}
