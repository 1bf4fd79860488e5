/*
 * Gives a named list type for AboutContentLink items; the capacity only sizes the first backing
 * array, and the list grows past it as items are added.
 */
package ru.jalsania.stolichki.data.repository

import java.util.ArrayList

import ru.jalsania.stolichki.data.local.entity.AboutContentLink

class AboutContentLinkList(capacity: Int) : ArrayList<AboutContentLink>(capacity)
