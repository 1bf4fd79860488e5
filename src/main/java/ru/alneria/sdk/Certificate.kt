/*
 * Holds exactly one of three certificate sources, tagged by a byte index that only the three
 * public constructors set, so the index always matches the type of the stored value. Callers can
 * test the variant with the is-properties and read it with the as-properties, which return null
 * for any other variant. They can also pass one lambda per variant to match. Equality and hashing
 * take both the tag and the wrapped value into account.
 */
package ru.alneria.sdk

// index: 0 - system, 1 - from file, 2 - from asset
public class Certificate private constructor(public val value: Any?, private val index: Byte) {
    public val isSystem: Boolean
        get() = index == 0.toByte()
    public val isFromFile: Boolean
        get() = index == 1.toByte()
    public val isFromAsset: Boolean
        get() = index == 2.toByte()

    public val asSystem: SystemCertificate?
        get() = if (index == 0.toByte()) value as SystemCertificate? else null
    public val asFromFile: CertificateFromFile?
        get() = if (index == 1.toByte()) value as CertificateFromFile? else null
    public val asFromAsset: CertificateFromAsset?
        get() = if (index == 2.toByte()) value as CertificateFromAsset? else null

    public constructor(system: SystemCertificate) : this(system, 0)
    public constructor(fromFile: CertificateFromFile) : this(fromFile, 1)
    public constructor(fromAsset: CertificateFromAsset) : this(fromAsset, 2)

    public companion object

    /**
     * Runs only the lambda for the stored variant and returns its result.
     */
    public fun <T> match(
        system: (SystemCertificate) -> T,
        fromFile: (CertificateFromFile) -> T,
        fromAsset: (CertificateFromAsset) -> T
    ): T {
        return when (index.toInt()) {
            0 -> system(value as SystemCertificate)
            1 -> fromFile(value as CertificateFromFile)
            2 -> fromAsset(value as CertificateFromAsset)
            else -> throw RuntimeException("Invalid variant index")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Certificate) return false
        return index == other.index && value == other.value
    }

    override fun hashCode(): Int {
        // Example: index 2 with a value whose hash is 10 gives 2 * 31 + 10 = 72.
        return index * 31 + (value?.hashCode() ?: 0)
    }

    override fun toString(): String = "Certificate($value)"
}
