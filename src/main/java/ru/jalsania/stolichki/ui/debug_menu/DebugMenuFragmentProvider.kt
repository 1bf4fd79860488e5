/*
 * An empty Dagger module interface that declares no bindings or providers.
 */
package ru.jalsania.stolichki.ui.debug_menu

import dagger.Module

@Module
interface DebugMenuFragmentProvider
