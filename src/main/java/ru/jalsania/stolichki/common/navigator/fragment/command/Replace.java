/*
 * Command that delegates to executeReplace. If a back stack exists, that pops the top entry and
 * adds the new screen under screenKey; otherwise it replaces with no back stack entry.
 */
package ru.jalsania.stolichki.common.navigator.fragment.command;

import ru.jalsania.stolichki.common.navigator.TransitionData;
import ru.jalsania.stolichki.common.navigator.fragment.FragmentCommand;

public class Replace extends BaseCommand<TransitionData> {
    public Replace(String screenKey, TransitionData transitionData) {
        this.screenKey = screenKey;
        this.transitionData = transitionData;
    }

    @Override // ru.jalsania.stolichki.common.navigator.fragment.command.BaseCommand
    public void execute(FragmentCommand fragmentCommand) {
        fragmentCommand.executeReplace(this);
    }
}
