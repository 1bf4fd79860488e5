package ru.alneria.sdk.map

import ru.alneria.sdk.Channel
import ru.alneria.sdk.NativeObject
import kotlin.collections.Map

/**
 * A set of attributes with channels to add/remove/change attribute values.
 */
public class Attributes internal constructor(nativePointer: Long) : NativeObject(nativePointer) {
    /**
     * Returns defined attribute names.
     */
    public val attributeNames: List<String>
        get() = _attributeNames()

    /**
     * Returns attribute names changed compared to the previous state.
     */
    public val changed: Channel<List<String>>
        get() = _changed()

    /**
     * attributeNames and changed have no backing field: each access calls into native code, so two
     * reads may differ if attributes change in between.
     */
    private external fun _attributeNames(): List<String>

    /**
     * changed emits names of attributes that differ from the previous state, not their values.
     */
    private external fun _changed(): Channel<List<String>>

    /**
     * Returns an attribute value by name.
     */
    public external fun getAttributeValue(name: String): AttributeValue

    /**
     * Removes an attribute by name from attributes if it exists.
     */
    public external fun removeAttribute(name: String)

    /**
     * Sets a value for an attribute with a certain name.
     */
    public external fun setAttributeValue(name: String, `value`: AttributeValue)

    /**
     * Sets attribute values.
     *
     * @param attributes attribute names and its values set.
     * @param erase list of attribute names to be dropped.
     */
    public external fun setAttributeValues(attributes: Map<String, AttributeValue?>, erase: List<String> = emptyList())

    public companion object
}
