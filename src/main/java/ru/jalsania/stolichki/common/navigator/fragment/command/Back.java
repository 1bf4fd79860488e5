package ru.jalsania.stolichki.common.navigator.fragment.command;

import androidx.fragment.app.FragmentManager;

import ru.jalsania.stolichki.common.navigator.fragment.FragmentCommand;

/**
 * When the back stack is empty the command falls back to exit(), which the FragmentCommand subclass defines.
 */
public class Back extends BaseCommand {
    @Override // ru.jalsania.stolichki.common.navigator.fragment.command.BaseCommand
    public final void execute(FragmentCommand fragmentCommand) {
        FragmentManager fragmentManager = fragmentCommand.fragmentManager;
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            fragmentCommand.exit();
        }
    }
}
