/*
 * An empty abstract Dagger module that declares no bindings.
 */
package ru.jalsania.stolichki.ui.dialog

import dagger.Module

@Module
abstract class CommonBottomDialogFragmentProvider
