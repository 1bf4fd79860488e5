package ru.jalsania.stolichki.common.navigator.fragment.command;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.orhanobut.logger.Logger;

import ru.jalsania.stolichki.common.navigator.TransitionData;
import ru.jalsania.stolichki.common.navigator.fragment.FragmentCommand;

/**
 * Places a new screen and passes the same screenKey both as tag to replace() and to addToBackStack().
 */
public class Forward extends BaseCommand<TransitionData> {
    @Override // ru.jalsania.stolichki.common.navigator.fragment.command.BaseCommand
    public final void execute(FragmentCommand fragmentCommand) {
        int containerId = fragmentCommand.containerId;
        FragmentManager fragmentManager = fragmentCommand.fragmentManager;
        try {
            // The fragment is created before anything is committed, so a failure commits nothing.
            // All exceptions are logged and swallowed.
            Fragment fragment = fragmentCommand.createFragment(this.screenKey, this.transitionData);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // findFragmentById runs before the fragment is placed, in the same order as executeReplace.
            fragmentManager.findFragmentById(containerId);
            transaction.replace(containerId, fragment, this.screenKey);
            transaction.addToBackStack(this.screenKey);
            transaction.commit();
        } catch (Exception e) {
            Logger.e(e, "Error create fragment", new Object[0]);
        }
    }
}
