/*
 * Dagger module holding a nested module whose provider wraps the UserProfileEditNewFragment
 * supplied by the graph in a new FragmentToActivityNavigator.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit

import dagger.Module
import dagger.Provides
import ru.jalsania.stolichki.navigation.FragmentToActivityNavigator

@Module
abstract class UserProfileEditNewFragmentProvider {

    @Module
    class UserProfileEditNewFragmentModule {

        @Provides
        fun provideFragmentToActivityNavigator(fragment: UserProfileEditNewFragment): FragmentToActivityNavigator {
            return FragmentToActivityNavigator(fragment)
        }
    }
}
