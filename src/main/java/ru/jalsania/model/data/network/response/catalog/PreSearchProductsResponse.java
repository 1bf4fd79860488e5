/*
 * A Gson model holding the product list sent under the JSON key "drugs".
 */
package ru.jalsania.model.data.network.response.catalog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.jalsania.model.data.poko.catalog.PreSearchProduct;

public class PreSearchProductsResponse {
    @SerializedName("drugs")
    @Expose
    private List<PreSearchProduct> products = null;

    public List<PreSearchProduct> getProducts() {
        return products;
    }

    public void setProducts(List<PreSearchProduct> products) {
        this.products = products;
    }
}
