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
        // popAll() runs first. If one fragment is then left and the screenKey tag is found,
        // nothing is replaced; otherwise executeReplace runs with the same key and data.
        fragmentCommand.popAll();
        FragmentManager fragmentManager = fragmentCommand.fragmentManager;
        if (fragmentManager.getFragments().size() == 1 && fragmentManager.findFragmentByTag(this.screenKey) != null) {
            return;
        }
        fragmentCommand.executeReplace(this);
    }
}
