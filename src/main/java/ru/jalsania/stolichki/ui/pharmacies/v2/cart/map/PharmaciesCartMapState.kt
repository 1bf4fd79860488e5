/*
 * Holds the cart map screen's UI state as bindable properties that are written from the screen's
 * logic and observed by its view. Most properties start from explicit defaults, such as no
 * loading, a visible interface, zero selected items and both filters off. selectedPharmacy,
 * hintVisible, markers and error are created without an explicit initial value.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.IntBindableProperty
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.stolichki.ui.pharmacies.v2.cart.map.vo.PharmaciesCartMapData
import ru.jalsania.stolichki.ui.pharmacies.common.map.SavedCameraPosition
import ru.jalsania.stolichki.ui.pharmacies.v2.PharmacyFilterItemView

class PharmaciesCartMapState : BaseViewModelState() {

    /**
     * Starts with no bounds and an empty list, so observers get a usable value before anything
     * loads.
     */
    val mapData = ObjectBindableProperty(
        PharmaciesCartMapData(
            autoBounds = false,
            bounds = null,
            pharmacies = emptyList()
        )
    )

    val loading: BooleanBindableProperty = BooleanBindableProperty(false)

    /**
     * Typed as Any, so observers must check the concrete type before using the selected pharmacy.
     */
    val selectedPharmacy: ObjectBindableProperty<Any> =
        ObjectBindableProperty()

    /**
     * Показываем или нет интерфейс
     */
    val visible: BooleanBindableProperty =
        BooleanBindableProperty(true)

    /**
     * Each filter holds a pair of booleans rather than a single flag, and both halves start false;
     * availFilter and badsFilter share this shape.
     */
    val availFilter: ObjectBindableProperty<Pair<Boolean, Boolean>> =
        ObjectBindableProperty(false to false)
    val badsFilter: ObjectBindableProperty<Pair<Boolean, Boolean>> =
        ObjectBindableProperty(false to false)

    val selectedCount = IntBindableProperty(0)

    val hintVisible =
        BooleanBindableProperty()

    val markers = ListBindableProperty<PharmacyFilterItemView>()

    val error: ObjectBindableProperty<SavedCameraPosition> =
        ObjectBindableProperty()

}
