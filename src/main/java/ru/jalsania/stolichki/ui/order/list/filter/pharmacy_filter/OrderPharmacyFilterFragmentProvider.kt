/*
 * Empty Dagger module interface that declares no bindings at all.
 */
package ru.jalsania.stolichki.ui.order.list.filter.pharmacy_filter

@dagger.Module
interface OrderPharmacyFilterFragmentProvider
