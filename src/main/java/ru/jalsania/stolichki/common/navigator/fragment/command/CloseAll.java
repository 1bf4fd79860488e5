package ru.jalsania.stolichki.common.navigator.fragment.command;

import androidx.fragment.app.FragmentManager;

import ru.jalsania.stolichki.common.navigator.fragment.FragmentCommand;

/**
 * A null key goes to popAll(). Otherwise the back stack is popped down to each entry whose name
 * equals the key, that entry included. Unlike BackTo, a key with no match does nothing.
 */
public class CloseAll extends BaseCommand {
    @Override // ru.jalsania.stolichki.common.navigator.fragment.command.BaseCommand
    public final void execute(FragmentCommand fragmentCommand) {
        FragmentManager fragmentManager = fragmentCommand.fragmentManager;
        String screenKey = this.screenKey;
        if (screenKey == null) {
            fragmentCommand.popAll();
            return;
        }
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            if (screenKey.equals(fragmentManager.getBackStackEntryAt(i).getName())) {
                fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(i).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
    }
}
