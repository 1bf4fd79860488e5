package ru.jalsania.stolichki.navigation;

import android.app.Activity;

import ru.jalsania.stolichki.common.navigator.activity.ActivityCommand;

/**
 * Package-private and stateless, so it can be created only from this package.
 */
class FragmentActivityNavigator$1 extends ActivityCommand {
    FragmentActivityNavigator$1() {
    }

    @Override
    public final Activity getActivity() {
        throw null;
    }
}
