/*
 * Dagger module declaring a fragment-scoped subcomponent for RemovalConfirmationFragment;
 * dagger.android calls its Factory with the fragment to build that fragment's own injector.
 */
package ru.jalsania.stolichki.ui.products.v2.dialogs.removal;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class RemovalConfirmationFragmentProvider_ProvideRemovalConfirmationFragment {
  @FragmentScope
  @Subcomponent
  public interface RemovalConfirmationFragmentSubcomponent extends AndroidInjector<RemovalConfirmationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RemovalConfirmationFragment> {}
  }
}
