/*
 * Dagger module with no bindings or provider methods declared.
 */
package ru.jalsania.stolichki.ui.main.dialog.edit_user_data

import dagger.Module

@Module
abstract class EditUserDataDialogFragmentProvider
