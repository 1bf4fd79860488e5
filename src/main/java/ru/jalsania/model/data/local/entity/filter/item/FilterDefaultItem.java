package ru.jalsania.model.data.local.entity.filter.item;

import com.google.gson.annotations.SerializedName;

/**
 * A filter value chosen by id, with its display name as the value.
 */
public class FilterDefaultItem implements FilterItem {

    @SerializedName("id")
    private long id;

    @SerializedName("name")
    private String name = "";

    public FilterDefaultItem() {
    }

    public FilterDefaultItem(long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getValue() {
        return name;
    }
}
