/*
 * Lets Dagger generate the injector used by AndroidSupportInjection.inject.
 */
package ru.jalsania.stolichki.ui.auth

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface AuthFlowFragmentProvider {

    @ContributesAndroidInjector
    fun provideAuthFlowFragment(): AuthFlowFragment
}
