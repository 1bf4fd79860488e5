package ru.jalsania.stolichki.presentation.pharmacies.model

import ru.jalsania.core.ui.difflist.adapter.Equality
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.model.domain.pharmacy.vo.AbstractPharmacyVO

internal class PharmacySearchEquality: Equality<AbstractPharmacyVO> {
    /**
     * Rows are the same item whenever ids match, even if other fields changed.
     */
    private val identityEquality = object : EqualityFunction<AbstractPharmacyVO> {
        override fun equal(a: AbstractPharmacyVO, b: AbstractPharmacyVO): Boolean {
            return a.id == b.id
        }
    }

    /**
     * Checked only for items with matching ids; fields other than these four never count as a
     * content change.
     */
    private val contentEquality = object : EqualityFunction<AbstractPharmacyVO> {
        override fun equal(a: AbstractPharmacyVO, b: AbstractPharmacyVO): Boolean {
            return a.name == b.name &&
                a.address == b.address &&
                a.metro == b.metro &&
                a.schedule == b.schedule
        }
    }

    override fun identityEquality(): EqualityFunction<AbstractPharmacyVO> = identityEquality

    override fun contentEqualityEquality(): EqualityFunction<AbstractPharmacyVO> = contentEquality
}
