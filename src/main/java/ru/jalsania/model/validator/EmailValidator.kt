/*
 * A non-empty string passes only when its trimmed form matches Android's email pattern.
 */
package ru.jalsania.model.validator

import android.text.TextUtils
import android.util.Patterns

class EmailValidator : Validator<String> {

    override fun isValid(value: String): Boolean {
        return !TextUtils.isEmpty(value) && Patterns.EMAIL_ADDRESS.matcher(value.trim()).matches()
    }
}
