/*
 * Dagger module declaring the fragment-scoped subcomponent that dagger.android uses to inject
 * LogoutDialogFragment. The nested Factory builds it per instance.
 */
package ru.jalsania.stolichki.ui.profile_navigation.logout;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class LogoutDialogFragmentProvider_Provide {
  @Subcomponent
  @FragmentScope
  public interface LogoutDialogFragmentSubcomponent extends AndroidInjector<LogoutDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LogoutDialogFragment> {
    }
  }
}
