/*
 * Holds a pattern for ten digits, the first being 9.
 */
package ru.jalsania.core.model.validators

import java.util.regex.Pattern

class PhoneValidator : Validator<String> {
    companion object {
        val pattern = Pattern.compile("^9\\d{9}$")
    }
}
