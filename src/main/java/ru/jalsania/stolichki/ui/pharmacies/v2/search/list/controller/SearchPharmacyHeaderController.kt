/*
 * Renders a header row that shows only the header's title. Its item id comes from the title alone,
 * so headers with equal titles get equal ids.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search.list.controller

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.jalsania.stolichki.databinding.RvPharmacyHeaderItemBinding
import ru.jalsania.stolichki.ui.pharmacies.v2.search.list.data.PharmacyData
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class SearchPharmacyHeaderController :
    BindableItemController<PharmacyData.Header, SearchPharmacyHeaderController.SearchPharmacyHeaderViewHolder>() {
    override fun createViewHolder(parent: ViewGroup) =
        SearchPharmacyHeaderViewHolder(
            RvPharmacyHeaderItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
        )

    inner class SearchPharmacyHeaderViewHolder(
        binding: RvPharmacyHeaderItemBinding
    ) : BindableViewHolder<PharmacyData.Header>(binding.root) {
        private val binding = binding
        override fun bind(model: PharmacyData.Header) {
            binding.text1.text = model.title
        }

    }

    /**
     * For example, two Header("A") instances get the same id string, the hash of "A".
     */
    override fun getItemId(data: PharmacyData.Header): Any =
        data.title.hashCode().toString()
}
