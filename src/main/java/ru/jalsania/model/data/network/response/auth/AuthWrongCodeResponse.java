/*
 * A Gson model of the reply to a wrong code, holding a wait value and a last-attempt flag sent as
 * an int. @Expose matters only when Gson excludes fields that lack it.
 */
package ru.jalsania.model.data.network.response.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthWrongCodeResponse {

    @SerializedName("next_request_in")
    @Expose
    private long nextRequestTime;

    @SerializedName("is_last_attempt")
    @Expose
    private int isLastAttempt;

    public long getNextRequestTime() {
        return nextRequestTime;
    }

    /**
     * Only exactly 1 counts as true, so 0, 2 or a missing key all give false.
     */
    public boolean isLastAttempt() {
        return isLastAttempt == 1;
    }

    public void setLastAttempt(int lastAttempt) {
        this.isLastAttempt = lastAttempt;
    }

    public void setNextRequestTime(long nextRequestTime) {
        this.nextRequestTime = nextRequestTime;
    }
}
