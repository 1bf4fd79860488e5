/*
 * Navigator built from a fragment: the fragment is wrapped in a FixedFragmentToActivityCommand,
 * whose getFragment returns it, and passed to ActivityNavigator.
 */
package ru.jalsania.stolichki.navigation;

import androidx.fragment.app.Fragment;

import ru.jalsania.stolichki.common.navigator.activity.ActivityNavigator;

public class FragmentToActivityNavigator extends ActivityNavigator {

    public FragmentToActivityNavigator(Fragment fragment) {
        super(new FixedFragmentToActivityCommand(fragment));
    }
}
