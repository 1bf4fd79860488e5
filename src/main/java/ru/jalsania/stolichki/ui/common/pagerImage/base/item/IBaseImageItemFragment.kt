package ru.jalsania.stolichki.ui.common.pagerImage.base.item

import android.view.View
import ru.jalsania.model.domain.catalog.vo.IBaseImageData
import ru.jalsania.stolichki.common.ui.IBaseImageUpdateDataFragment
import ru.jalsania.stolichki.common.ui.SelectedFragment

/**
 * Combines SelectedFragment and IBaseImageUpdateDataFragment for image pages typed by DATA.
 */
interface IBaseImageItemFragment<DATA : IBaseImageData> : SelectedFragment,
    IBaseImageUpdateDataFragment<DATA> {

    /**
     * The page became the pager's current one.
     */
    fun onSelected() {}

    /**
     * The page shows [data] from now on.
     */
    fun setData(data: DATA) {}

    interface OnViewClickListener<E : IBaseImageData> {
        fun onViewClick(view: View?, item: E) {}

        companion object
    }
}
