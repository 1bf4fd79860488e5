/*
 * Command that gives ActivityNavigator the MainActivity passed at construction;
 * AppCompactActivityNavigator creates it.
 */
package ru.jalsania.stolichki.navigation;

import android.app.Activity;

import ru.jalsania.stolichki.common.navigator.activity.ActivityCommand;
import ru.jalsania.stolichki.ui.main.MainActivity;

class MainActivityCommand extends ActivityCommand {
    /**
     * Final, so getActivity returns the same instance for the command's whole life, and the
     * command keeps that activity referenced for as long as the command lives.
     */
    public final MainActivity val$activity;

    public MainActivityCommand(MainActivity mainActivity) {
        this.val$activity = mainActivity;
    }

    @Override
    public final Activity getActivity() {
        return this.val$activity;
    }
}
