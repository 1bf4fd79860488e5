/*
 * Empty open base for parsed error bodies; subclasses add the fields.
 */
package ru.jalsania.core.network.response

open class ErrorResponse
