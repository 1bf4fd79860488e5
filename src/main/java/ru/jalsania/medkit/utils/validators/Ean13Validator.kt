/*
 * Shares one precompiled pattern for a run of thirteen digits.
 */
package ru.jalsania.medkit.utils.validators

import java.util.regex.Pattern

class Ean13Validator : Validator<String> {

    companion object {
        val EAN13_PATTERN = Pattern.compile("[0-9]{13}")
    }
}
