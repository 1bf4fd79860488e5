/*
 * Gson model of the app-launch answer: four boolean service flags and a notification object, read
 * through getters. Each field carries @Expose, so a Gson built to exclude fields without that
 * annotation still reads them.
 */
package ru.jalsania.model.data.network.response.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of auth/launch-app: which services work now, and a notification to show in its time
 * window.
 */
public class LaunchAppResponse {

    /**
     * Stays false when the key is missing from the JSON.
     */
    @SerializedName("status_order")
    @Expose
    private boolean statusOrder;

    @SerializedName("status_card_reg")
    @Expose
    private boolean statusCardReg;

    @SerializedName("status_card_virtual")
    @Expose
    private boolean statusCardVirtual;

    @SerializedName("status_loyalty")
    @Expose
    private boolean statusLoyalty;

    /**
     * Preset to an empty object, so an absent key leaves a non-null value; an explicit JSON null
     * replaces it with null.
     */
    @SerializedName("notification")
    @Expose
    private LaunchAppResponseNotification notification = new LaunchAppResponseNotification();

    public boolean isStatusOrder() {
        return statusOrder;
    }

    public boolean isStatusCardReg() {
        return statusCardReg;
    }

    public boolean isStatusCardVirtual() {
        return statusCardVirtual;
    }

    public boolean isStatusLoyalty() {
        return statusLoyalty;
    }

    public LaunchAppResponseNotification getNotification() {
        return notification;
    }
}
