/*
 * Declares an empty Dagger module interface that has no bindings.
 */
package ru.jalsania.stolichki.ui.profile_navigation

import dagger.Module

@Module
interface ProfileListFragmentProvider
