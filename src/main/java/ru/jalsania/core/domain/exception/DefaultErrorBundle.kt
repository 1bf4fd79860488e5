/*
 * Open class with no members, so other classes may extend it.
 */
package ru.jalsania.core.domain.exception

open class DefaultErrorBundle
