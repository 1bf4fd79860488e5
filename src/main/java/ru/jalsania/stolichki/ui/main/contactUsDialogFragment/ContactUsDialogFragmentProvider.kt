/*
 * Declares a Dagger module interface that contributes no bindings.
 */
package ru.jalsania.stolichki.ui.main.contactUsDialogFragment

import dagger.Module

@Module
interface ContactUsDialogFragmentProvider
