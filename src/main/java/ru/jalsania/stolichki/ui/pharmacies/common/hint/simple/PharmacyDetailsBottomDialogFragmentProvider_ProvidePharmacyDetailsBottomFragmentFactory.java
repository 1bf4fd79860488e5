/*
 * Dagger module that declares the injection subcomponent for PharmacyDetailsBottomDialogFragment,
 * including a factory that produces an injector for each bottom dialog fragment instance passed
 * in.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.hint.simple;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class PharmacyDetailsBottomDialogFragmentProvider_ProvidePharmacyDetailsBottomFragmentFactory {

    /**
     * FragmentScope bindings are shared only within one instance of this subcomponent, so each
     * bottom dialog has its own scoped objects.
     */
    @Subcomponent
    @FragmentScope
    public interface PharmacyDetailsBottomDialogFragmentSubcomponent extends AndroidInjector<PharmacyDetailsBottomDialogFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PharmacyDetailsBottomDialogFragment> {}
    }
}
