package ru.jalsania.stolichki.common.navigator.fragment.command;

import androidx.fragment.app.FragmentManager;

import ru.jalsania.stolichki.common.navigator.fragment.FragmentCommand;

/**
 * A null key goes to popAll(). Otherwise U() is called once per entry whose name equals the key,
 * with G() re-read on each pass. Unlike BackTo, a key with no match does nothing.
 */
public class CloseAll extends BaseCommand {
    @Override // ru.jalsania.stolichki.common.navigator.fragment.command.BaseCommand
    public final void execute(FragmentCommand fragmentCommand) {
        FragmentManager fragmentManager = fragmentCommand.fragmentManager;
        String str = this.screenKey;
        if (str == null) {
            fragmentCommand.popAll();
            return;
        }
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            if (str.equals(fragmentManager.getBackStackEntryAt(i).getName())) {
                fragmentManager.popBackStack();
            }
        }
    }
}
