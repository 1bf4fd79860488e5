/*
 * Lets a diff list compare SymptomsEditableVO items by reusing SymptomsEquality. Identity is
 * delegated unchanged, while content also requires matching selected flags.
 */
package ru.jalsania.medkit.model.symptoms.equality

import javax.inject.Inject

import ru.jalsania.core.ui.difflist.adapter.Equality
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.medkit.model.symptoms.vo.SymptomsEditableVO

class SymptomsEditableEquality @Inject constructor(
    equality: SymptomsEquality
) : Equality<SymptomsEditableVO> {

    override val identityEquality: EqualityFunction<in SymptomsEditableVO>
        = EqualityFunction { a, b -> equality.identityEquality.equal(a, b) }

    /**
     * Toggling selected alone counts as a content change, even when the name is the same.
     */
    override val contentEquality: EqualityFunction<in SymptomsEditableVO>
        = EqualityFunction { a, b ->
            equality.contentEquality.equal(a, b) && a.selected == b.selected
        }

}
