/*
 * An empty Dagger module interface; with no members it provides no bindings.
 */
package ru.jalsania.stolichki.ui.products.filter

import dagger.Module

@Module
interface FilterFragmentProvider
