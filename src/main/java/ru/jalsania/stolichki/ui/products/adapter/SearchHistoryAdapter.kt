package ru.jalsania.stolichki.ui.products.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import ru.jalsania.core.ui.difflist.adapter.Equality
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.ui.adapter.composite.BaseViewHolder
import ru.jalsania.stolichki.common.ui.difflist.DiffListAdapter
import ru.jalsania.stolichki.presentation.products.model.SearchHistoryVO

class SearchHistoryAdapter protected constructor()
    : DiffListAdapter<SearchHistoryAdapter.ViewHolder, SearchHistoryVO>(
    null, null
) {

    override fun getLayoutId(): Int {
        return R.layout.rv_search_history_item
    }

    override fun createViewHolder(view: View): BaseViewHolder<SearchHistoryVO> {
        return ViewHolder(view)
    }

    /**
     * Listeners are reattached on every bind with the position at bind time. Mode 0 is a row tap,
     * mode 1 the clear button.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.setOnClickListener(AdapterItemClickListener(this, position, 0))
        holder.itemView.findViewById<AppCompatImageButton>(R.id.clearAction).setOnClickListener(
            AdapterItemClickListener(this, position, 1)
        )
    }

    class ViewHolder(
        itemView: View
    ): BaseViewHolder<SearchHistoryVO>(itemView) {

        /**
         * The entry's title is shown with the clock icon at the start on each bind.
         */
        override fun bind(vo: SearchHistoryVO) {
            val icon = R.drawable.ic_clock
            val titleView = itemView.findViewById<AppCompatTextView>(R.id.titleText)
            titleView.text = vo.title
            titleView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
            // Density is multiplied by 8 before truncating to an integer. At density 1.5 this
            // gives 12 px, and at 3.0 it gives 24 px.
            titleView.compoundDrawablePadding = (itemView.resources.displayMetrics.density * 8).toInt()
        }
    }

    /**
     * Entries are the same item when their ids match and have the same content when their titles match.
     */
    companion object : Equality<SearchHistoryVO> {
        override val contentEquality: EqualityFunction<SearchHistoryVO>
            get() = SearchHistoryContentEquality()

        override val identityEquality: EqualityFunction<SearchHistoryVO>
            get() = SearchHistoryIdentityEquality()
    }
}
