/*
 * Holds the bound MedsDetailsVO that detail item subclasses read.
 */
package ru.jalsania.medkit.viewmodel.meds.details.child_fragments

import ru.jalsania.core.viewmodel.BaseItemViewModel
import ru.jalsania.medkit.model.meds.vo.details.MedsDetailsVO

abstract class BaseMedsDetailsItemViewModel : BaseItemViewModel<MedsDetailsVO>() {

    var details: MedsDetailsVO = MedsDetailsVO()

    /**
     * Final; a value other than MedsDetailsVO makes the cast throw.
     */
    final override fun bind(viewObject: Any?) {
        this.details = viewObject as MedsDetailsVO
    }
}
