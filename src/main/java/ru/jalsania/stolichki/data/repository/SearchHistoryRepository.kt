/*
 * Empty class annotated with javax.inject @Singleton, declaring no members or constructor
 * parameters.
 */
package ru.jalsania.stolichki.data.repository

import javax.inject.Singleton

@Singleton
class SearchHistoryRepository
