/*
 * Read-only view of a city that gives its id, name, region and coordinate.
 */
package ru.jalsania.model.domain.city.item;

import ru.jalsania.model.domain.pharmacy.item.CoordinateItem;

public interface CityItem {

    int getId();

    String getName();

    RegionItem getRegion();

    CoordinateItem getCoordinate();
}
