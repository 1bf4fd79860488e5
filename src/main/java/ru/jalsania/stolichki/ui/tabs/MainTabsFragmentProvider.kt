/*
 * Dagger module interface that declares no bindings or methods of its own.
 */
package ru.jalsania.stolichki.ui.tabs

import dagger.Module

@Module
interface MainTabsFragmentProvider
