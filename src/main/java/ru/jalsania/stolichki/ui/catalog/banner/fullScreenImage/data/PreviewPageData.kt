/*
 * Parcelable pages for a full-screen preview, as images or videos; each kind exposes its url as
 * the imageUrl that IImageData requires, so both can share one list.
 */
package ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.data

import kotlinx.parcelize.Parcelize

import ru.jalsania.model.domain.catalog.vo.IImageData

@Parcelize
sealed interface PreviewPageData : IImageData {

    @Parcelize
    data class Image(
        val url: String,
        val id: Long = 0,
    ) : PreviewPageData {
        override val imageUrl: String
            get() = url
    }

    @Parcelize
    data class Video(
        val url: String,
        val previewUrl: String,
        val timePosition: Long = 0L,
        val isFullScreenButtonVisible: Boolean = false,
    ) : PreviewPageData {
        /**
         * A video reports its url, not previewUrl, as imageUrl.
         */
        override val imageUrl: String
            get() = url
    }
}
