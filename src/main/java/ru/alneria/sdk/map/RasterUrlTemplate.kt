package ru.alneria.sdk.map

/**
 * Шаблон ссылки на растровые тайлы.
 */
class RasterUrlTemplate private constructor(
    val value: Any?,
    private val index: Byte
) {
    companion object;

    /** Создать значение, содержащее шаблон для загрузки тайлов.
     */
    constructor(defaultSource: DefaultRasterUrlTemplate) : this(defaultSource, 0)
    /** Создать значение, содержащее шаблон к WMS серверу.
     */
    constructor(wmsSource: WmsRasterUrlTemplate) : this(wmsSource, 1)

    /** Установлено ли значение [defaultSource]
     * @return Возвращает `true`, если текущее значение соответствует шаблону [defaultSource]
     */
    val isDefaultSource: Boolean get() = when (this.index) {
        0.toByte() -> true
        else -> false
    }

    /** Установлено ли значение [wmsSource]
     * @return Возвращает `true`, если текущее значение соответствует шаблону [wmsSource]
     */
    val isWmsSource: Boolean get() = when (this.index) {
        1.toByte() -> true
        else -> false
    }

    /** Вернуть значение [defaultSource]
     * @return Возвращает значение, содержащее шаблон для загрузки тайлов [defaultSource] или null, если текущее значение отличается от [defaultSource]
     */
    val asDefaultSource: DefaultRasterUrlTemplate? get() = if (this.index == 0.toByte()) this.value as DefaultRasterUrlTemplate? else null

    /** Вернуть значение [wmsSource]
     * @return Возвращает значение, содержащее шаблон к WMS серверу [wmsSource] или null, если текущее значение отличается от [wmsSource]
     */
    val asWmsSource: WmsRasterUrlTemplate? get() = if (this.index == 1.toByte()) this.value as WmsRasterUrlTemplate? else null

    /** Разбор текущего значения [RasterUrlTemplate] по дескрипторам
     * @param defaultSource Обработчик значения [defaultSource].
     * @param wmsSource Обработчик значения [wmsSource].
     * @return Возвращает результат разбора
     */
    fun <T> match(
        defaultSource: (value: DefaultRasterUrlTemplate) -> T,
        wmsSource: (value: WmsRasterUrlTemplate) -> T,
    ): T = when (this.index) {
        // Index 0 always holds a DefaultRasterUrlTemplate and index 1 a WmsRasterUrlTemplate. Only
        // the public constructors set the index, so these casts match, and any other index throws.
        0.toByte() -> defaultSource(this.value as DefaultRasterUrlTemplate)
        1.toByte() -> wmsSource(this.value as WmsRasterUrlTemplate)
        else -> throw RuntimeException("Invalid variant index")
    }

    /**
     * Two templates are equal only when both the variant index and the wrapped value match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RasterUrlTemplate) return false
        return index == other.index && value == other.value
    }

    /**
     * Hashes the same two fields that equals compares. For example, index 1 with a null value
     * gives 1 * 31 + 0 = 31.
     */
    override fun hashCode(): Int = index * 31 + (value?.hashCode() ?: 0)

    /**
     * The variant index is left out, so only the wrapped value is printed.
     */
    override fun toString(): String = "RasterUrlTemplate($value)"
}
