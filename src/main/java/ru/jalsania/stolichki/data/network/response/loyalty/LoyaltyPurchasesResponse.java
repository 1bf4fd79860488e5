/*
 * Gson model of the purchase history response, holding the card number from "default_barcode", a
 * flag for when history is not available, and the "history" entries. getPurchaseCard() puts the
 * card number together with the list from getPurchases() into a PurchaseCard, returned as a
 * PurchaseHistory.
 */
package ru.jalsania.stolichki.data.network.response.loyalty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.jalsania.stolichki.data.model.loyalty.Purchase;
import ru.jalsania.stolichki.data.model.loyalty.PurchaseCard;

import wx.PurchaseHistory;
import wx.PurchaseHistoryItem;

public class LoyaltyPurchasesResponse {

    @Expose
    @SerializedName("default_barcode")
    private String cardNumber;

    @Expose
    @SerializedName("is_not_available")
    private boolean isNotAvailable;

    @Expose
    @SerializedName("history")
    private List<Purchase> purchases;

    public PurchaseHistory getPurchaseCard() {
        return new PurchaseCard.Builder()
                .withCardNumber(cardNumber)
                .withPurchaseItems(getPurchases())
                .build();
    }

    /**
     * A missing "history" key gives an empty list instead of null, and each call returns a fresh
     * copy.
     */
    public List<PurchaseHistoryItem> getPurchases() {
        return new ArrayList<>(purchases == null ? Collections.<PurchaseHistoryItem>emptyList() : purchases);
    }

    public boolean isNotAvailable() {
        return isNotAvailable;
    }
}
