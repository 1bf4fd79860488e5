/*
 * Gson model of a "messages" array; getMessages() copies it into a new list typed as MessageItem,
 * so changes to the result do not reach this response.
 */
package ru.jalsania.stolichki.data.network.response.loyalty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import ru.jalsania.stolichki.data.model.loyalty.Message;

import wx.MessageItem;

public class LoyaltyMessagesResponse {

    @Expose
    @SerializedName("messages")
    private List<Message> messages;

    public List<MessageItem> getMessages() {
        return new ArrayList<>(messages);
    }
}
