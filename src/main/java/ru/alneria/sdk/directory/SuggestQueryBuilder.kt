package ru.alneria.sdk.directory

import kotlin.jvm.JvmStatic
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.coordinates.GeoRect
import ru.alneria.sdk.platform.Locale

/** Параметры поисковых подсказок */
class SuggestQueryBuilder(handle: Long) : NativeObject(handle) {
    /**
     * There are two starting points. fromQuery begins from an existing SuggestQuery, and
     * fromQueryText from raw query text. Every setter returns a SuggestQueryBuilder, so calls
     * chain and end with build(). The area, locale and spatial restriction setters accept null.
     * The limit sets how many found objects the suggestions hold. The nearby flag chooses between
     * searching inside the given area and searching near it.
     */
    companion object {
        /** Создать [SuggestQueryBuilder] из [SuggestQuery] */
        @JvmStatic
        external fun fromQuery(query: SuggestQuery): SuggestQueryBuilder

        /** Создать [SuggestQueryBuilder] из строки запроса */
        @JvmStatic
        external fun fromQueryText(queryText: String): SuggestQueryBuilder
    }



    /**
     * Допустимые типы поисковых подсказок
     *
     * @param types
     * - [SuggestedType] тип подсказки
     */
    @JvmName("setAllowedResultTypes")
    external fun setAllowedResultTypes(types: List<SuggestedType>): SuggestQueryBuilder

    /**
     * Задание области интереса
     *
     * @param value
     */
    @JvmName("setAreaOfInterest")
    external fun setAreaOfInterest(value: GeoRect?): SuggestQueryBuilder

    /**
     * Задание локали
     *
     * @param value
     * - [Locale] локаль
     */
    @JvmName("setLocale")
    external fun setLocale(value: Locale?): SuggestQueryBuilder

    /**
     * Задание количества найденных объектов в поисковых подсказках
     *
     * @param count
     * - количество найденных объектов
     */
    @JvmName("setLimit")
    external fun setLimit(count: Int): SuggestQueryBuilder

    /**
     * Задание флаг поиска рядом
     *
     * @param value
     * -  * true - поиск в заданном в [SuggestQueryBuilder]области [GeoRect] * false - поиск рядом с областью
     */
    @JvmName("setSearchNearby")
    external fun setSearchNearby(value: Boolean): SuggestQueryBuilder

    /**
     * Задание ограничений на местоположения найденного объекта (ограничивается многоугольником, который ограничен точками [value])
     *
     * @param value
     * - [GeoPoint] точка
     */
    @JvmName("setSpatialRestriction")
    external fun setSpatialRestriction(value: List<GeoPoint>?): SuggestQueryBuilder

    /**
     * Задание типа сервиса поисковых подсказок
     *
     * @param type
     * - [SuggestorType] тип сервиса поисковых подсказок
     */
    @JvmName("setSuggestorType")
    external fun setSuggestorType(type: SuggestorType): SuggestQueryBuilder

    /** Создать [SuggestQuery] с заданными в настройках параметрами */
    external fun build(): SuggestQuery

}
