/*
 * Pairs a card number with a list of loyalty bonus items; instances come only from the nested
 * Builder, because the constructor is private.
 */
package ru.jalsania.stolichki.data.model.loyalty;

import java.util.List;

import loyalty.LoyaltyBonus;
import loyalty.LoyaltyBonusCard;

public class BonusCard implements LoyaltyBonusCard {

    private String cardNumber;

    private List<LoyaltyBonus> pointItems;

    private BonusCard(Builder builder) {
        cardNumber = builder.cardNumber;
        // The list reference is stored as passed, so later changes to that list show through
        // getItems, and a list that was never set stays null.
        pointItems = builder.pointItems;
    }

    @Override
    public String getCardNumber() {
        return cardNumber;
    }

    @Override
    public List<LoyaltyBonus> getItems() {
        return pointItems;
    }

    public static final class Builder {
        private String cardNumber;
        private List<LoyaltyBonus> pointItems;

        public Builder cardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
            return this;
        }

        public Builder pointItems(List<LoyaltyBonus> pointItems) {
            this.pointItems = pointItems;
            return this;
        }

        public BonusCard build() {
            return new BonusCard(this);
        }
    }
}
