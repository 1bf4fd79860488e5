/*
 * Holds a pattern for 2–50 characters that are Cyrillic letters, hyphens or whitespace.
 */
package ru.jalsania.core.utils.validator

import java.util.regex.Pattern

class NameValidator : Validator<String> {
    val namePattern: Pattern = Pattern.compile("^[а-яёЁА-Я-\\s]{2,50}$")
}
