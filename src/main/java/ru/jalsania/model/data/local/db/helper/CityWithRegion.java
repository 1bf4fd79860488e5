/*
 * Room result shape that embeds a city row and a region row and presents them as a CityItem. The
 * id, name and coordinates come from the city, and the region is passed through whole.
 */
package ru.jalsania.model.data.local.db.helper;

import androidx.room.Embedded;

import ru.jalsania.model.data.local.db.entity.CityEntity;
import ru.jalsania.model.data.local.db.entity.Coordinates;
import ru.jalsania.model.data.local.db.entity.RegionEntity;
import ru.jalsania.model.domain.city.item.CityItem;
import ru.jalsania.model.domain.city.item.RegionItem;

public class CityWithRegion implements CityItem {

    @Embedded
    public CityEntity city;

    @Embedded
    public RegionEntity region;

    @Override
    public int getId() {
        return city.id;
    }

    @Override
    public String getName() {
        return city.name;
    }

    @Override
    public RegionItem getRegion() {
        return region;
    }

    /**
     * Narrows the return type to Coordinates and returns the city's embedded object itself.
     */
    @Override
    public Coordinates getCoordinate() {
        return city.coordinates;
    }
}
