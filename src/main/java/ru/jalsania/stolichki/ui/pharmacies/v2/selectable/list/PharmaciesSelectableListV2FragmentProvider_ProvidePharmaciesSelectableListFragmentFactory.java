/*
 * Dagger module that holds the subcomponent used to inject PharmaciesSelectableListV2Fragment. The
 * nested Factory lets dagger.android create that subcomponent from a given fragment instance, with
 * its bindings held in FragmentScope.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.selectable.list;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class PharmaciesSelectableListV2FragmentProvider_ProvidePharmaciesSelectableListFragmentFactory {

    @Subcomponent
    @FragmentScope
    public interface PharmaciesSelectableListV2FragmentSubcomponent extends AndroidInjector<PharmaciesSelectableListV2Fragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PharmaciesSelectableListV2Fragment> {}
    }
}
