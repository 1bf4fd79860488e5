/*
 * Pairs a pharmacy cart icon generator with an LRU cache of up to 100 bitmaps keyed by string.
 * When the cache is full, it evicts the least recently used entry.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import android.graphics.Bitmap
import android.util.LruCache
import ru.jalsania.stolichki.ui.cart.pharmacy.map.PharmacyCartIconGenerator

class PharmacyCartBitmapHolder(val iconGenerator: PharmacyCartIconGenerator) {
    val bitmapCache = LruCache<String, Bitmap>(100)
}
