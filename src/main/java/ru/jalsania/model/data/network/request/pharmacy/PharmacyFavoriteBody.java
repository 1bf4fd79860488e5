/*
 * Gson request body that carries a single numeric pharmacy id, serialized under the key "id".
 */
package ru.jalsania.model.data.network.request.pharmacy;

import com.google.gson.annotations.SerializedName;

public class PharmacyFavoriteBody {

    @SerializedName("id")
    private long id;

    public PharmacyFavoriteBody(long id) {
        this.id = id;
    }
}
