package ru.jalsania.stolichki.configurator;


import com.squareup.picasso.Picasso;

import ru.jalsania.stolichki.StolichkiApp;

public class PicassoConfigurator implements Configurator {

    public final Picasso picasso;

    public PicassoConfigurator(Picasso picasso) {
        this.picasso = picasso;
    }

    @Override
    public final void configure(StolichkiApp stolichkiApp) {
        // The singleton can be set only once per process: a second configure throws
        // IllegalStateException.
        Picasso.setSingletonInstance(picasso);
    }
}
