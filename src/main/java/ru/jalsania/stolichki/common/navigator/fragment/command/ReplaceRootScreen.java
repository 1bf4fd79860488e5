package ru.jalsania.stolichki.common.navigator.fragment.command;

import androidx.fragment.app.FragmentManager;

import ru.jalsania.stolichki.common.navigator.TransitionData;
import ru.jalsania.stolichki.common.navigator.fragment.FragmentCommand;

public class ReplaceRootScreen extends Replace {
    public ReplaceRootScreen(String screenKey, TransitionData arguments) {
        super(screenKey, arguments);
    }

    @Override // ru.jalsania.stolichki.common.navigator.fragment.command.BaseCommand
    public final void execute(FragmentCommand fragmentCommand) {
        // popAll() runs first. If K() then has exactly one element and E(screenKey) is non-null,
        // nothing is replaced; otherwise executeReplace runs with the same key and data.
        fragmentCommand.popAll();
        FragmentManager fragmentManager = fragmentCommand.fragmentManager;
        if (fragmentManager.K().size() == 1 && fragmentManager.E(this.screenKey) != null) {
            return;
        }
        fragmentCommand.executeReplace(this);
    }
}
