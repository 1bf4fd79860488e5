// Stand-in for Cicerone (ru.terrakok.cicerone): a router sends commands into its command buffer, which
// the navigator side holds as its NavigatorHolder.
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

public abstract class BaseRouter {
    public final CommandBuffer commandBuffer = new CommandBuffer();

    public void executeCommands(Command... commands) {
        commandBuffer.executeCommands(commands);
    }

    public void executeCommand(Command command) {
        executeCommands(command);
    }
}
