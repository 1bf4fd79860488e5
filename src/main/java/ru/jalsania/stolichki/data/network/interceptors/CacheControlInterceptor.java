/*
 * OkHttp interceptor that, for each request, builds a copy carrying a Cache-Control value chosen
 * by connectivity and passes that copy down the chain. When any network reports connected, cached
 * responses are accepted for 60 seconds. When no network is connected, the cache must answer, and
 * entries up to 604800 seconds stale are accepted.
 */
package ru.jalsania.stolichki.data.network.interceptors;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public class CacheControlInterceptor implements Interceptor {

    public final Context context;

    public CacheControlInterceptor(Context context) {
        // Keeping the application context avoids holding on to an Activity that a caller might
        // pass in.
        this.context = context.getApplicationContext();
    }

    @Override
    public final Response a(RealInterceptorChain chain) {
        Request request = chain.e;
        // Under HTTP caching rules, only-if-cached forbids contacting the server, so an offline
        // request with no stored response fails rather than waiting on the network.
        if (isInternetAvailable(context)) {
            // 1 minute
            request = request.a().c("Cache-Control", "public, max-age=60").a();
        } else {
            // 7 days
            request = request.a().c("Cache-Control", "public, only-if-cached, max-stale=604800").a();
        }
        return chain.b(request);
    }

    // True when any network reports the CONNECTED state
    private static boolean isInternetAvailable(Context context) {
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        if (connectivityManager != null) {
            NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
            if (allNetworkInfo != null) {
                for (NetworkInfo info : allNetworkInfo) {
                    if (info.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
