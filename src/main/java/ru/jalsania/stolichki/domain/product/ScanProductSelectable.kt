/*
 * Empty class marked @Singleton, with no members or behaviour.
 */
package ru.jalsania.stolichki.domain.product

import javax.inject.Singleton

@Singleton
class ScanProductSelectable
