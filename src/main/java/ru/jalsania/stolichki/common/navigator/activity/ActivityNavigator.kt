/*
 * Cicerone navigator that casts each command to BaseActivityCommand and has it accept the held
 * ActivityCommandVisitor; any other Command type throws ClassCastException.
 */
package ru.jalsania.stolichki.common.navigator.activity

import ru.jalsania.stolichki.common.navigator.activity.command.BaseActivityCommand
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.commands.Command

open class ActivityNavigator(private val commandVisitor: ActivityCommandVisitor) : Navigator {

  final override fun applyCommand(command: Command) {
    (command as BaseActivityCommand).accept(commandVisitor)
  }
}
