/*
 * Declares a Dagger module with a FragmentScope subcomponent for MainTabsFragment. dagger.android
 * uses its nested Factory to create that injector for each injected fragment.
 */
package ru.jalsania.stolichki.ui.tabs;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class MainTabsFragmentProvider_ProvideRootTabsFragmentFactory {
  @Subcomponent
  @FragmentScope
  public interface MainTabsFragmentSubcomponent extends AndroidInjector<MainTabsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainTabsFragment> {}
  }
}
