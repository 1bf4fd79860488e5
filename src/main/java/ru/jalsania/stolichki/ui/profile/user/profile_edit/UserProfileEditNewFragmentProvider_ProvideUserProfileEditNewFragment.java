/*
 * Declares a Dagger module with a fragment-scoped subcomponent for UserProfileEditNewFragment; the
 * nested factory is what AndroidInjector calls to obtain an injector for one fragment instance.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class UserProfileEditNewFragmentProvider_ProvideUserProfileEditNewFragment {

  @Subcomponent
  @FragmentScope
  public interface UserProfileEditNewFragmentSubcomponent extends AndroidInjector<UserProfileEditNewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserProfileEditNewFragment> {}
  }

}
