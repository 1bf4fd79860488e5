/*
 * An empty Dagger module interface that declares no bindings of its own.
 */
package ru.jalsania.stolichki.ui.profile.favorite

import dagger.Module

@Module
interface FavoriteProductsFragmentProvider
