/*
 * Dagger module nesting a fragment-scoped subcomponent that injects CommonBottomDialogFragment
 * through dagger.android's AndroidInjector; the nested Factory creates that subcomponent from the
 * bottom dialog fragment instance being injected.
 */
package ru.jalsania.stolichki.ui.dialog;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class CommonBottomDialogFragmentProvider_ContributeBottomDialogProvider {
  @Subcomponent
  @FragmentScope
  public interface CommonBottomDialogFragmentSubcomponent extends AndroidInjector<CommonBottomDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommonBottomDialogFragment> {
    }
  }
}
