/*
 * State for the pharmacy cosmetics page: one bindable property holds the load phase, another holds
 * the articles loaded for club blocks.
 */
package ru.jalsania.stolichki.presentation.main.cosmetic.pharmacy

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.model.domain.cosmetic.vo.CosmeticVO

class MoreThanPharmacyState : BaseViewModelState() {

    /**
     * Content carries the loaded CosmeticVO itself, so the page data arrives together with the
     * phase change.
     */
    val typeProperty = ObjectBindableProperty<MoreThanPharmacyType>()
    val articlesProperty = ObjectBindableProperty<List<Any>>()

    sealed class MoreThanPharmacyType {
        object Loading : MoreThanPharmacyType()

        object Error : MoreThanPharmacyType()

        class Content(val cosmetic: CosmeticVO) : MoreThanPharmacyType()
    }
}
