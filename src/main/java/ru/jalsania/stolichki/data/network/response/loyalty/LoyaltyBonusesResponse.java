/*
 * Gson model of the bonuses response: the bonus list, a flag for when bonuses are not available,
 * and the card number read from "default_barcode". getPointCard() builds a BonusCard from that
 * card number and the list from getPoints().
 */
package ru.jalsania.stolichki.data.network.response.loyalty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.jalsania.stolichki.data.model.loyalty.Bonus;
import ru.jalsania.stolichki.data.model.loyalty.BonusCard;

import wx.BonusItem;

public class LoyaltyBonusesResponse {

    @Expose
    @SerializedName("bonuses")
    private List<Bonus> bonuses;

    @Expose
    @SerializedName("is_not_available")
    private boolean isNotAvailable;

    @Expose
    @SerializedName("default_barcode")
    private String cardNumber;

    /**
     * Returns a new list on each call, empty when the JSON had no bonuses, so callers can change
     * it without changing the stored list; the Bonus entries are handed out as BonusItem.
     */
    public List<BonusItem> getBonuses() {
        return new ArrayList<>(bonuses == null ? Collections.<BonusItem>emptyList() : bonuses);
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public BonusCard getPointCard() {
        return new BonusCard.Builder()
                .cardNumber(cardNumber)
                .pointItems(getPoints())
                .build();
    }

    /**
     * Gives the same kind of copy as getBonuses().
     */
    public List<BonusItem> getPoints() {
        return new ArrayList<>(bonuses == null ? Collections.<BonusItem>emptyList() : bonuses);
    }

    public boolean isNotAvailable() {
        return isNotAvailable;
    }

}
