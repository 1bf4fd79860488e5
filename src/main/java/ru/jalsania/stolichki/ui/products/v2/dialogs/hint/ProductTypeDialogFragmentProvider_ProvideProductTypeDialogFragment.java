/*
 * Dagger module declaring a fragment-scoped subcomponent for ProductTypeDialogFragment;
 * dagger.android calls its Factory with the dialog fragment to build that fragment's injector.
 */
package ru.jalsania.stolichki.ui.products.v2.dialogs.hint;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class ProductTypeDialogFragmentProvider_ProvideProductTypeDialogFragment {
  @FragmentScope
  @Subcomponent
  public interface ProductTypeDialogFragmentSubcomponent extends AndroidInjector<ProductTypeDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductTypeDialogFragment> {}
  }
}
