/*
 * Dagger module that holds the subcomponent used to inject PharmaciesSelectableMapV2Fragment. The
 * nested Factory lets dagger.android create that subcomponent from a given fragment instance, with
 * its bindings held in FragmentScope.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.selectable.map;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class PharmaciesSelectableMapV2FragmentProvider_ProvidePharmaciesSelectableMapFragmentFactory {
    @Subcomponent
    @FragmentScope
    public interface PharmaciesSelectableMapV2FragmentSubcomponent extends AndroidInjector<PharmaciesSelectableMapV2Fragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PharmaciesSelectableMapV2Fragment> {
        }
    }
}
