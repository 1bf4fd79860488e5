/*
 * Picasso Downloader backed by OkHttp. load() turns Picasso's network-policy flags into an OkHttp
 * CacheControl, runs the request synchronously on the calling thread, and wraps the body stream in
 * a Picasso Response. shutdown() closes the client's disk cache. The Context constructor builds
 * its own client with a cache in "picasso-cache" under the app cache directory, sized at one
 * fiftieth of the disk and clamped between 5 and 50 MB. The other constructor takes any ready
 * client, possibly one without a cache.
 */
package ru.jalsania.stolichki.common;

import android.content.Context;
import android.net.Uri;
import android.os.StatFs;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.NetworkPolicy;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * Реализация {@link Downloader Downloader} на OkHttp с дисковым кэшем в каталоге «picasso-cache».
 */
public final class OkHttp3Downloader implements Downloader {

    /**
     * Делитель: размер кэша составляет 1/50 объёма диска.
     */
    private static final long MAX_SIZE = 50L;
    /**
     * Минимальный размер кэша, 5 МБ; используется и тогда, когда объём диска узнать не удалось.
     */
    private static final long MIN_DISK_CACHE_SIZE = 5L * 1024L * 1024L;
    /**
     * Максимальный размер для кэширования, составляющий 50 МБ.
     */
    private static final long MAX_DISK_CACHE_SIZE = 50L * 1024L * 1024L;
    /**
     * Клиент, через который загружаются изображения.
     */
    public final OkHttpClient client;

    public OkHttp3Downloader(final Context context) {
        this(createClient(context));
    }

    public OkHttp3Downloader(final OkHttpClient okHttpClient) {
        this.client = okHttpClient;
    }

    private static OkHttpClient createClient(final Context context) {
        final File cacheDir = new File(context.getApplicationContext().getCacheDir(), "picasso-cache");
        if (!cacheDir.exists()) {
            // StatFs below needs an existing path. The mkdirs result is not checked, and a StatFs
            // failure falls back to the minimum size.
            cacheDir.mkdirs();
        }
        long size = MIN_DISK_CACHE_SIZE;
        try {
            final StatFs statFs = new StatFs(cacheDir.getAbsolutePath());
            // The long cast is applied before multiplying, which avoids int overflow. For example,
            // 8,000,000 blocks of 4096 bytes is 32,768,000,000 bytes, and dividing by 50 gives
            // 655,360,000.
            size = (long) statFs.getBlockCount() * statFs.getBlockSize() / MAX_SIZE;
        } catch (IllegalArgumentException ignored) {
        }
        // Clamps the size to between 5 MB and 50 MB. The 655,360,000 above becomes 52,428,800,
        // while a 100 MB disk gives 2,097,152, which is raised to 5,242,880.
        final long maxSize = Math.max(Math.min(size, MAX_DISK_CACHE_SIZE), MIN_DISK_CACHE_SIZE);
        return new OkHttpClient.Builder().cache(new Cache(cacheDir, maxSize)).build();
    }

    @Override
    public Response load(final Uri uri, final int networkPolicy) throws IOException {
        // Stays null when networkPolicy is 0, so the request carries no Cache-Control and OkHttp
        // applies normal HTTP caching rules.
        CacheControl cacheControl = null;
        if (networkPolicy != 0) {
            if (NetworkPolicy.isOfflineOnly(networkPolicy)) {
                // FORCE_CACHE answers only from the cache. When nothing is cached, OkHttp returns
                // 504, which the check below turns into ResponseException.
                cacheControl = CacheControl.FORCE_CACHE;
            } else {
                final CacheControl.Builder builder = new CacheControl.Builder();
                if (!NetworkPolicy.shouldReadFromDiskCache(networkPolicy)) {
                    // noCache stops OkHttp from serving a cached copy without validating it with
                    // the server first.
                    builder.noCache();
                }
                if (!NetworkPolicy.shouldWriteToDiskCache(networkPolicy)) {
                    // noStore keeps this response out of the disk cache.
                    builder.noStore();
                }
                cacheControl = builder.build();
            }
        }

        final Request.Builder builder = new Request.Builder().url(uri.toString());
        if (cacheControl != null) {
            builder.cacheControl(cacheControl);
        }

        // execute() blocks until the response headers arrive. Network failures surface as
        // IOException and propagate to Picasso.
        final okhttp3.Response response = client.newCall(builder.build()).execute();
        final int responseCode = response.code();
        // Any code of 300 or above counts as failure, including redirects OkHttp did not follow.
        // The body is closed before throwing so its connection is released.
        if (responseCode >= 300) {
            response.body().close();
            throw new ResponseException(responseCode + " " + response.message(), networkPolicy,
                    responseCode);
        }

        // This is true whenever a cached response was involved, including one revalidated with the
        // server.
        final boolean fromCache = response.cacheResponse() != null;

        final ResponseBody responseBody = response.body();
        // contentLength is -1 when the length is unknown. The stream is left open for Picasso to
        // read and close.
        return new Response(responseBody.byteStream(), fromCache, responseBody.contentLength());
    }

    /** Picasso shuts its downloader down with itself: the disk cache is closed. */
    @Override
    public void shutdown() {
        final Cache cache = client.cache();
        // A client given to the second constructor may lack a cache, hence the null check. Close
        // failures are swallowed.
        if (cache != null) {
            try {
                cache.close();
            } catch (IOException ignored) {
            }
        }
    }
}
