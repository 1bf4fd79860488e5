/*
 * Supplies BonusMapper instances: create() hands out one shared factory kept in a lazily loaded
 * holder class, while get() and newInstance() build a new mapper on every call.
 */
package ru.jalsania.stolichki.data.model.loyalty.mapper;

import oj.c_2;

public final class BonusMapper_Factory implements c_2<BonusMapper> {

    public static final class InstanceHolder {
        private static final BonusMapper_Factory INSTANCE = new BonusMapper_Factory();

        private InstanceHolder() {
        }
    }

    public BonusMapper_Factory() {
    }

    @Override
    public BonusMapper get() {
        return newInstance();
    }

    public static BonusMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BonusMapper newInstance() {
        return new BonusMapper();
    }
}
