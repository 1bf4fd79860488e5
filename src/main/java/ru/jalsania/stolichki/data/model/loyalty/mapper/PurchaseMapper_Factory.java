/*
 * Supplies PurchaseMapper instances: create() returns one factory held by InstanceHolder and built
 * on first access, and get() forwards to newInstance(), which creates a new mapper every time.
 */
package ru.jalsania.stolichki.data.model.loyalty.mapper;

import oj.c_2;

public final class PurchaseMapper_Factory implements c_2<PurchaseMapper> {

    public static final class InstanceHolder {
        private static final PurchaseMapper_Factory INSTANCE = new PurchaseMapper_Factory();

        private InstanceHolder() {
        }
    }

    public PurchaseMapper_Factory() {
    }

    @Override
    public PurchaseMapper get() {
        return newInstance();
    }

    public static PurchaseMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PurchaseMapper newInstance() {
        return new PurchaseMapper();
    }
}
