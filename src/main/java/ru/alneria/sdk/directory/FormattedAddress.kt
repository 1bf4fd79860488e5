package ru.alneria.sdk.directory

/**
 * Детальный адрес.
 *
 * @param drilldownAddress Адрес с наименованием объекта. (улица, здание, корпус и т.д.)
 * @param streetAddress Адрес улицы, далее по каждому адресному объекту добавляется присоединение "номер" "наименование".
 * @param addressComment Комментарий к адресу.
 * @param postCode Почтовый индекс.
 */
public data class FormattedAddress(
    public val drilldownAddress: String?,
    public val streetAddress: String?,
    public val addressComment: String?,
    public val postCode: String?,
) {
    /**
     * Each of the four nullable parts is compared separately, so two all-null addresses are equal.
     */
    public companion object
}
