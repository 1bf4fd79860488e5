package ru.alneria.sdk.directory

import ru.alneria.sdk.DgisObjectId

/**
 * Информация о подъезде.
 *
 * @param buildingNumber Номер здания.
 * @param porchName Наименование подъезда.
 * @param porchNumber Номер подъезда.
 * @param apartmentRanges Диапазоны квартир, расположенных в данном подъезде.
 * @param geometry Геометрия входа. Может быть null, если геометрия недоступна.
 * @param entranceNumber Номер входа.
 */
public data class EntranceInfo(
    public val id: DgisObjectId,
    public val buildingNumber: String?,
    public val porchName: String?,
    public val porchNumber: String?,
    public val apartmentRanges: List<ApartmentRange>,
    public val geometry: EntranceGeometry?,
    public val entranceNumber: String?,
) {
    /**
     * Generated data-class equality compares all seven properties, id included. So two entrances
     * differing only in id are not equal.
     */
    public companion object
}
