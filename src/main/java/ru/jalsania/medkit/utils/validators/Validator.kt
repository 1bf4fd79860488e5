/*
 * Memberless marker interface, generic over the type being validated.
 */
package ru.jalsania.medkit.utils.validators

interface Validator<T>
