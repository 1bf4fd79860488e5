/*
 * Dagger module declaring the fragment-scoped subcomponent that dagger.android uses to inject
 * ProfileListFragment. Its nested Factory creates it per fragment instance.
 */
package ru.jalsania.stolichki.ui.profile_navigation;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class ProfileListFragmentProvider_ProvideProfileListFragment {
  @Subcomponent
  @FragmentScope
  public interface ProfileListFragmentSubcomponent extends AndroidInjector<ProfileListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileListFragment> {
    }
  }
}
