/*
 * ActivityCommand subclass with a package-private no-argument constructor, so only classes in this
 * navigation package can create it.
 */
package ru.jalsania.stolichki.navigation;

import android.app.Activity;

import ru.jalsania.stolichki.common.navigator.activity.ActivityCommand;

class FragmentActivityCommand extends ActivityCommand {
    FragmentActivityCommand() {
    }

    @Override
    public final Activity getActivity() {
        throw null;
    }
}
