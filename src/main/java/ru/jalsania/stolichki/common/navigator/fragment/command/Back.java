package ru.jalsania.stolichki.common.navigator.fragment.command;

import androidx.fragment.app.FragmentManager;

import ru.jalsania.stolichki.common.navigator.fragment.FragmentCommand;

/**
 * When G() is zero the command falls back to exit(), which the FragmentCommand subclass defines.
 */
public class Back extends BaseCommand {
    @Override // ru.jalsania.stolichki.common.navigator.fragment.command.BaseCommand
    public final void execute(FragmentCommand fragmentCommand) {
        FragmentManager fragmentManager = fragmentCommand.fragmentManager;
        if (fragmentManager.G() > 0) {
            fragmentManager.U();
        } else {
            fragmentCommand.exit();
        }
    }
}
