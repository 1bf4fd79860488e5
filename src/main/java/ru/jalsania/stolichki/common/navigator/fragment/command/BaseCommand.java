/*
 * Base for fragment commands. Each one carries a screen key and TransitionData, and execute()
 * applies it to the given FragmentCommand's manager and container.
 */
package ru.jalsania.stolichki.common.navigator.fragment.command;

import ru.jalsania.stolichki.common.navigator.TransitionData;
import ru.jalsania.stolichki.common.navigator.fragment.FragmentCommand;
import ru.terrakok.cicerone.commands.Command;

public abstract class BaseCommand<T extends TransitionData> implements Command {
    public String screenKey;
    public TransitionData transitionData;

    public abstract void execute(FragmentCommand fragmentCommand);
}
