/*
 * Dagger module holding a fragment-scoped subcomponent that injects a QrCodeDialogFragment, so
 * bindings under FragmentScope live as long as that dialog.
 */
package ru.jalsania.stolichki.ui.order;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class QrCodeDialogFragmentProvider_ContributeQrCodeDialogFragmentFragment {

    @Subcomponent
    @FragmentScope
    public interface QrCodeDialogFragmentSubcomponent extends AndroidInjector<QrCodeDialogFragment> {
        /**
         * Dagger Android calls this factory with the dialog instance to obtain its injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<QrCodeDialogFragment> {
        }
    }
}
