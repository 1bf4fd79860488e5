/*
 * Dagger module that nests a fragment-scoped subcomponent injecting MyChildrenFragment through
 * dagger.android's AndroidInjector; the nested Factory creates that subcomponent from the fragment
 * instance being injected.
 */
package ru.jalsania.stolichki.ui.cosmetic.my_children;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class MyChildrenFragmentProvider_ProvideMyChildrenFragment {
  @Subcomponent
  @FragmentScope
  public interface MyChildrenFragmentSubcomponent extends AndroidInjector<MyChildrenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyChildrenFragment> {
    }
  }
}
