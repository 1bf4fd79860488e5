/*
 * Subclasses ItemNotFoundErrorHandler for product search, passing null for both of its constructor
 * arguments and adding nothing of its own.
 */
package ru.jalsania.stolichki.presentation.products.error

import javax.inject.Singleton

import ru.jalsania.stolichki.presentation.common.error.ItemNotFoundErrorHandler

@Singleton
class ProductSearchErrorHandler protected constructor() : ItemNotFoundErrorHandler(null, null)
