/*
 * A Gson model wrapping one ProductDetails from the JSON key "drug". Its getter and setter use the
 * name product, not the field name. The value stays null when the key is missing.
 */
package ru.jalsania.model.data.network.response.catalog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.jalsania.model.data.poko.product.ProductDetails;

public class ProductDetailResponse {

    @SerializedName("drug")
    @Expose
    private ProductDetails productDetails;

    public ProductDetails getProduct() {
        return productDetails;
    }

    public void setProduct(ProductDetails productDetails) {
        this.productDetails = productDetails;
    }
}
