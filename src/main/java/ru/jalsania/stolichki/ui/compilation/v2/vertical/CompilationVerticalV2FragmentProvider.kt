/*
 * Declares an empty Dagger module with no bindings for the vertical compilation fragment.
 */
package ru.jalsania.stolichki.ui.compilation.v2.vertical

import dagger.Module

@Module
interface CompilationVerticalV2FragmentProvider
