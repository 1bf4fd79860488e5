package ru.jalsania.stolichki.configurator;

import android.os.Handler;

import com.squareup.picasso.Picasso;

import ru.jalsania.stolichki.StolichkiApp;

public class PicassoConfigurator implements Configurator {

    public final Picasso picasso;

    public PicassoConfigurator(Picasso picasso) {
        this.picasso = picasso;
    }

    @Override
    public final void configure(StolichkiApp stolichkiApp) {
        Handler handler = Picasso.HANDLER;
        // The singleton can be set only once per process. A second configure, or any earlier
        // assignment of Picasso.singleton, throws IllegalStateException.
        synchronized (Picasso.class) {
            if (Picasso.singleton != null) {
                throw new IllegalStateException("Singleton instance already exists.");
            }
            Picasso.singleton = picasso;
        }
    }
}
