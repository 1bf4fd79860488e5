/*
 * Registers RegistrationFragment for injection, with a module that builds its navigator from the
 * fragment being injected.
 */
package ru.jalsania.stolichki.ui.auth.registration

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import ru.jalsania.stolichki.navigation.FragmentToActivityNavigator

@Module
interface RegistrationFragmentProvider {

	@ContributesAndroidInjector(
		modules = [RegistrationFragmentModule::class]
	)
	fun provideRegistrationFragment(): RegistrationFragment

	@Module
	class RegistrationFragmentModule {

		/**
		 * The method is unscoped, so each injection creates a new navigator tied to that fragment.
		 */
		@Provides
		fun provideFragmentToActivityNavigator(fragment: RegistrationFragment) =
			FragmentToActivityNavigator(fragment)
	}

}
