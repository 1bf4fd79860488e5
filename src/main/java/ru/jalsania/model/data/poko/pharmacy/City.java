/*
 * Gson model of a city behind CityItem. Its id, name, region and coordinates map to JSON keys.
 * Region and coordinate start as objects, so their getters return non-null values when the keys
 * are absent, while name has no default and is null then.
 */
package ru.jalsania.model.data.poko.pharmacy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.jalsania.model.domain.city.item.CityItem;

/**
 * A city as the server sends it, with its region and its centre point.
 */
public class City implements CityItem {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("region")
    @Expose
    private Region region = new Region();

    @SerializedName("coordinates")
    @Expose
    private Coordinate coordinate = new Coordinate(0.0, 0.0);

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Region getRegion() {
        return region;
    }

    @Override
    public Coordinate getCoordinate() {
        return coordinate;
    }
}
