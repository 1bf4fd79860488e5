package ru.jalsania.stolichki.common.navigator.fragment.command;

import androidx.fragment.app.FragmentTransaction;

import ru.jalsania.core.base.BaseFlowFragment;
import ru.jalsania.stolichki.common.navigator.fragment.FragmentCommand;

/**
 * rootFragment must be set before execute(). It is used as is, without createFragment or addToBackStack().
 * Unlike Forward and Start, exceptions here are not caught.
 */
public class AddRoot extends BaseCommand {
    public BaseFlowFragment rootFragment;

    @Override // ru.jalsania.stolichki.common.navigator.fragment.command.BaseCommand
    public final void execute(FragmentCommand fragmentCommand) {
        FragmentTransaction transaction = fragmentCommand.fragmentManager.beginTransaction();
        transaction.replace(fragmentCommand.containerId, this.rootFragment, this.screenKey);
        transaction.commit();
    }
}
