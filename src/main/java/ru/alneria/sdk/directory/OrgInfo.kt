package ru.alneria.sdk.directory

/**
 * Organization information.
 * @property branchCount Number of organization branches count.
 * @property id Unique identifier of organization.
 * @property name Short name of organization.
 */
public data class OrgInfo(
    val branchCount: Int,
    val id: OrgId,
    val name: String?,
) {
    /**
     * Equality compares id, name and branch count together, not id alone.
     */
    public companion object
}
