/*
 * Keeps the injected AsyncLoadFilters and, on configure, calls getFilter on its product and
 * pharmacy filter repositories, ignoring what they return and the application argument.
 */
package ru.jalsania.stolichki.configurator;

import ru.jalsania.stolichki.StolichkiApp;
import ru.jalsania.stolichki.domain.AsyncLoadFilters;

public class FiltersConfigurator implements Configurator {

    public final AsyncLoadFilters filters;

    public FiltersConfigurator(AsyncLoadFilters filters) {
        this.filters = filters;
    }

    /**
     * Loads both stored filters when configure runs: product first, then pharmacy.
     */
    @Override
    public final void configure(StolichkiApp stolichkiApp) {
        filters.productFilterRepository.getFilter();
        filters.pharmacyFilterRepository.getFilter();
    }
}
