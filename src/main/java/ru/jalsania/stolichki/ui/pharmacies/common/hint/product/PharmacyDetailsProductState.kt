/*
 * Holds the bindable state of a pharmacy product details view, extending BaseViewModelState with
 * five properties. Two object properties pair a PharmacyProductVO with either product details or a
 * ProductCountType. The rest hold a count and two flags.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.hint.product

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.IntBindableProperty
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.model.domain.pharmacy.vo.PharmacyProductVO
import ru.jalsania.model.domain.product.vo.ProductDetailsVO
import ru.jalsania.stolichki.presentation.pharmacies.hint.ProductCountType

class PharmacyDetailsProductState : BaseViewModelState() {
    /**
     * The pair puts the pharmacy first and the product details second.
     */
    val productDetails: ObjectBindableProperty<Pair<PharmacyProductVO, ProductDetailsVO>> = ObjectBindableProperty()
    /**
     * The pair puts the count type first and the pharmacy second, so readers must keep that order.
     */
    val pharmacyProduct: ObjectBindableProperty<Pair<ProductCountType, PharmacyProductVO>> = ObjectBindableProperty()
    val productCount: IntBindableProperty = IntBindableProperty()
    val isFavorite: BooleanBindableProperty = BooleanBindableProperty()
    val isSelected: BooleanBindableProperty = BooleanBindableProperty()
}
