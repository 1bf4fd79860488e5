/*
 * Request body for sending feedback, put together through a fluent Builder and serialized by Gson
 * under the JSON keys given in @SerializedName, so renaming a Java field leaves the JSON
 * unchanged. Values are set only in the private constructor, which copies every one of them from
 * the builder.
 */
package ru.jalsania.stolichki.data.network.requests;

import com.google.gson.annotations.SerializedName;

public class FeedbackBody {

    @SerializedName("name")
    private String userName;
    @SerializedName("phone")
    private String phoneNumber;
    @SerializedName("email")
    private String userEmail;
    @SerializedName("subject")
    private String subject;
    @SerializedName("message")
    private String message;
    /**
     * recipientId is a primitive int, so an unset recipient is sent as 0 and is never left out.
     */
    @SerializedName("recipient_id")
    private int recipientId;

    private FeedbackBody(Builder builder) {
        userName = builder.userName;
        phoneNumber = builder.phoneNumber;
        userEmail = builder.userEmail;
        subject = builder.subject;
        message = builder.message;
        recipientId = builder.recipientId;
    }

    public static final class Builder {
        private String userName;
        private String phoneNumber;
        private String userEmail;
        private String subject;
        private String message;
        private int recipientId;

        /**
         * Each with-method stores its value and returns the same builder, so calls chain. Calling
         * one twice keeps the last value, and strings that are never set stay null.
         */
        public Builder withUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder withPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public Builder withUserEmail(String userEmail) {
            this.userEmail = userEmail;
            return this;
        }

        public Builder withSubject(String subject) {
            this.subject = subject;
            return this;
        }

        public Builder withMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder withRecipientId(int recipientId) {
            this.recipientId = recipientId;
            return this;
        }

        public FeedbackBody build() {
            return new FeedbackBody(this);
        }
    }
}
