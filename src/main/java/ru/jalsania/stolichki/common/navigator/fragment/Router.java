/*
 * Extends Cicerone's Router. Each call maps to one fragment command: Back, Forward, Replace or
 * ReplaceRootScreen. The exception is backToAndReplace, which issues two commands in a fixed
 * order.
 */
package ru.jalsania.stolichki.common.navigator.fragment;

import ru.jalsania.stolichki.common.navigator.TransitionData;
import ru.jalsania.stolichki.common.navigator.fragment.command.Back;
import ru.jalsania.stolichki.common.navigator.fragment.command.BackTo;
import ru.jalsania.stolichki.common.navigator.fragment.command.BaseCommand;
import ru.jalsania.stolichki.common.navigator.fragment.command.Forward;
import ru.jalsania.stolichki.common.navigator.fragment.command.Replace;
import ru.jalsania.stolichki.common.navigator.fragment.command.ReplaceRootScreen;

/**
 * Wraps each navigation call in a fragment command and hands it to executeCommand(). data arguments must be
 * TransitionData or null, or the cast throws ClassCastException.
 */
public class Router extends ru.terrakok.cicerone.Router {
    public final void back() {
        executeCommand(new Back());
    }

    public final void forward(String screenKey, Object data) {
        TransitionData transitionData = (TransitionData) data;
        // Forward has no constructor that takes arguments, so its fields are assigned after it is
        // created.
        BaseCommand command = new Forward();
        command.screenKey = screenKey;
        command.transitionData = transitionData;
        executeCommand(command);
    }

    public final void backToAndReplace(String screenKey, Object data) {
        // A BackTo with a null key makes execute() call popAll(), which clears the whole back
        // stack; the Replace is issued second.
        executeCommand(new BackTo(null));
        executeCommand(new Replace(screenKey, (TransitionData) data));
    }

    /**
     * Unlike the other methods, this one takes TransitionData directly, so no cast is needed.
     */
    public final void replaceRoot(String screenKey, TransitionData transitionData) {
        executeCommand(new ReplaceRootScreen(screenKey, transitionData));
    }

    public final void replace(String screenKey, Object data) {
        executeCommand(new Replace(screenKey, (TransitionData) data));
    }
}
