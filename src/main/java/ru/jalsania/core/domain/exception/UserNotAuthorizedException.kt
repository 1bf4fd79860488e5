/*
 * Plain Exception subclass that carries only the message given to it.
 */
package ru.jalsania.core.domain.exception

class UserNotAuthorizedException(message : String) : Exception(message)
