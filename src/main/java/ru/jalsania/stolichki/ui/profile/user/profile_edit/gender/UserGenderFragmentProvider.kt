/*
 * Registers UserGenderFragment with Dagger Android so setupComponent can inject its view model
 * factory.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit.gender

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface UserGenderFragmentProvider {
    @ContributesAndroidInjector
    fun bindUserGenderFragment(): UserGenderFragment
}
