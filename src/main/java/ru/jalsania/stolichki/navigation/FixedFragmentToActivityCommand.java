/*
 * Command that reports the one fragment given at construction. FragmentToActivityNavigator creates
 * it to feed that fragment into ActivityNavigator.
 */
package ru.jalsania.stolichki.navigation;

import androidx.fragment.app.Fragment;

import ru.jalsania.stolichki.common.navigator.activity.FragmentToActivityCommand;

class FixedFragmentToActivityCommand extends FragmentToActivityCommand {
    public final Fragment val$fragment;

    public FixedFragmentToActivityCommand(Fragment fragment) {
        this.val$fragment = fragment;
    }

    @Override
    public final Fragment getFragment() {
        return this.val$fragment;
    }
}
