/*
 * Declares an empty abstract Dagger module with no bindings.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit.confirmation

import dagger.Module

@Module
abstract class DeleteProfileFragmentProvider
