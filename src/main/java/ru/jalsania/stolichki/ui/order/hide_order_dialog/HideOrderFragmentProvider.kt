/*
 * Dagger module with no bindings or providers of its own.
 */
package ru.jalsania.stolichki.ui.order.hide_order_dialog

import dagger.Module

@Suppress("unused")
@Module
internal interface HideOrderFragmentProvider
