/*
 * Dagger module that holds a fragment-scoped subcomponent injecting DatePickerDialogFragment
 * through dagger.android's AndroidInjector; the nested Factory creates one such subcomponent for
 * each dialog fragment instance it is given.
 */
package ru.jalsania.stolichki.ui.date_picker;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class DatePickerDialogFragmentProvider_ContributeDatePickerDialogFragment {
  @Subcomponent
  @FragmentScope
  public interface DatePickerDialogFragmentSubcomponent extends AndroidInjector<DatePickerDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DatePickerDialogFragment> {
    }
  }
}
