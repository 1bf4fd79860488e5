/*
 * Dagger module interface with no members, so it contributes no bindings.
 */
package ru.jalsania.stolichki.ui.order.list.filter

import dagger.Module

@Module
interface OrderFilterDialogFragmentProvider
