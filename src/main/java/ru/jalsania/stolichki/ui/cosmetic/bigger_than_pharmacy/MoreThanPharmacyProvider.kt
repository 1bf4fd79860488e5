/*
 * Registers MoreThanPharmacyFragment with Dagger's Android injection so that its @Inject fields
 * can be filled.
 */
package ru.jalsania.stolichki.ui.cosmetic.bigger_than_pharmacy

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class MoreThanPharmacyProvider {

    @ContributesAndroidInjector
    internal abstract fun moreThanPharmacyFragment(): MoreThanPharmacyFragment

}
