package ru.alneria.sdk.directory

import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.coordinates.GeoRect
import ru.alneria.sdk.positioning.LocationService

/**
 * Each setter replaces one search parameter. The nullable ones (area of interest, location
 * provider, spatial restrictions) accept null as well as a value. Restrictions are given as the
 * list of points bounding the polygon. The page size set here is the default whenever results are
 * split into pages.
 */
interface SearchViewConfigurator {
    /**
     * Допустимые типы поисковых подсказок
     *
     * @param types
     * - [SuggestedType] тип подсказки
     */
    fun setAllowedSuggestedTypes(types: List<SuggestedType>)

    /**
     * Допустимые типы объектов в результате поиска.
     *
     * @param types
     * - [ObjectType] тип объекта
     */
    fun setAllowedSearchResultTypes(types: List<ObjectType>)

    /**
     * Регион для поиска
     *
     * @param area
     * - [GeoRect] поисковый регион
     */
    fun setAreaOfInterest(area: GeoRect?)

    /**
     * Сервис геопозиции
     *
     * @param location
     * - [LocationService] сервис геопозиции
     */
    fun setLocationProvider(location: LocationService?)

    /**
     * Ограничения на местоположения найденного объекта (ограничивается многоугольником, который ограничен точками [points])
     *
     * @param points
     * - [GeoPoint] точка
     */
    fun setSpatialRestrictions(points: List<GeoPoint>?)

    /**
     * Размер страницы поисковой выдачи. Будет использоваться по умолчанию при разбиении
     *
     * @param size
     * - количество объектов на странице
     */
    fun setPageSize(size: Int)

    /**
     * Тип сортировки, используется для поисковых запросов по авторизованным рубрикам:
     * по дистанции/по релевантности
     *
     * @param value
     * - [SortingType] тип сортировки
     */
    fun setSortingType(value: SortingType)

    /**
     * Тип сервиса поисковых подсказок
     *
     * @param value
     * - [SuggestorType] тип сервиса поисковых подсказок
     */
    fun setSuggestorType(value: SuggestorType)

    /**
     * Тип поискового запроса
     *
     * @param value
     * - [SearchType] тип поискового запроса
     */
    fun setSearchType(value: SearchType)
}
