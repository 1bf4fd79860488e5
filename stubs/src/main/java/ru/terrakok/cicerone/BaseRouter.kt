// Stand-in for Cicerone (ru.terrakok.cicerone), which no registry here serves: a router sends commands into
// its command buffer, which the navigator side holds as its NavigatorHolder. (Kotlin, as callers name the
// parameter: executeCommand(command = ...).)
package ru.terrakok.cicerone

import ru.terrakok.cicerone.commands.Command

abstract class BaseRouter {
    @JvmField
    val commandBuffer = CommandBuffer()

    fun executeCommands(vararg commands: Command) {
        commandBuffer.executeCommands(commands)
    }

    fun executeCommand(command: Command) {
        executeCommands(command)
    }
}
