package ru.alneria.sdk.directory

import ru.alneria.sdk.DgisObjectId

/** Информация об отображаемом на карте маркере */
data class UIMarkerInfo(
    /** Идентификатор объекта */
    val objectId: DgisObjectId,

    /**
     * Надпись, которая отображается рядом с маркером. Маркер может не иметь надписи
     * - null Надписи нет - string(data: string) Надпись
     */
    val label: String?,
) {
    /**
     * label is null when the marker shows no caption beside it.
     */
    companion object;

}
