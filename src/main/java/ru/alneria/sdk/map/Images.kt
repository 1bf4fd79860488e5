package ru.alneria.sdk.map

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.util.Size
import android.util.TypedValue
import androidx.annotation.DrawableRes
import java.io.ByteArrayOutputStream
import ru.alneria.sdk.Context
import ru.alneria.sdk.ScreenSize
import ru.alneria.sdk.getGlobalApplicationContext

/**
 * Создает изображение из ресурса приложения.
 *
 * @param context Контекст карты, в рамках которого надо создать изображение.
 * @param imageResourceId Идентификатор изображения в ресурсах приложения.
 * @param size Размер изображения. Если не указать, возьмет изначальный размер.
 *
 * @return Созданное изображение.
 */
fun imageFromResource(
    context: Context,
    @DrawableRes imageResourceId: Int,
    size: Size? = null
): Image {
    val value = TypedValue()
    getGlobalApplicationContext().resources.getValue(
        imageResourceId,
        value,
        true
    )
    // resolve = true above makes value.string hold the resource file path, so the format is picked
    // by its suffix. The match is case-sensitive. A null string falls through to the bitmap
    // branch.
    return if (value.string?.takeLast(4) == ".svg") {
        imageFromSvg(context) {
            getGlobalApplicationContext().resources.openRawResource(imageResourceId).use { it.readBytes() }
        }
    } else if (value.string?.takeLast(5) == ".json") {
        imageFromLottieJSON(context) {
            getGlobalApplicationContext().resources.openRawResource(imageResourceId).use { it.readBytes() }
        }
    } else {
        // Only this branch uses size. SVG and Lottie resources ignore it.
        imageFromBitmap(
            context = context,
            loader = { loadBitmapFromResource(imageResourceId, size) }
        )
    }

}

/**
 * Создает изображение из ассета приложения.
 *
 * @param context Контекст карты, в рамках которого надо создать изображение.
 * @param assetName Название ассета с изображением. Название должно включать расширение файла.
 * @param size Размер изображения. Если не указать, возьмет изначальный размер.
 *
 * @return Созданное изображение.
 */
fun imageFromAsset(
    context: Context,
    assetName: String,
    size: Size? = null
): Image {
    // With no dot the extension is "", so the name goes to the bitmap branch. Matching is
    // case-sensitive, so "SVG" is decoded as a bitmap.
    val extension = assetName.substringAfterLast('.', "")
    return when {
        extension == "svg" -> imageFromSvg(context) {
            loadFromAsset(assetName)
        }
        extension == "json" -> imageFromLottieJSON(context) {
            loadFromAsset(assetName)
        }
        else -> imageFromBitmap(context) {
            loadBitmapFromAsset(assetName, size)
        }
    }
}

/**
 * Создает изображение из битмапа.
 *
 * @param context Контекст карты, в рамках которого надо создать изображение.
 * @param loader Загрузчик битмапа.
 *
 * @return Созданное изображение.
 */
fun imageFromBitmap(
    context: Context,
    loader: () -> Bitmap
): Image {
    return createImage(
        context,
        object : ImageLoader {
            override fun load(): ImageData {
                // The loader runs only when load() is called, not when the image is created.
                return loader().toImageData()
            }
        }
    )
}

/**
 * Создать изображение на основе переданного битмапа.
 *
 * @param context Контекст карты, в рамках которого надо создать изображение.
 * @param bitmap Битмап, по которому надо создать изображение.
 *
 * @return Созданное изображение.
 */
fun imageFromBitmap(
    context: Context,
    bitmap: Bitmap
): Image {
    // Every load() call re-encodes this same bitmap instance.
    return imageFromBitmap(context) { bitmap }
}

/**
 * Создать изображение с помощью отрисовки на холсте.
 *
 * @param context Контекст карты, в рамках которого надо создать изображение.
 * @param size Высота и ширина изображения.
 * @param block Обработчик отрисовки на холсте.
 *
 * @return Созданное изображение.
 */
