/*
 * Declares a fragment-scoped Dagger subcomponent that injects SetDefaultCardDialogFragment. Its
 * factory builds one subcomponent for each instance passed to create, so scoped bindings are not
 * shared between dialogs.
 */
package ru.jalsania.stolichki.ui.card.dialog.setdefault;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class SetDefaultCardDialogFragmentProvider_ProvideSetDefaultCardDialogFragmentFactory {
    @Subcomponent
    @FragmentScope
    public interface SetDefaultCardDialogFragmentSubcomponent extends AndroidInjector<SetDefaultCardDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SetDefaultCardDialogFragment> {}
    }
}
