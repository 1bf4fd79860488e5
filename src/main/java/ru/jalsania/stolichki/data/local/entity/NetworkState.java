/*
 * Pairs an int status from the nested State codes with an optional message, with shared LOADING
 * and LOADED instances for the two non-error states. The one-argument constructor leaves the
 * message null.
 */
package ru.jalsania.stolichki.data.local.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NetworkState {
    private int state;
    private String message;

    public static final NetworkState LOADING = new NetworkState(State.RUNNING, "Running");

    public static final NetworkState LOADED = new NetworkState(State.SUCCESS, "Success");

    public NetworkState(int state) {
        this.state = state;
    }

    public NetworkState(int state, String message) {
        this.state = state;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public int getState() {
        return state;
    }

    /**
     * Changes this object in place, so calling it on the shared LOADING or LOADED instance alters
     * that instance for every holder.
     */
    public void setError(String error) {
        this.message = error;
        this.state = NetworkState.State.FAILED;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
        int RUNNING = 1;
        int SUCCESS = 2;
        int FAILED = 3;
    }
}
