/*
 * Adds nothing of its own: passes the given FragmentCommand unchanged to
 * SupportFragmentNavigator's constructor.
 */
package ru.jalsania.stolichki.navigation.main_tabs

import ru.jalsania.stolichki.common.navigator.fragment.FragmentCommand
import ru.jalsania.stolichki.common.navigator.fragment.SupportFragmentNavigator

class MainTabsNavigator(command: FragmentCommand) : SupportFragmentNavigator(command)
