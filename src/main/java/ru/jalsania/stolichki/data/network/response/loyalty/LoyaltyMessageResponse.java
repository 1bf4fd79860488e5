/*
 * Gson model of a single "message" object, returned by getMessage() as the MessageItem type that
 * Message can be assigned to.
 */
package ru.jalsania.stolichki.data.network.response.loyalty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.jalsania.stolichki.data.model.loyalty.Message;

import wx.MessageItem;

public class LoyaltyMessageResponse {

    @Expose
    @SerializedName("message")
    private Message message;

    public MessageItem getMessage() {
        return message;
    }
}
