/*
 * Loyalty message with id, text, creation time and an integer status. It is filled by Gson from
 * the exposed JSON keys or built through the nested Builder, and read through the LoyaltyMessage
 * getters.
 */
package ru.jalsania.stolichki.data.model.loyalty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import loyalty.LoyaltyMessage;

import ru.jalsania.model.data.poko.DateTime;

public class Message implements LoyaltyMessage {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("text")
    private String text;

    @Expose
    @SerializedName("create_date")
    private DateTime createDate;

    /**
     * status is a plain int with no set of allowed values defined here, and a missing JSON key
     * leaves it at 0.
     */
    @Expose
    @SerializedName("status")
    private int status;

    public Message() {
    }

    /**
     * Copies the builder fields one to one, so a status never set on the builder is 0 and unset
     * strings and dates are null.
     */
    private Message(final Builder builder) {
        id = builder.id;
        text = builder.text;
        createDate = builder.createDate;
        status = builder.status;
    }

    @Override
    public DateTime getCreateDate() {
        return createDate;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public String getText() {
        return text;
    }

    /**
     * Chained setters, one for each field; build returns a new Message on every call.
     */
    public static final class Builder {

        private String id;

        private String text;

        private DateTime createDate;

        private int status;

        public Builder() {
        }

        public Builder withId(String val) {
            id = val;
            return this;
        }

        public Builder withText(String val) {
            text = val;
            return this;
        }

        public Builder withCreateDate(DateTime val) {
            createDate = val;
            return this;
        }

        public Builder withStatus(int val) {
            status = val;
            return this;
        }

        public Message build() {
            return new Message(this);
        }
    }
}
