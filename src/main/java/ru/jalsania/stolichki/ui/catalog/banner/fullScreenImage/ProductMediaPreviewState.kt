/*
 * Holds the bindable values the media preview screen observes: the pages, the thumbnails, the
 * current pager position and the volume.
 */
package ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.FloatBindableProperty
import ru.jalsania.core.base.properties.IntBindableProperty
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.data.PreviewPageData
import ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.data.ThumbnailData

class ProductMediaPreviewState : BaseViewModelState() {
	val images = ListBindableProperty(listOf<PreviewPageData>())
	/**
	 * Each thumbnail's selected flag is rebuilt by the view model whenever the pager position
	 * changes.
	 */
	val thumbnails = ListBindableProperty(listOf<ThumbnailData>())
	val pagerPosition = IntBindableProperty(0)
	val volume = FloatBindableProperty(0f)
}
