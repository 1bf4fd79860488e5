/*
 * Single callback reporting a tapped banner by its cosmetic resource string.
 */
package ru.jalsania.stolichki.presentation.main.cosmetic.banner

interface CosmeticBannerListener {
    fun onBannerClick(cosmeticResource: String)
}
