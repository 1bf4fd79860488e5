/*
 * Gson model holding the JSON "content" string, read through getContent(); it is null when the key
 * is missing.
 */
package ru.jalsania.stolichki.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompanyResponse {

    @Expose
    @SerializedName("content")
    private String content;

    public CompanyResponse() {
    }

    public String getContent() {
        return content;
    }
}
