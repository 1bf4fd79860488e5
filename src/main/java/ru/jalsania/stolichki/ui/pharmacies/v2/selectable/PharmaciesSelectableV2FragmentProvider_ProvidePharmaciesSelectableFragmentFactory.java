/*
 * Dagger module that holds the subcomponent used to inject PharmaciesSelectableV2Fragment. Its
 * nested Factory lets dagger.android create that subcomponent from a fragment instance, with
 * bindings held in FragmentScope.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.selectable;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class PharmaciesSelectableV2FragmentProvider_ProvidePharmaciesSelectableFragmentFactory {
    @Subcomponent
    @FragmentScope
    public interface PharmaciesSelectableV2FragmentSubcomponent extends AndroidInjector<PharmaciesSelectableV2Fragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PharmaciesSelectableV2Fragment> {
        }
    }
}
