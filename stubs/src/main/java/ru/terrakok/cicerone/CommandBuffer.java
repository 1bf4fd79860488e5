// Stand-in for Cicerone (ru.terrakok.cicerone): passes commands to the navigator that is set, and keeps
// them while none is set, to apply them in order when one is set again.
package ru.terrakok.cicerone;

import java.util.ArrayDeque;
import java.util.Queue;

import ru.terrakok.cicerone.commands.Command;

public class CommandBuffer implements NavigatorHolder {
    private Navigator navigator;
    private final Queue<Command[]> pendingCommands = new ArrayDeque<>();

    @Override
    public void setNavigator(Navigator navigator) {
        this.navigator = navigator;
        while (!pendingCommands.isEmpty() && this.navigator != null) {
            applyCommands(pendingCommands.poll());
        }
    }

    @Override
    public void removeNavigator() {
        this.navigator = null;
    }

    void executeCommands(Command[] commands) {
        if (navigator != null) {
            applyCommands(commands);
        } else {
            pendingCommands.add(commands);
        }
    }

    private void applyCommands(Command[] commands) {
        for (Command command : commands) {
            navigator.applyCommand(command);
        }
    }
}
