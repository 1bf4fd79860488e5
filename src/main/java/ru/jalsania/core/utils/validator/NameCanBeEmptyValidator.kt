/*
 * Holds a pattern that accepts an empty string or 2–50 Cyrillic letters, hyphens or spaces.
 */
package ru.jalsania.core.utils.validator

import java.util.regex.Pattern

class NameCanBeEmptyValidator : Validator<String> {
    val optionalNamePattern: Pattern = Pattern.compile("^[а-яёЁА-Я-\\s]{2,50}$|^$")
}
