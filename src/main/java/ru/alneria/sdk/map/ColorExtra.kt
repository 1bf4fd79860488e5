package ru.alneria.sdk.map

/**
 * Создание цвета с заданным \p красным, \p зеленым, \p синим и \p альфа каналом.
 */
fun Color(red: Int, green: Int, blue: Int, alpha: Int = 255) =
    Color(android.graphics.Color.argb(alpha, red, green, blue))

/**
 * Возвращает альфа-канал цвета
 */
val Color.alpha: Int
    get() = android.graphics.Color.alpha(this.argb)

/**
 * Возвращает красную составляющую
 */
val Color.red: Int
    get() = android.graphics.Color.red(this.argb)

/**
 * Возвращает зеленую составляющую.
 */
val Color.green: Int
    get() = android.graphics.Color.green(this.argb)

/**
 * Возвращает синюю составляющую.
 */
val Color.blue: Int
    get() = android.graphics.Color.blue(this.argb)
