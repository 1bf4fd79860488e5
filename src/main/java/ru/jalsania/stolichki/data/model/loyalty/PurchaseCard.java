/*
 * Groups a card number with its list of loyalty purchases; instances are created only through the
 * nested Builder's withCardNumber and withPurchaseItems followed by build.
 */
package ru.jalsania.stolichki.data.model.loyalty;

import java.util.List;

import loyalty.LoyaltyPurchase;
import loyalty.LoyaltyPurchaseCard;

public class PurchaseCard implements LoyaltyPurchaseCard {

    private String cardNumber;

    private List<LoyaltyPurchase> purchaseItems;

    private PurchaseCard(Builder builder) {
        cardNumber = builder.cardNumber;
        // Keeps the caller's list reference without copying it, so getItems returns that same
        // list, or null if none was set.
        purchaseItems = builder.purchaseItems;
    }

    @Override
    public String getCardNumber() {
        return cardNumber;
    }

    @Override
    public List<LoyaltyPurchase> getItems() {
        return purchaseItems;
    }

    public static final class Builder {
        private String cardNumber;
        private List<LoyaltyPurchase> purchaseItems;

        public Builder withCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
            return this;
        }

        public Builder withPurchaseItems(List<LoyaltyPurchase> purchaseItems) {
            this.purchaseItems = purchaseItems;
            return this;
        }

        public PurchaseCard build() {
            return new PurchaseCard(this);
        }
    }
}
