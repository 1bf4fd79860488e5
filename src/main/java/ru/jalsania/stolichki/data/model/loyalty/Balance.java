/*
 * Gson model for a loyalty balance, read from the exposed JSON keys is_not_available and balance;
 * only value has a setter.
 */
package ru.jalsania.stolichki.data.model.loyalty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Balance {

    @Expose
    @SerializedName("is_not_available")
    private boolean isNotAvailable;

    @Expose
    @SerializedName("balance")
    private float value;

    public float getValue() {
        return this.value;
    }

    public boolean isNotAvailable() {
        return this.isNotAvailable;
    }

    public void setValue(final float value) {
        this.value = value;
    }
}
