/*
 * Holds a pattern for thirteen ASCII digits; it has no anchors.
 */
package ru.jalsania.core.model.validators

import java.util.regex.Pattern

class Ean13Validator : Validator<String> {
    companion object {
        val pattern = Pattern.compile("[0-9]{13}")
    }
}
