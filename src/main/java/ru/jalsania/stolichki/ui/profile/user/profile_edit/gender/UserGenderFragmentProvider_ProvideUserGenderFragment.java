/*
 * Dagger module declaring the fragment-scoped subcomponent that dagger.android uses to inject
 * UserGenderFragment. The nested Factory builds it for one fragment instance.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit.gender;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class UserGenderFragmentProvider_ProvideUserGenderFragment {
  @Subcomponent
  @FragmentScope
  public interface UserGenderFragmentSubcomponent extends AndroidInjector<UserGenderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserGenderFragment> {
    }
  }
}
