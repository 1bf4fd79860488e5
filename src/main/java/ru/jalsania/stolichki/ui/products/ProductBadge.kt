/*
 * Models the badges a product card can show as a closed set of variants. Each variant supplies
 * default text and background colors and an icon flag. Drawing code can read all four through the
 * shared base properties without knowing the variant.
 */
package ru.jalsania.stolichki.ui.products

import androidx.compose.ui.graphics.Color

sealed class ProductBadge(
    open val text: String?, // null for delivery badge
    open val backgroundColor: Color,
    open val textColor: Color,
    open val showIcon: Boolean
) {
    /**
     * Only this variant allows null text, and its defaults are transparent colors with no icon.
     */
    data class Delivery(
        override val text: String? = null,
        override val backgroundColor: Color = Color.Transparent,
        override val textColor: Color = Color.Transparent,
        override val showIcon: Boolean = false): ProductBadge(
        text = text,
        backgroundColor = backgroundColor,
        textColor = textColor,
        showIcon = showIcon)
    /**
     * Colors are ARGB values, and the leading FF makes them fully opaque. The icon flag is not a
     * parameter here, so it is always false.
     */
    data class Prescription(
        override val text: String,
        override val backgroundColor: Color = Color(0xFFFFFFFF),
        override val textColor: Color = Color(0xFFFF5361)): ProductBadge(
        text = text,
        backgroundColor = backgroundColor,
        textColor = textColor,
        showIcon = false)
    /**
     * Color.White is the same opaque white that Prescription writes as a hex value.
     */
    data class PKU(
        override val text: String,
        override val backgroundColor: Color = Color.White,
        override val textColor: Color = Color(0xFFFF5361)): ProductBadge(
        text = text,
        backgroundColor = backgroundColor,
        textColor = textColor,
        showIcon = false)
    /**
     * Along with Delivery and BadPrice, this variant lets the caller choose the icon flag, and
     * here it defaults to true.
     */
    data class AllowUnit(
        override val text: String,
        override val backgroundColor: Color = Color(0xFFF7FAFC),
        override val textColor: Color = Color(0xFF8F9199),
        override val showIcon: Boolean = true): ProductBadge(
        text = text,
        backgroundColor = backgroundColor,
        textColor = textColor,
        showIcon = showIcon)
    data class BadPrice(
        override val text: String,
        override val backgroundColor: Color = Color(0xFFF48106),
        override val textColor: Color = Color.White,
        override val showIcon: Boolean = true): ProductBadge(
        text = text,
        backgroundColor = backgroundColor,
        textColor = textColor,
        showIcon = false)
}
