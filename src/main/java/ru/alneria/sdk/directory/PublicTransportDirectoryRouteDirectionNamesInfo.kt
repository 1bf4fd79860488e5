package ru.alneria.sdk.directory

/**
 * @param fromName Название остановки отправления.
 * @param toName Название остановки назначения.
 */
public data class PublicTransportDirectoryRouteDirectionNamesInfo(
    public val fromName: kotlin.String,
    public val toName: kotlin.String
) {
    /**
     * Both names are non-null but may still be empty strings.
     */
    public companion object
}
