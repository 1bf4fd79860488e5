/*
 * Error body that Gson fills from a JSON object with a message field; equality and hash depend on
 * that message alone.
 */
package ru.jalsania.core.network.response

import com.google.gson.annotations.SerializedName

class ErrorResponseWithMessage : ErrorResponse() {

    /**
     * Сообщение ошибки
     */
    @SerializedName("message")
    lateinit var message: String
        private set

    override fun toString(): String {
        return "ErrorResponseWithMessage(message=$message)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorResponseWithMessage) return false

        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        // Reading message before it is set throws UninitializedPropertyAccessException, and so
        // does toString.
        return message.hashCode()
    }
}
