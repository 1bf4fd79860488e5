package ru.alneria.sdk.map

import ru.alneria.sdk.Context
import ru.alneria.sdk.getGlobalApplicationContext

/**
 * Create [ModelData] from byte array
 * @param data data to create from
 */
fun createModelData(context: Context, data: ByteArray): ModelData {
    // No copy is made, so load() returns the caller's array on every call and shows later changes
    // to it.
    return createModelData(context, object : ModelDataLoader {
        override fun load(): ByteArray {
            return data
        }
    })
}

/**
 * This reads through globalApplicationContext, not the SDK Context argument; use closes the stream
 * even if reading throws.
 */
private fun loadFromAsset(name: String): ByteArray {
    return getGlobalApplicationContext().assets.open(name).use { inputStream -> inputStream.readBytes() }
}

/**
 * Create [ModelData] from asset
 * @param assetName asset's name
 */
fun modelDataFromAsset(context: Context, assetName: String) = createModelData(context) { loadFromAsset(assetName) }

/**
 * Create [ModelData] from function that load byte array
 * @param loader function that load byte array
 */
fun createModelData(context: Context, loader: () -> ByteArray): ModelData {
    // The loader runs on each load() call rather than here, and any exception it throws propagates
    // out of load().
    return createModelData(context, object : ModelDataLoader {
        override fun load(): ByteArray {
            return loader()
        }
    })
}
