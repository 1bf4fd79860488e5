/*
 * Tells a diff list how to compare SymptomsVO items. Two items are the same entry when their ids
 * match, and unchanged when their names match.
 */
package ru.jalsania.medkit.model.symptoms.equality

import javax.inject.Inject

import ru.jalsania.core.ui.difflist.adapter.Equality
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.medkit.model.symptoms.vo.SymptomsVO

class SymptomsEquality @Inject constructor() : Equality<SymptomsVO> {

    override val identityEquality: EqualityFunction<in SymptomsVO>
        = EqualityFunction { symptomsVO, otherSymptomsVO -> symptomsVO.id == otherSymptomsVO.id }

    /**
     * Compares only the name, because ids are already checked by identityEquality.
     */
    override val contentEquality: EqualityFunction<in SymptomsVO>
        = EqualityFunction { symptomsVO, otherSymptomsVO -> symptomsVO.name == otherSymptomsVO.name }

}
