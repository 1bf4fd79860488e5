/*
 * An empty Dagger module for the media preview fragment, declaring no bindings.
 */
package ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage

import dagger.Module

@Module
abstract class ProductMediaPreviewFragmentProvider {
}
