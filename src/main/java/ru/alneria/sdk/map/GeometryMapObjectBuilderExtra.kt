/*
 * Typed overloads of setObjectAttribute for GeometryMapObjectBuilder. Each one wraps its value in
 * an AttributeValue and passes it to the builder's AttributeValue overload. It then returns the
 * builder that overload returns, so calls can be chained.
 */
package ru.alneria.sdk.map

fun GeometryMapObjectBuilder.setObjectAttribute(name: String, value: Boolean): GeometryMapObjectBuilder = setObjectAttribute(name, AttributeValue(value))
fun GeometryMapObjectBuilder.setObjectAttribute(name: String, value: Long): GeometryMapObjectBuilder = setObjectAttribute(name, AttributeValue(value))
/**
 * An Int argument picks this overload rather than the Long one, because Kotlin does not widen Int
 * to Long implicitly.
 */
fun GeometryMapObjectBuilder.setObjectAttribute(name: String, value: Int): GeometryMapObjectBuilder = setObjectAttribute(name, AttributeValue(value))
fun GeometryMapObjectBuilder.setObjectAttribute(name: String, value: Double): GeometryMapObjectBuilder = setObjectAttribute(name, AttributeValue(value))
/**
 * A Float argument picks this overload rather than the Double one, for the same reason.
 */
fun GeometryMapObjectBuilder.setObjectAttribute(name: String, value: Float): GeometryMapObjectBuilder = setObjectAttribute(name, AttributeValue(value))
fun GeometryMapObjectBuilder.setObjectAttribute(name: String, value: String): GeometryMapObjectBuilder = setObjectAttribute(name, AttributeValue(value))
fun GeometryMapObjectBuilder.setObjectAttribute(name: String, value: ByteArray): GeometryMapObjectBuilder = setObjectAttribute(name, AttributeValue(value))
fun GeometryMapObjectBuilder.setObjectAttribute(name: String, value: Color): GeometryMapObjectBuilder = setObjectAttribute(name, AttributeValue(value))
