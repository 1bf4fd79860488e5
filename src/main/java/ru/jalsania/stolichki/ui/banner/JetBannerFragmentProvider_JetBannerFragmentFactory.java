/*
 * Dagger module declaring a fragment-scoped subcomponent for JetBannerFragment; its nested Factory
 * creates the AndroidInjector that performs injection into a given fragment instance.
 */
package ru.jalsania.stolichki.ui.banner;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class JetBannerFragmentProvider_JetBannerFragmentFactory {
  @Subcomponent
  @FragmentScope
  public interface JetBannerFragmentSubcomponent extends AndroidInjector<JetBannerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<JetBannerFragment> {
    }
  }
}
