/*
 * Holds the view name key that ProductDetailsViewFactory maps to the media preview dialog.
 */
package ru.jalsania.stolichki.ui.catalog.details.builder

class ProductCommonViews

const val PRODUCT_MEDIA_PREVIEW_FRAGMENT = "product_media_preview_fragment"
