/*
 * Declares a click listener for any image data, keeping the empty default onViewClick.
 */
package ru.jalsania.stolichki.ui.common.pagerImage.base.item

import ru.jalsania.model.domain.catalog.vo.IBaseImageData

class ImageDataViewClickListener :
    IBaseImageItemFragment.OnViewClickListener<IBaseImageData>
