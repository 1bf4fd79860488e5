/*
 * Map extensions that edit attributes through an Attributes handle closed by use, and that clone a
 * map through a copied native pointer.
 */
package ru.alneria.sdk.map

fun Map.setAttribute(name: String, value: AttributeValue) =
    attributes.use {
        it.setAttributeValue(name, value)
    }

fun Map.removeAttribute(name: String) =
    attributes.use {
        it.removeAttribute(name)
    }

fun Map.clone() = Map(cloneNativePtr())
