/*
 * Base class for clusterable map markers built from a pharmacy value object; it gives the
 * clustering library the item's position and title.
 */
package ru.jalsania.stolichki.common.map.googleMapModel

import com.google.android.gms.maps.model.LatLng

import ru.jalsania.model.domain.pharmacy.item.PharmacyMarkerItem
import ru.jalsania.model.domain.pharmacy.vo.AbstractPharmacyVO

abstract class AnyMarker<EntityType : PharmacyMarkerItem>(item: AbstractPharmacyVO) : MapItem {

    /**
     * The cast is unchecked. If item is not an EntityType, the failure appears later, where the
     * value is used.
     */
    val item: EntityType = item as EntityType

    override fun getPosition(): LatLng = item.position.let {
        LatLng(it.latitude, it.longitude)
    }

    override fun getTitle(): String = item.title

    override fun getSnippet(): String? = null

    override fun getZIndex(): Float? = null
}
