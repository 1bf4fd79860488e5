/*
 * Loyalty bonus record, filled either by Gson from the exposed JSON keys or through the nested
 * Builder, which copies its fields into a private constructor. The getters serve the LoyaltyBonus
 * interface. No value is checked, so any field may be null or zero.
 */
package ru.jalsania.stolichki.data.model.loyalty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import loyalty.LoyaltyBonus;

import ru.jalsania.model.data.poko.DateTime;

public class Bonus implements LoyaltyBonus {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("operation")
    private String operation;

    /**
     * The serialized name stays debet while the field is debit, and changing the annotation would
     * change which JSON key fills it.
     */
    @Expose
    @SerializedName("debet")
    private float debit;

    @Expose
    @SerializedName("credit")
    private float credit;

    @Expose
    @SerializedName("create_date")
    private DateTime createDate;

    @Expose
    @SerializedName("start_date")
    private DateTime startDate;

    @Expose
    @SerializedName("end_date")
    private DateTime endDate;

    @Expose
    @SerializedName("comment")
    private String comment;

    /**
     * Gson can use this no-argument constructor; all fields start as null or zero until filled.
     */
    public Bonus() {
    }

    /**
     * Copies every builder field as it is, so builder fields that were never set become null for
     * strings and dates and 0 for debit and credit.
     */
    private Bonus(final Builder builder) {
        operation = builder.operation;
        comment = builder.comment;
        createDate = builder.createDate;
        startDate = builder.startDate;
        endDate = builder.endDate;
        id = builder.id;
        debit = builder.debit;
        credit = builder.credit;
    }

    @Override
    public String getComment() {
        return comment;
    }

    @Override
    public DateTime getCreateDate() {
        return createDate;
    }

    @Override
    public float getCredit() {
        return credit;
    }

    @Override
    public float getDebit() {
        return debit;
    }

    @Override
    public DateTime getEndDate() {
        return endDate;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getOperation() {
        return operation;
    }

    @Override
    public DateTime getStartDate() {
        return startDate;
    }

    /**
     * Each with method sets one field and returns the same builder so calls chain. build may run
     * more than once, and each call yields a new Bonus sharing the same DateTime references.
     */
    public static final class Builder {

        private String operation;

        private DateTime createDate;

        private DateTime startDate;

        private DateTime endDate;

        private String comment;

        private String id;

        private float debit;

        private float credit;

        public Builder() {
        }

        public Builder withOperation(String val) {
            operation = val;
            return this;
        }

        public Builder withCreateDate(DateTime val) {
            createDate = val;
            return this;
        }

        public Builder withStartDate(DateTime val) {
            startDate = val;
            return this;
        }

        public Builder withEndDate(DateTime val) {
            endDate = val;
            return this;
        }

        public Builder withComment(String val) {
            comment = val;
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

        public Bonus build() {
            return new Bonus(this);
        }
    }
}
