/*
 * An empty Dagger module interface that declares no bindings or providers.
 */
package ru.jalsania.stolichki.ui.profile.receipt.dialog

import dagger.Module

@Module
interface CardChooserDialogFragmentProvider
