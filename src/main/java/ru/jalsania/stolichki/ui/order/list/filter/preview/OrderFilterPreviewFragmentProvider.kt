/*
 * Empty Dagger module interface for the order filter preview fragment.
 */
package ru.jalsania.stolichki.ui.order.list.filter.preview

import dagger.Module

@Module
interface OrderFilterPreviewFragmentProvider
