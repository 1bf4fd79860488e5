/*
 * Declares a fragment-scoped subcomponent that injects an EditUserDataDialogFragment.
 */
package ru.jalsania.stolichki.ui.main.dialog.edit_user_data;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class EditUserDataDialogFragmentProvider_ContributeEditUserDataDialogFragment {
  @FragmentScope
  @Subcomponent
  public interface EditUserDataDialogFragmentSubcomponent extends AndroidInjector<EditUserDataDialogFragment> {
    /**
     * The create method from AndroidInjector.Factory takes the dialog fragment and returns the
     * injector for that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditUserDataDialogFragment> {
    }
  }
}
