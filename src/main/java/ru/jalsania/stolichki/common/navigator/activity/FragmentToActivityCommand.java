package ru.jalsania.stolichki.common.navigator.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.orhanobut.logger.Logger;

import ru.jalsania.stolichki.common.navigator.activity.command.StartActivity;
import ru.jalsania.stolichki.common.navigator.activity.command.StartActivityForResult;

/**
 * Runs activity commands on behalf of a Fragment. Activity lookups go through getFragment().getActivity(),
 * and every method checks that result for null.
 */
public abstract class FragmentToActivityCommand implements ActivityCommandVisitor {
    public abstract Fragment getFragment();

    @Override // ru.jalsania.stolichki.common.navigator.activity.ActivityCommandVisitor
    public final void visitFinish() {
        Activity activity = getFragment().getActivity();
        // A null result from getActivity() makes finish a silent no-op.
        if (activity != null) {
            activity.finish();
        }
    }

    @Override // ru.jalsania.stolichki.common.navigator.activity.ActivityCommandVisitor
    public final void visitStartActivity(StartActivity startActivity) {
        try {
            Fragment fragment = getFragment();
            // getFragment() is called a second time here, so both calls must return the same
            // fragment for the class to land on the intent that is launched.
            FragmentActivity hostActivity = getFragment().getActivity();
            Intent intent = startActivity.intent;
            // Without a host activity the explicit class cannot be set. After the warning, the
            // intent is still passed on with whatever target it already had.
            if (hostActivity != null) {
                Class cls = startActivity.activityClass;
                if (cls != null) {
                    intent.setClass(hostActivity, cls);
                }
            } else {
                Logger.w("No host activity");
            }
            // The intent is handed to the fragment's startActivity with an empty Bundle, not to the activity.
            fragment.startActivity(intent, new Bundle());
        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException is logged and swallowed; any other exception
            // propagates.
            Logger.e(e, "Not found activity to start", new Object[0]);
        }
    }

    @Override // ru.jalsania.stolichki.common.navigator.activity.ActivityCommandVisitor
    public final void visitStartActivityForResult(StartActivityForResult startActivityForResult) {
        try {
            Fragment fragment = getFragment();
            FragmentActivity hostActivity = getFragment().getActivity();
            Intent intent = startActivityForResult.intent;
            if (hostActivity != null) {
                Class cls = startActivityForResult.activityClass;
                if (cls != null) {
                    intent.setClass(hostActivity, cls);
                }
            } else {
                Logger.w("No host activity");
            }
            // The request code is fixed at 0, the same as in ActivityCommand.
            fragment.startActivityForResult(intent, 0, new Bundle());
        } catch (ActivityNotFoundException e) {
            Logger.e(e, "Error start activity to result", new Object[0]);
        }
    }
}
