/*
 * Two thumbnail kinds, each flagged selected or not: an image with its url, or a video without
 * one.
 */
package ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.data

sealed interface ThumbnailData {

    data class Image(
        val url: String,
        val isSelected: Boolean,
    ) : ThumbnailData

    data class Video(
        val isSelected: Boolean,
    ) : ThumbnailData
}
