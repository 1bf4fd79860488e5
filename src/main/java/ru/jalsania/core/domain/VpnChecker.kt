/*
 * Empty interface; it declares no members and only gives a type to depend on.
 */
package ru.jalsania.core.domain

interface VpnChecker
