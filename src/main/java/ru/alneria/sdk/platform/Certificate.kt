/*
 * Holds one of three certificate sources as a tagged union. value keeps the source object, and
 * index records which public constructor ran: 0 system, 1 file, 2 asset. The as- getters return
 * null on a type mismatch, the is- getters test only the index, and match calls exactly one of
 * three lambdas. Equality and hashing combine both fields.
 */
package ru.alneria.sdk.platform

public class Certificate private constructor(
    public val value: Any?,
    private val index: Byte
) {
    public constructor(system: SystemCertificate) : this(system, 0)
    public constructor(fromFile: CertificateFromFile) : this(fromFile, 1)
    public constructor(fromAsset: CertificateFromAsset) : this(fromAsset, 2)

    public val asSystem: SystemCertificate?
        get() = value as? SystemCertificate
    public val asFromFile: CertificateFromFile?
        get() = value as? CertificateFromFile
    public val asFromAsset: CertificateFromAsset?
        get() = value as? CertificateFromAsset

    public val isSystem: Boolean
        get() = index == 0.toByte()
    public val isFromFile: Boolean
        get() = index == 1.toByte()
    public val isFromAsset: Boolean
        get() = index == 2.toByte()

    public fun <T : Any?> match(
        system: (SystemCertificate) -> T,
        fromFile: (CertificateFromFile) -> T,
        fromAsset: (CertificateFromAsset) -> T
    ): T = when(index) {
        0.toByte() -> system(value as SystemCertificate)
        1.toByte() -> fromFile(value as CertificateFromFile)
        2.toByte() -> fromAsset(value as CertificateFromAsset)
        else -> throw RuntimeException("Invalid variant index")
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is Certificate -> false
        index != other.index -> false
        value != other.value -> false
        else -> true
    }

    override fun hashCode(): Int {
        // An asset certificate whose value hashes to 5 gives 31 * 2 + 5 = 67.
        var result = 31 * index.toInt()
        result += value?.hashCode() ?: 0
        return result
    }

    override fun toString(): String = "Certificate(${this.value})"

    public companion object
}
