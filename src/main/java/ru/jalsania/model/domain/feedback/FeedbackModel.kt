/*
 * Holds one feedback submission: contact fields, text, recipient, attached files, app version and
 * brand. It overrides hashCode and toString so both account for two constant slots,
 * recipient_index and versionCode, fixed at 0. Equals stays the data-class comparison of the nine
 * constructor properties.
 */
package ru.jalsania.model.domain.feedback

data class FeedbackModel(
    val name: String?,
    val phone: String?,
    val email: String?,
    val subject: String?,
    val message :String?,
    val recipientId: Int?,
    var files: List<Any> = emptyList(),
    val versionName: String,
    val brand: String
) {
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (subject?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (recipientId?.hashCode() ?: 0)
        // recipient_index is always 0
        result = 31 * result
        result = 31 * result + files.hashCode()
        result = 31 * result + versionName.hashCode()
        // versionCode is always 0
        result = 31 * result
        result = 31 * result + brand.hashCode()
        return result
    }

    override fun toString(): String {
        return StringBuilder("FeedbackModel(")
            .append("name=").append(name).append(", ")
            .append("phone=").append(phone).append(", ")
            .append("email=").append(email).append(", ")
            .append("subject=").append(subject).append(", ")
            .append("message=").append(message).append(", ")
            .append("recipient_id=").append(recipientId).append(", ")
            .append("recipient_index=")
                .append(0).append(", ")
            .append("files=").append(files).append(", ")
            .append("versionName=").append(versionName).append(", ")
            .append("versionCode=")
                .append(0).append(", ")
            .append("brand=").append(brand)
            .append(")")
            .toString()
    }
}