fun imageFromCanvas(
    context: Context,
    size: Size,
    block: Canvas.() -> Unit
): Image {
    return imageFromBitmap(context) {
        // A new bitmap is drawn on each load() call, so block may run more than once.
        val bitmap = Bitmap.createBitmap(
            /* width = */ size.width,
            /* height = */ size.height,
            /* config = */ Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        canvas.block()
        bitmap
    }
}

/**
 * Создает изображение по векторной разметке SVG.
 *
 * @param context Контекст карты, в рамках которого надо создать изображение.
 * @param data Данные векторной разметки.
 *
 * @return Созданное изображение.
 */
fun imageFromSvg(
    context: Context,
    data: ByteArray
): Image {
    return createImage(
        context,
        object : ImageLoader {
            override fun load(): ImageData {
                // No dimensions are given here, unlike toImageData, so ScreenSize() keeps its
                // defaults.
                return ImageData(
                    size = ScreenSize(),
                    format = ImageFormat.SVG,
                    data = data
                )
            }
        }
    )
}

/**
 * Создает изображение по векторной разметке SVG.
 *
 * @param context Контекст карты, в рамках которого надо создать изображение.
 * @param loader Загрузчик данных векторной разметки.
 *
 * @return Созданное изображение.
 */
fun imageFromSvg(
    context: Context,
    loader: () -> ByteArray
): Image {
    return createImage(
        context,
        object : ImageLoader {
            override fun load(): ImageData {
                return ImageData(
                    size = ScreenSize(),
                    format = ImageFormat.SVG,
                    data = loader()
                )
            }
        }
    )
}

/**
 * Создает изображение по анимированной векторной разметке Lottie JSON.
 *
 * @param context Контекст карты, в рамках которого надо создать изображение.
 * @param data Данные векторной разметки.
 *
 * @return Созданное изображение.
 */
fun imageFromLottieJSON(
    context: Context,
    data: ByteArray
): Image {
    return createImage(
        context,
        object : ImageLoader {
            override fun load(): ImageData {
                return ImageData(
                    size = ScreenSize(),
                    format = ImageFormat.LOTTIE_JSON,
                    data = data
                )
            }
        }
    )
}

/**
 * Создает изображение по анимированной векторной разметке Lottie JSON.
 *
 * @param context Контекст карты, в рамках которого надо создать изображение.
 * @param loader Загрузчик данных векторной разметки.
 *
 * @return Созданное изображение.
 */
fun imageFromLottieJSON(
    context: Context,
    loader: () -> ByteArray
): Image {
    return createImage(
        context,
        object : ImageLoader {
            override fun load(): ImageData {
                return ImageData(
                    size = ScreenSize(),
                    format = ImageFormat.LOTTIE_JSON,
                    data = loader()
                )
            }
        }
    )
}

/**
 * Преобразовать [Bitmap] в [ImageData] в формате PNG.
 *
 * @return Созданный из битмапа объект [ImageData].
 *
 */
internal fun Bitmap.toImageData(): ImageData {
    val outStream = ByteArrayOutputStream()
    // PNG is lossless, so the quality argument has no effect.
    this.compress(Bitmap.CompressFormat.PNG, 100, outStream)
    return ImageData(
        size = ScreenSize(width = this.width, height = this.height),
        format = ImageFormat.PNG,
        data = outStream.toByteArray(),
    )
}

private fun loadBitmapFromAsset(
    assetName: String,
    size: Size?
): Bitmap {
    return getGlobalApplicationContext().assets.open(assetName).use {
        // decodeStream returns null for undecodable data, and that case becomes the exception
        // below.
        BitmapFactory.decodeStream(it)?.scale(size)
            ?: throw RuntimeException("Failed to load bitmap asset: '$assetName'")
    }
}

private fun loadFromAsset(assetName: String): ByteArray {
    return getGlobalApplicationContext().assets.open(assetName).use {
        it.readBytes()
    }
}

private fun loadBitmapFromResource(
    @DrawableRes resourceId: Int,
    size: Size?
): Bitmap {
    return when (val drawable = getGlobalApplicationContext().getDrawable(resourceId)) {
        null -> throw RuntimeException("Failed to load bitmap resource: '$resourceId'")
        is BitmapDrawable -> drawable.bitmap.scale(size)
        else -> {
            // mutate() detaches this drawable's state from other drawables loaded from the same
            // resource before its bounds are set.
            drawable.mutate()
            // An explicit size replaces the intrinsic one. Drawables without an intrinsic size
            // report -1, which createBitmap rejects unless size is given.
            val bitmap = Bitmap.createBitmap(
                /* width = */
                size?.width ?: drawable.intrinsicWidth,
                /* height = */
                size?.height ?: drawable.intrinsicHeight,
                /* config = */
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // The bounds must cover the whole bitmap, or the drawable is drawn at its old or empty
            // bounds.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            bitmap
        }
    }
}

private fun Bitmap.scale(size: Size?): Bitmap {
    if (size == null) {
        return this
    }
    // Returns the same instance when no resize is needed. Otherwise createScaledBitmap makes a new
    // filtered copy.
    if (this.width == size.width && this.height == size.height) {
        return this
    }
    return Bitmap.createScaledBitmap(this, size.width, size.height, true)
}

/**
 * Создать битмап на основе переданного ImageData.
 * Если формат изображения не поддерживается,
 * будет выброшено исключение.
 *
 * @return Созданый из изображения объект [Bitmap].
 *
 * @throws IllegalArgumentException исключение генерируется в случае, если формат изображения
 * отличается от [ImageFormat.RGBA_8888].
 *
 */
fun ImageData.toBitmap(): Bitmap {
    // Only raw RGBA_8888 is accepted. PNG, SVG and Lottie data cannot be unpacked here.
    require(this.format == ImageFormat.RGBA_8888) {
        "image.format must be ImageFormat.RGBA_8888"
    }
    val result =
        Bitmap.createBitmap(this.size.width, this.size.height, Bitmap.Config.ARGB_8888)
    // Each pixel i takes bytes 4i..4i+3 as R, G, B, A and packs them into an ARGB int. For
    // example, bytes 0x11, 0x22, 0x33, 0xFF become 0xFF112233. The data must hold at least 4 ×
    // width × height bytes.
    val intData = IntArray(this.size.height * this.size.width) { i ->
        val (r, g, b, a) = arrayOf(
            this.data[4 * i].toUByte().toUInt(),
            this.data[4 * i + 1].toUByte().toUInt(),
            this.data[4 * i + 2].toUByte().toUInt(),
            this.data[4 * i + 3].toUByte().toUInt(),
        )
        ((a shl 24) or
                (r shl 16) or
                (g shl 8) or
                (b)).toInt()
    }
    result.setPixels(intData, 0, this.size.width, 0, 0, this.size.width, this.size.height)
    return result
}
