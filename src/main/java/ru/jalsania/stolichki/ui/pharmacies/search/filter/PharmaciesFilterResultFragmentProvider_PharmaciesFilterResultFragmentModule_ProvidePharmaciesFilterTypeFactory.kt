/*
 * Supplies an Int taken from the fragment's argument bundle under the key
 * "ExtraData.Pharmacy.FilterType". The fragment is read from fragmentFactory on each get() call.
 */
package ru.jalsania.stolichki.ui.pharmacies.search.filter

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PharmaciesFilterResultFragmentProvider_PharmaciesFilterResultFragmentModule_ProvidePharmaciesFilterTypeFactory(
    module: PharmaciesFilterResultFragmentProvider.PharmaciesFilterResultFragmentModule,
    val fragmentFactory: InstanceFactory<PharmaciesFilterResultFragment>
) : Factory<Int> {

    override fun get(): Int {
        val fragment = fragmentFactory.get()
        val arguments = fragment.arguments
        // A missing bundle or a missing key gives 0, and a stored 3 gives 3. A value of another
        // type under this key also reads as 0, because getInt falls back to its default.
        return if (arguments != null && arguments.containsKey("ExtraData.Pharmacy.FilterType")) {
            arguments.getInt("ExtraData.Pharmacy.FilterType", 0)
        } else {
            0
        }
    }

}
