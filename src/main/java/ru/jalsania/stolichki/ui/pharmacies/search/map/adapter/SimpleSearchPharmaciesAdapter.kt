/*
 * Paged list adapter for AbstractPharmacyVO items. Its createViewHolder wraps each row view in a
 * ViewHolder.
 */
package ru.jalsania.stolichki.ui.pharmacies.search.map.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import ru.jalsania.model.domain.pharmacy.vo.AbstractPharmacyVO
import ru.jalsania.stolichki.common.ui.adapter.BasePagedListAdapter

class SimpleSearchPharmaciesAdapter : BasePagedListAdapter<AbstractPharmacyVO, SimpleSearchPharmaciesAdapter.ViewHolder>() {

    override fun createViewHolder(view: View): SimpleSearchPharmaciesAdapter.ViewHolder {
        val holder = ViewHolder(view)

        val nameTextView: AppCompatTextView = view.findViewById(2131363589)

        val addressTextView: AppCompatTextView = view.findViewById(2131363558)

        return holder
    }

    /**
     * Binding behaviour comes entirely from BaseViewHolder, since this subclass declares no
     * members.
     */
    class ViewHolder(view: View) : BasePagedListAdapter.BaseViewHolder<AbstractPharmacyVO>(view)
}
