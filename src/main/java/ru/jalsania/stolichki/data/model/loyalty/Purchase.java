/*
 * Loyalty purchase record: an operation with a date, a debit, a credit, a sum and the store where
 * it happened. It is filled by Gson from the exposed JSON keys or via the nested Builder, and read
 * through the LoyaltyPurchase getters. The store is a nested PurchasePharmacy object read under
 * the JSON key store, and debit comes from the key debet.
 */
package ru.jalsania.stolichki.data.model.loyalty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import loyalty.LoyaltyPurchase;

import ru.jalsania.model.data.poko.DateTime;

public class Purchase implements LoyaltyPurchase {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("operation")
    private String operation;

    @Expose
    @SerializedName("date")
    private DateTime date;

    @Expose
    @SerializedName("debet")
    private float debit;

    @Expose
    @SerializedName("credit")
    private float credit;

    /**
     * Gson fills this from a nested JSON object using PurchasePharmacy's own exposed id and
     * address keys; if the key is missing, this stays null.
     */
    @Expose
    @SerializedName("store")
    private PurchasePharmacy pharmacy;

    @Expose
    @SerializedName("sum")
    private float sum;

    public Purchase() {
    }

    /**
     * Every builder field is copied, and the pharmacy and date references are shared with the
     * builder rather than copied.
     */
    private Purchase(final Builder builder) {
        operation = builder.operation;
        date = builder.date;
        pharmacy = builder.pharmacy;
        sum = builder.sum;
        id = builder.id;
        debit = builder.debit;
        credit = builder.credit;
    }

    @Override
    public float getCredit() {
        return credit;
    }

    @Override
    public DateTime getDate() {
        return date;
    }

    @Override
    public float getDebit() {
        return debit;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getOperation() {
        return operation;
    }

    /**
     * Can return null when no store was given, so callers reading its address must check for null
     * first.
     */
    @Override
    public PurchasePharmacy getPharmacy() {
        return pharmacy;
    }

    @Override
    public float getSum() {
        return sum;
    }

    /**
     * Fluent builder in which each with method overwrites one field and returns this; build can be
     * called repeatedly.
     */
    public static final class Builder {

        private String operation;

        private DateTime date;

        private PurchasePharmacy pharmacy;

        private float sum;

        private String id;

        private float debit;

        private float credit;

        public Builder() {
        }

        public Builder withOperation(String val) {
            operation = val;
            return this;
        }

        public Builder withDate(DateTime val) {
            date = val;
            return this;
        }

        public Builder withPharmacy(PurchasePharmacy val) {
            pharmacy = val;
            return this;
        }

        public Builder withSum(float val) {
            sum = val;
            return this;
        }

        public Builder withId(String val) {
            id = val;
            return this;
        }

        public Builder withDebit(float val) {
            debit = val;
            return this;
        }

        public Builder withCredit(float val) {
            credit = val;
            return this;
        }

        public Purchase build() {
            return new Purchase(this);
        }
    }

}
