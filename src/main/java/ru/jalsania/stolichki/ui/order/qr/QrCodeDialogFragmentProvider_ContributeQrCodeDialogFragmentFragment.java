/*
 * Dagger module that declares the injection subcomponent for QrCodeDialogFragment, with a factory
 * that creates one injector for each dialog fragment instance given to it.
 */
package ru.jalsania.stolichki.ui.order.qr;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class QrCodeDialogFragmentProvider_ContributeQrCodeDialogFragmentFragment {

    /**
     * FragmentScope bindings live as long as one instance of this subcomponent, so each dialog
     * gets its own scoped objects.
     */
    @Subcomponent
    @FragmentScope
    public interface QrCodeDialogFragmentSubcomponent extends AndroidInjector<QrCodeDialogFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<QrCodeDialogFragment> {}
    }
}
