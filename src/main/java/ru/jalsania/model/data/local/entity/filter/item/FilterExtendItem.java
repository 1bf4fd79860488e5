/*
 * A FilterDefaultItem with one nested FilterDefaultItem that Gson reads from the JSON key "other".
 * That field stays null when the key is missing or it is never set.
 */
package ru.jalsania.model.data.local.entity.filter.item;

import com.google.gson.annotations.SerializedName;

public class FilterExtendItem extends FilterDefaultItem {

    @SerializedName("other")
    private FilterDefaultItem other;

    public FilterExtendItem() {
    }

    public FilterExtendItem(long id, String name) {
        super(id, name);
    }

    public FilterDefaultItem getOther() {
        return other;
    }

    public void setOther(FilterDefaultItem other) {
        this.other = other;
    }
}
