/*
 * A Dagger factory that returns a new Filter on every get() call. create() always hands back one
 * shared factory kept in a holder class.
 */
package ru.jalsania.model.data.local.entity.filter;

import dagger.internal.Factory;

public final class Filter_Factory implements Factory<Filter> {

    public static Filter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Filter newInstance() {
        return new Filter();
    }

    @Override
    public Filter get() {
        return newInstance();
    }

    /**
     * The JVM initializes this class only when create() first reads INSTANCE, and class
     * initialization runs once.
     */
    public static final class InstanceHolder {
        private static final Filter_Factory INSTANCE = new Filter_Factory();

        private InstanceHolder() {
        }
    }
}
