/*
 * Tells a diff list whether two pharmacy items are the same pharmacy and whether their shown
 * fields changed.
 */
package ru.jalsania.stolichki.presentation.pharmacies.model

import ru.jalsania.core.ui.difflist.adapter.Equality
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.model.domain.pharmacy.vo.AbstractPharmacyVO

internal class PharmacySearchEquality: Equality<AbstractPharmacyVO> {
    override val identityEquality = object : EqualityFunction<AbstractPharmacyVO> {
        override fun equal(a: AbstractPharmacyVO, b: AbstractPharmacyVO): Boolean {
            // Identity rests on pharmacyId alone, so a renamed pharmacy stays the same item.
            return a.pharmacyId == b.pharmacyId
        }
    }

    override val contentEquality = object : EqualityFunction<AbstractPharmacyVO> {
        override fun equal(a: AbstractPharmacyVO, b: AbstractPharmacyVO): Boolean {
            // Changes to fields outside these four don't count as content changes.
            return a.pharmacyName == b.pharmacyName &&
                a.address == b.address &&
                a.metroName == b.metroName &&
                a.schedule == b.schedule
        }
    }
}
