/*
 * Keeps the pharmacy and product filter repositories together in one object, so both can be passed
 * around as a single value.
 */
package ru.jalsania.stolichki.domain;

import ru.jalsania.model.repository.filter.PharmacyFilterRepository;
import ru.jalsania.model.repository.filter.ProductFilterRepository;

public class AsyncLoadFilters {

    public final PharmacyFilterRepository pharmacyFilterRepository;

    public final ProductFilterRepository productFilterRepository;

    /**
     * Both references are stored as given; nothing here checks them for null.
     */
    public AsyncLoadFilters(PharmacyFilterRepository pharmacyFilterRepository,
                            ProductFilterRepository productFilterRepository) {
        this.pharmacyFilterRepository = pharmacyFilterRepository;
        this.productFilterRepository = productFilterRepository;
    }

}
