/*
 * Dagger module that declares no bindings or providers.
 */
package ru.jalsania.stolichki.ui.date_picker

import dagger.Module

@Module
abstract class DatePickerDialogFragmentProvider
