package ru.alneria.sdk

/**
 * Информация о настройках для развертывания на определённом портале
 */
class VendorConfig {
    /**
     * Option does not use any vendor configuration.
     */
    constructor() {
        // None stores Unit, so value is never null and equality and hashing need no null checks.
        this.value = Unit
        this.index = 0u
    }

    /**
     * Read vendor configuration from the asset file.
     */
    constructor(fromAsset: VendorConfigFromAsset) {
        this.value = fromAsset
        this.index = 1u
    }

    /**
     * Read vendor configuration from the file.
     */
    constructor(fromFile: VendorConfigFromFile) {
        this.value = fromFile
        this.index = 2u
    }

    /**
     * Read vendor configuration from the string.
     */
    constructor(fromString: VendorConfigFromString) {
        this.value = fromString
        this.index = 3u
    }

    companion object;

    val value: Any
    /**
     * Variant tag: 0 none, 1 asset, 2 file, 3 string. Only the constructors set it, always
     * together with a value of the matching type.
     */
    private val index: UByte

    /**
     * Returns a value stored in this union as [VendorConfigFromAsset] presence of which is determined by [isFromAsset] property.
     */
    val asFromAsset: VendorConfigFromAsset?
        get() = if (index == 1.toUByte()) {
            // This cast cannot fail, because index 1 is only ever set along with a
            // VendorConfigFromAsset.
            value as VendorConfigFromAsset
        } else {
            null
        }

    /**
     * Returns a value stored in this union as [VendorConfigFromFile] presence of which is determined by [isFromFile] property.
     */
    val asFromFile: VendorConfigFromFile?
        get() = if (index == 2.toUByte()) {
            value as VendorConfigFromFile
        } else {
            null
        }

    /**
     * Returns a value stored in this union as [VendorConfigFromString] presence of which is determined by [isFromString] property.
     */
    val asFromString: VendorConfigFromString?
        get() = if (index == 3.toUByte()) {
            value as VendorConfigFromString
        } else {
            null
        }

    /**
     * Returns true if this union stores value of the variant with same name.
     */
    val isFromAsset: Boolean
        get() = index == 1.toUByte()

    /**
     * Returns true if this union stores value of the variant with same name.
     */
    val isFromFile: Boolean
        get() = index == 2.toUByte()

    /**
     * Returns true if this union stores value of the variant with same name.
     */
    val isFromString: Boolean
        get() = index == 3.toUByte()

    /**
     * Returns true if this union stores value of the variant with same name.
     */
    val isNone: Boolean
        get() = index == 0.toUByte()

    /**
     * Calls one of the provided functions with the value this union stores.
     * [none] is called if the union stores a value of variant none.
     * [fromAsset] is called if the union stores a value of variant fromAsset passing the value as its parameter.
     * [fromFile] is called if the union stores a value of variant fromFile passing the value as its parameter.
     * [fromString] is called if the union stores a value of variant fromString passing the value as its parameter.
     */
    fun <T> match(
        none: () -> T,
        fromAsset: (VendorConfigFromAsset) -> T,
        fromFile: (VendorConfigFromFile) -> T,
        fromString: (VendorConfigFromString) -> T
    ): T = when (index) {
        // Every constructor sets an index from 0 to 3, so the else branch is never reached.
        0.toUByte() -> none()
        1.toUByte() -> fromAsset(value as VendorConfigFromAsset)
        2.toUByte() -> fromFile(value as VendorConfigFromFile)
        3.toUByte() -> fromString(value as VendorConfigFromString)
        else -> throw RuntimeException("Invalid variant index")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VendorConfig) return false

        // Both tag and payload must match. Two none configs are equal because Unit equals Unit.
        return (index == other.index) && (value == other.value)
    }

    /**
     * Example: a file config hashes to 31 * 2 + value.hashCode(), which is 62 plus the hash of its
     * VendorConfigFromFile.
     */
    override fun hashCode(): Int = 31 * index.hashCode() + value.hashCode()

    /**
     * Only the payload is printed, so none prints as VendorConfig(kotlin.Unit).
     */
    override fun toString(): String = "VendorConfig($value)"
}
