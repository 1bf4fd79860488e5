/*
 * Auth-flow navigator that adds nothing to SupportFragmentNavigator and only passes the given
 * FragmentCommand to it.
 */
package ru.jalsania.stolichki.navigation.auth

import ru.jalsania.stolichki.common.navigator.fragment.FragmentCommand
import ru.jalsania.stolichki.common.navigator.fragment.SupportFragmentNavigator

class AuthFragmentNavigator(
    command: FragmentCommand
) : SupportFragmentNavigator(command)
