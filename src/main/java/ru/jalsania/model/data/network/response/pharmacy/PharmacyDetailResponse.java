/*
 * Gson target that unwraps the object under the "store" key into PharmacyDetails; the getter
 * passes it on, and it stays null when that key is absent.
 */
package ru.jalsania.model.data.network.response.pharmacy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.jalsania.model.data.poko.pharmacy.PharmacyDetails;

/**
 * Пришлось отдельно описать класс, т.к. API возвращает
 * {
 * "store": {}
 * }
 */

public class PharmacyDetailResponse {

    @Expose
    @SerializedName("store")
    private PharmacyDetails pharmacyDetails;

    public PharmacyDetails getPharmacyDetail() {
        return pharmacyDetails;
    }
}
