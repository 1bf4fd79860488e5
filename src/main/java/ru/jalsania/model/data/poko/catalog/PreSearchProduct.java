/*
 * Gson model of a pre-search product hit that exposes its id, image URL, price and name through
 * PreSearchProductItem. Setters let code fill it without JSON, and the JSON "price" value is what
 * the item reports as its minimum price.
 */
package ru.jalsania.model.data.poko.catalog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.jalsania.model.domain.product.items.PreSearchProductItem;

public class PreSearchProduct implements PreSearchProductItem {

    @Expose
    @SerializedName("id")
    private long id;

    @Expose
    @SerializedName("img")
    private String imageUrl;

    /**
     * Read from "price" but returned by getMinPrice and written by setMinPrice, so the JSON name
     * and the interface name differ.
     */
    @Expose
    @SerializedName("price")
    private float price;

    @Expose
    @SerializedName("name")
    private String name;


    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public float getMinPrice() {
        return price;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMinPrice(float price) {
        this.price = price;
    }

    public void setName(String name) {
        this.name = name;
    }
}
