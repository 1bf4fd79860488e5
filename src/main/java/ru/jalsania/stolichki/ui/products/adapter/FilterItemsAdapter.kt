/*
 * Lists filter values as simple buttons in a plain RecyclerView and turns taps into events on
 * itemEvents. The caller fills items. Each bind reads the element at its position to set the label
 * text and a click handler, and collectors of itemEvents receive the tapped element itself.
 */
package ru.jalsania.stolichki.ui.products.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.jalsania.model.data.local.entity.filter.item.FilterItem
import ru.jalsania.model.domain.manufacturer.vo.ManufacturerVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvSimpleButtonItemBinding

internal class FilterItemsAdapter : RecyclerView.Adapter<FilterItemsAdapter.FilterViewHolder>() {

    val itemEvents = MutableSharedFlow<Any>()
    val clickSubject = PublishSubject.create<Any>()

    var items: List<Any> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder =
        FilterViewHolder(RvSimpleButtonItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))

    /**
     * ManufacturerVO entries are labelled through the filters_manufacturer_hint string with their
     * value inserted; every other entry shows its value as is.
     */
    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val binding = holder.binding
        if (items[position] is ManufacturerVO) {
            binding.labelText.text =
                holder.itemView.context.getString(R.string.filters_manufacturer_hint, (items[position] as FilterItem).value)
        } else {
            binding.labelText.text = (items[position] as FilterItem).value
        }

        binding.root.setOnClickListener {
            // emit suspends, so it runs in a new coroutine on the main dispatcher. With the
            // default MutableSharedFlow settings it waits for current collectors, and the event is
            // dropped when none are collecting. The element sent is the one at the position given
            // at bind time.
            CoroutineScope(Dispatchers.Main).launch {
                itemEvents.emit(items[position])
            }
        }
    }

    override fun getItemCount(): Int = items.size

    class FilterViewHolder(val binding: RvSimpleButtonItemBinding)
        : RecyclerView.ViewHolder(binding.root)

}
