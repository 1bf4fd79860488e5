/*
 * Narrows BaseItemParentFragment to MedsDetailsVO items; MedsDetailsFragment implements it.
 */
package ru.jalsania.medkit.ui.meds.details

import ru.jalsania.core.ui.fragment.BaseItemParentFragment
import ru.jalsania.medkit.model.meds.vo.details.MedsDetailsVO

interface ParentMedsDetailsFragment : BaseItemParentFragment<MedsDetailsVO>
