/*
 * Declares an empty Dagger module with no bindings of its own.
 */
package ru.jalsania.stolichki.ui.sorting_favorite

import dagger.Module

@Module
interface SortingFavoriteFragmentProvider
