/*
 * A singleton object that declares no members.
 */
package ru.jalsania.model.domain.auth.mapper

object AuthCodeMapper {
}
