/*
 * Bound service that hands the same static Binder to every client that binds and does no other
 * work.
 */
package ru.jalsania.stolichki.common.customTab;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class KeepAliveService extends Service {
    public static final Binder binder = new Binder();

    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }
}
