/*
 * Runs activity commands directly on the Activity that a subclass returns from getActivity(). For
 * StartActivity and StartActivityForResult, the command's intent is first pointed at its
 * activityClass when one is set. It is then launched with an empty options Bundle. visitFinish
 * finishes that same activity. Unlike FragmentToActivityCommand, there is no null check on the
 * activity and no catch for ActivityNotFoundException.
 */
package ru.jalsania.stolichki.common.navigator.activity;

import android.app.Activity;
import android.os.Bundle;

import ru.jalsania.stolichki.common.navigator.activity.command.StartActivity;
import ru.jalsania.stolichki.common.navigator.activity.command.StartActivityForResult;

public abstract class ActivityCommand implements ActivityCommandVisitor {
    public abstract Activity getActivity();

    @Override // ru.jalsania.stolichki.common.navigator.activity.ActivityCommandVisitor
    public final void visitStartActivity(StartActivity startActivity) {
        if (startActivity.activityClass != null) {
            startActivity.intent.setClass(getActivity(), startActivity.activityClass);
        }
        Bundle bundle = new Bundle();
        getActivity().startActivity(startActivity.intent, bundle);
    }

    @Override // ru.jalsania.stolichki.common.navigator.activity.ActivityCommandVisitor
    public final void visitFinish() {
        getActivity().finish();
    }

    @Override // ru.jalsania.stolichki.common.navigator.activity.ActivityCommandVisitor
    public final void visitStartActivityForResult(StartActivityForResult startActivityForResult) {
        if (startActivityForResult.activityClass != null) {
            startActivityForResult.intent.setClass(getActivity(), startActivityForResult.activityClass);
        }
        Bundle bundle = new Bundle();
        // The request code is fixed at 0, so every launch made here returns its result under the
        // same code.
        getActivity().startActivityForResult(startActivityForResult.intent, 0, bundle);
    }
}
