package ru.jalsania.core.model.events

class ErrorEvent(val message: String) : ViewEvent {

    override fun toString(): String =
        "ErrorEvent(message=$message, actionNameStringId=null, action=null)"

    /**
     * Equality compares message only, which matches hashCode: 961 is 31*31, left after folding in
     * two zero hashes, (m*31+0)*31+0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorEvent) return false
        return message == other.message
    }

    // The two optional action fields are always null and hash as zero
    override fun hashCode(): Int = message.hashCode() * 961
}
