package ru.jalsania.stolichki.ui.common.pagerImage.base.item

import ru.jalsania.model.domain.catalog.vo.IBaseImageData
import ru.jalsania.stolichki.common.ui.IBaseImageUpdateDataFragment
import ru.jalsania.stolichki.common.ui.SelectedFragment

/**
 * Combines SelectedFragment and IBaseImageUpdateDataFragment for image pages typed by DATA.
 */
interface IBaseImageItemFragment<DATA : IBaseImageData> : SelectedFragment,
    IBaseImageUpdateDataFragment<DATA> {

    interface OnViewClickListener<E : IBaseImageData> {
        companion object
    }
}
