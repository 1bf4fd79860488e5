/*
 * Latitude and longitude pair that entity tables embed as columns and hand out directly as a
 * CoordinateItem through its two getters.
 */
package ru.jalsania.model.data.local.db.entity;

import ru.jalsania.model.domain.pharmacy.item.CoordinateItem;

public class Coordinates implements CoordinateItem {

    public double latitude;

    public double longitude;

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }
}
