/*
 * Abstract class with no members, usable only as a base type.
 */
package ru.jalsania.core.domain.exception

abstract class BaseErrorHandler
