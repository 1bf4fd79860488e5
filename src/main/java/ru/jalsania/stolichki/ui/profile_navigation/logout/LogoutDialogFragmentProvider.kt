package ru.jalsania.stolichki.ui.profile_navigation.logout

import dagger.Module

/**
 * Empty Dagger module; with no methods, it adds no bindings to any component that includes it.
 */
@Module
abstract class LogoutDialogFragmentProvider {
}
