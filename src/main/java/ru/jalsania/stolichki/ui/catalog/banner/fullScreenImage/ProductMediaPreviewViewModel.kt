/*
 * Keeps the preview's thumbnail highlight and pager position in step by writing both into the
 * shared state.
 */
package ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage

import com.squareup.inject.assisted.AssistedInject
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.data.ThumbnailData

class ProductMediaPreviewViewModel(
	state: ProductMediaPreviewState,
	provider: DispatchersProvider
) : BaseFlowViewModel<ProductMediaPreviewState>(state, provider) {


	fun setPagerPosition(pagerPosition: Int) = with(state) {
		// Every thumbnail is rebuilt so only the one at index pagerPosition is marked. With three
		// thumbnails and position 2, the flags become false, false, true, and a position out of
		// range marks none.
		thumbnails.setValue(thumbnails.valueOrDefault(listOf()).mapIndexed { index, data ->
			when (data) {
				is ThumbnailData.Image -> ThumbnailData.Image(
					data.url,
					index == pagerPosition
				)
				is ThumbnailData.Video -> ThumbnailData.Video(index == pagerPosition)
			}
		})
		this.pagerPosition.setValue(pagerPosition)
	}

	@AssistedInject.Factory
	interface Factory {
		fun provide(state: ProductMediaPreviewState): ProductMediaPreviewViewModel
	}
}
