/*
 * Dagger module that builds FragmentToActivityNavigator from the LoginNewFragment instance in the
 * graph, so the fragment's injected navigator wraps itself.
 */
package ru.jalsania.stolichki.ui.auth.login

import dagger.Module
import dagger.Provides
import ru.jalsania.stolichki.navigation.FragmentToActivityNavigator

@Module
internal interface LoginNewFragmentProvider {

    @Module
    class LoginNewFragmentModule {

        @Provides
        fun provideFragmentToActivityNavigator(fragment: LoginNewFragment): FragmentToActivityNavigator {
            return FragmentToActivityNavigator(fragment)
        }

    }

}
