package ru.jalsania.stolichki.common.navigator.fragment.command;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.orhanobut.logger.Logger;

import ru.jalsania.stolichki.common.navigator.TransitionData;
import ru.jalsania.stolichki.common.navigator.fragment.FragmentCommand;

/**
 * Adds the fragment instead of replacing, and never calls addToBackStack().
 */
public class Start extends BaseCommand<TransitionData> {
    @Override // ru.jalsania.stolichki.common.navigator.fragment.command.BaseCommand
    public final void execute(FragmentCommand fragmentCommand) {
        try {
            FragmentTransaction transaction = fragmentCommand.fragmentManager.beginTransaction();
            // The transaction is obtained before createFragment, unlike Forward. A failure still
            // commits nothing, because commit() is never reached.
            Fragment fragment = fragmentCommand.createFragment(this.screenKey, this.transitionData);
            transaction.add(fragmentCommand.containerId, fragment, this.screenKey);
            transaction.commit();
        } catch (Exception e) {
            Logger.e(e, "Error create fragment", new Object[0]);
        }
    }
}
