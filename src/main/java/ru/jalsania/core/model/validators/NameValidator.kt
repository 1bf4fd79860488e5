/*
 * Holds a pattern for 2 to 50 Cyrillic letters, hyphens or whitespace.
 */
package ru.jalsania.core.model.validators

import java.util.regex.Pattern

class NameValidator : Validator<String> {
    companion object {
        val pattern = Pattern.compile("^[а-яёЁА-Я-\\s]{2,50}$")
    }
}
