package ru.jalsania.stolichki.common.navigator.fragment.command;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.orhanobut.logger.Logger;

import ru.jalsania.stolichki.common.navigator.TransitionData;
import ru.jalsania.stolichki.common.navigator.fragment.FragmentCommand;

/**
 * Uses h() with the literal 1 instead of k(), and never calls c().
 */
public class Start extends BaseCommand<TransitionData> {
    @Override // ru.jalsania.stolichki.common.navigator.fragment.command.BaseCommand
    public final void execute(FragmentCommand fragmentCommand) {
        try {
            FragmentTransaction transaction = fragmentCommand.fragmentManager.d();
            // The transaction is obtained before createFragment, unlike Forward. A failure still
            // commits nothing, because d() is never reached.
            Fragment fragment = fragmentCommand.createFragment(this.screenKey, this.transitionData);
            transaction.h(fragmentCommand.containerId, fragment, this.screenKey, 1);
            transaction.d();
        } catch (Exception e) {
            Logger.e(e, "Error create fragment", new Object[0]);
        }
    }
}
