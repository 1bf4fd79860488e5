/*
 * Gson model of a region behind RegionItem; id stays 0 and name null when the JSON lacks those
 * keys.
 */
package ru.jalsania.model.data.poko.pharmacy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.jalsania.model.domain.city.item.RegionItem;

/**
 * The region a city belongs to.
 */
public class Region implements RegionItem {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }
}
