/*
 * Cicerone navigator that casts each command to BaseCommand and calls its execute with the held
 * FragmentCommand; any other Command type throws ClassCastException.
 */
package ru.jalsania.stolichki.common.navigator.fragment

import ru.jalsania.stolichki.common.navigator.fragment.command.BaseCommand
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.commands.Command

open class SupportFragmentNavigator(private val fragmentCommand: FragmentCommand) : Navigator {

  final override fun applyCommand(command: Command) {
    (command as BaseCommand<*>).execute(this.fragmentCommand)
  }
}
