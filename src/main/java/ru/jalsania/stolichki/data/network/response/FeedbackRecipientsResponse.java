/*
 * Gson model wrapping the "recipients" JSON array; getRecipients() returns the deserialized list
 * itself, which is null if the key is absent.
 */
package ru.jalsania.stolichki.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.jalsania.stolichki.data.model.feedback.Recipient;

public class FeedbackRecipientsResponse {

    @Expose
    @SerializedName("recipients")
    private List<Recipient> recipients;

    public List<Recipient> getRecipients() {
        return recipients;
    }
}
