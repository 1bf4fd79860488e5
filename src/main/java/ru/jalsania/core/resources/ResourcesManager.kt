package ru.jalsania.core.resources

import android.content.Context

import androidx.annotation.StringRes

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResourcesManager @Inject constructor(
    val context: Context
) {
    /**
     * An unknown id throws Resources.NotFoundException; args fill the string's format
     * placeholders.
     */
    fun getString(@StringRes id: Int, vararg args: Any): String {
        return context.getString(id, *args)
    }

    /**
     * Set once the start has signed the user in.
     */
    var isAuthorized = false
}
