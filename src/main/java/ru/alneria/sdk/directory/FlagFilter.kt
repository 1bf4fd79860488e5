package ru.alneria.sdk.directory

/**
 * Фильтрация объектов по тегу со значением "Да" или "Нет".
 *
 * @param flagValue Значение фильтра.
 */
public data class FlagFilter(
    public val tagName: String,
    public val displayName: String,
    public val flagValue: Boolean?,
) {
    /**
     * Data-class equality includes displayName, and a null flagValue differs from false.
     */
    public companion object
}
