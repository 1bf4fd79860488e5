/*
 * Dagger module that declares the injection subcomponent for PharmacyDetailsProductFragment, along
 * with the factory that builds an injector for each fragment instance it receives.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.hint.product;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class PharmacyDetailsProductFragmentProvider_ProvidePharmacyDetailsProductFragment {

    /**
     * Bindings marked FragmentScope are shared only within one instance of this subcomponent, so
     * each product fragment gets separate scoped objects.
     */
    @Subcomponent
    @FragmentScope
    public interface PharmacyDetailsProductFragmentSubcomponent extends AndroidInjector<PharmacyDetailsProductFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PharmacyDetailsProductFragment> {}
    }
}
