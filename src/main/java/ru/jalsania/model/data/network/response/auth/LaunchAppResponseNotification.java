/*
 * A read-only Gson model of a notification with start, end, body and an int id. It has no setters,
 * so only Gson fills the fields. Missing keys leave the strings null and the id at 0.
 */
package ru.jalsania.model.data.network.response.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LaunchAppResponseNotification {

    @SerializedName("start")
    @Expose
    private String start;

    @SerializedName("end")
    @Expose
    private String end;

    @SerializedName("body")
    @Expose
    private String body;

    @SerializedName("id")
    @Expose
    private int id;

    public String getBody() {
        return body;
    }

    public String getEnd() {
        return end;
    }

    public int getId() {
        return id;
    }

    public String getStart() {
        return start;
    }
}
