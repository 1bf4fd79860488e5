/*
 * Declares MetroRepository, a class annotated as a singleton with no fields or methods.
 */
package ru.jalsania.model.repository

import javax.inject.Singleton

@Singleton
class MetroRepository {
}
