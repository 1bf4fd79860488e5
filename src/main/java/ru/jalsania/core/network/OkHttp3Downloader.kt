/*
 * Downloads images for Picasso through an OkHttp client with a disk cache in the "picasso-cache"
 * subdirectory of the app cache. The constructor sizes the cache from the volume and builds the
 * client once. load turns Picasso's network policy into OkHttp cache control, runs the request
 * synchronously and wraps the body for Picasso. shutdown closes that cache.
 */
package ru.jalsania.core.network

import android.content.Context
import android.net.Uri
import android.os.StatFs

import com.squareup.picasso.NetworkPolicy

import java.io.File

import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Init Picasso with an OkHttp Client
 * how to use it ?
 * val picasso = Picasso.Builder(context).downloader(OkHttp3Downloader(context)).build()
 */
class OkHttp3Downloader : com.squareup.picasso.Downloader {

  constructor(context: Context) {
    val applicationContext = context.applicationContext
    val cacheDir = File(applicationContext.cacheDir, "picasso-cache")
    if (!cacheDir.exists()) cacheDir.mkdirs()

    // Disk cache takes about 2% of the volume, kept between 5 and 50 MB
    var size: Long = 5L * 1024 * 1024
    // StatFs throws IllegalArgumentException for an unusable path, and the size then stays at the
    // 5 MB default.
    try {
      val statFs = StatFs(cacheDir.absolutePath)
      size = statFs.blockCount.toLong() * statFs.blockSize / 50
    } catch (ignored: IllegalArgumentException) {
    }
    // The result is clamped: 2 MB becomes 5 MB, and 80 MB becomes 50 MB.
    size = Math.max(Math.min(size, 50L * 1024 * 1024), 5L * 1024 * 1024)

    val builder = OkHttpClient.Builder()
    builder.cache(Cache(cacheDir, size))
    client = builder.build()
  }

  private lateinit var client: OkHttpClient

  override fun load(uri: Uri, networkPolicy: Int): com.squareup.picasso.Downloader.Response {
    // A policy of 0 attaches no cache control, so OkHttp applies its normal cache rules.
    val cacheControl: CacheControl? = if (networkPolicy != 0) {
      if (NetworkPolicy.isOfflineOnly(networkPolicy)) {
        // On a cache miss, OkHttp answers a forced-cache request with 504, which the status check
        // below turns into an exception.
        CacheControl.FORCE_CACHE
      } else {
        val builder = CacheControl.Builder()
        // noCache makes OkHttp revalidate with the server before using a stored copy.
        if (!NetworkPolicy.shouldReadFromDiskCache(networkPolicy)) {
          builder.noCache()
        }
        if (!NetworkPolicy.shouldWriteToDiskCache(networkPolicy)) {
          builder.noStore()
        }
        builder.build()
      }
    } else {
      null
    }

    val builder = Request.Builder().url(uri.toString())
    if (cacheControl != null) {
      builder.cacheControl(cacheControl)
    }
    // execute blocks the calling thread until the response headers arrive.
    val response = client.newCall(builder.build()).execute()
    val responseCode = response.code
    val body = response.body!!
    // Any code from 300 up closes the body to release the connection, then throws with the code,
    // message and policy.
    if (responseCode >= 300) {
      body.close()
      throw com.squareup.picasso.Downloader.ResponseException(responseCode.toString() + " " + response.message,
                                                              networkPolicy,
                                                              responseCode)
    }

    // A non-null cacheResponse means the cache served or helped validate this response.
    val fromCache = response.cacheResponse != null
    val responseBody = body.source().inputStream()
    // OkHttp reports -1 when the length is unknown.
    val contentLength = body.contentLength()
    return com.squareup.picasso.Downloader.Response(responseBody, fromCache, contentLength)
  }

  override fun shutdown() {
    client.cache?.close()
  }

}
