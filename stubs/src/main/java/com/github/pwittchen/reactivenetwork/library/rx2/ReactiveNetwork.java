// Stand-in for ReactiveNetwork (com.github.pwittchen.reactivenetwork, rx2), which no registry here serves:
// checkInternetConnectivity() tells whether this machine has a network interface up (no host is contacted).
package com.github.pwittchen.reactivenetwork.library.rx2;

import java.net.NetworkInterface;
import java.util.Collections;

import io.reactivex.Single;

public final class ReactiveNetwork {
    private ReactiveNetwork() {
    }

    public static Single<Boolean> checkInternetConnectivity() {
        return Single.fromCallable(() -> {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp()) {
                    return true;
                }
            }
            return false;
        });
    }
}
