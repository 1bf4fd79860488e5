/*
 * Declares an empty class with the javax.inject singleton scope annotation.
 */
package ru.jalsania.stolichki.domain.category

import javax.inject.Singleton

@Singleton
class CategorySelectable
