/*
 * A Gson model whose int flag "virtual_card_avail" is read as a boolean.
 */
package ru.jalsania.model.data.network.response.card;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AvailableFreeCardResponse {

    @SerializedName("virtual_card_avail")
    @Expose
    private int availableCard;

    /**
     * True only for exactly 1. A missing key leaves 0, which gives false.
     */
    public boolean isAvailableCard() {
        return availableCard == 1;
    }
}
