package ru.alneria.sdk.directory

/**
 * Only comment is nullable; type, displayText and value are always non-null.
 */
data class ContactInfo (
    /*
     * Info type symbolic name.
     */
    val type: String,
    /*
     * Text presentation of contact info.
     */
    val displayText: String,
    /*
     * Value for clipboard.
     */
    val value: String,
    /*
     * Type extension.
     */
    val comment: String?,
) {
    
    companion object {}
    
}
