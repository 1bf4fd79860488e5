/*
 * Pops the back stack down to the first entry named screenKey and keeps that entry, because
 * popBackStack is given flag 0. A null key, or a key that no entry matches, clears the whole stack
 * through popAll().
 */
package ru.jalsania.stolichki.common.navigator.fragment.command;

import androidx.fragment.app.FragmentManager;

import ru.jalsania.stolichki.common.navigator.fragment.FragmentCommand;

public class BackTo extends BaseCommand {
    public BackTo(String screenKey) {
        this.screenKey = screenKey;
    }

    @Override // ru.jalsania.stolichki.common.navigator.fragment.command.BaseCommand
    public final void execute(FragmentCommand fragmentCommand) {
        FragmentManager fragmentManager = fragmentCommand.fragmentManager;
        String screenKey = this.screenKey;
        if (screenKey == null) {
            fragmentCommand.popAll();
            return;
        }
        // Example: with entries A, B, C and key B, only C is popped, leaving A and B.
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            if (screenKey.equals(fragmentManager.getBackStackEntryAt(i).getName())) {
                // Stops at the first match. popBackStack is given the key, not the index i.
                fragmentManager.popBackStack(screenKey, 0);
                return;
            }
        }
        fragmentCommand.popAll();
    }
}
