/*
 * Accepts a name only if it is non-empty, has more than one character after trimming, and matches
 * the Cyrillic pattern.
 */
package ru.jalsania.model.validator

import android.text.TextUtils
import java.util.regex.Pattern

class NameValidator : Validator<String> {

    override fun isValid(value: String): Boolean {
        return !TextUtils.isEmpty(value) &&
                value.trim { it <= ' ' }.length > 1 &&
                userNamePattern.matcher(value).find()
    }

    companion object {

        /**
         * Cyrillic letters, hyphens and whitespace, 2 to 50 characters, anchored to the whole
         * string.
         */
        private val userNamePattern = Pattern.compile("^[а-яёЁА-Я-\\s]{2,50}\$")
    }
}
