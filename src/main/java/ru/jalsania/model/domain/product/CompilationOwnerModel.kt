/*
 * Marker interface with no members, so implementing it only tags a type.
 */
package ru.jalsania.model.domain.product

interface CompilationOwnerModel {

}
