/*
 * Dagger factory that builds a new ListItemModel on every get call, while create hands back one
 * shared factory instance kept in a nested holder class.
 */
package ru.jalsania.stolichki.catalog.model;

import dagger.internal.Factory;

public final class ListItemModel_Factory implements Factory<ListItemModel> {

    @Override
    public ListItemModel get() {
        return newInstance();
    }

    public static ListItemModel_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static ListItemModel newInstance() {
        return new ListItemModel();
    }

    public static final class InstanceHolder {
        /**
         * Set when InstanceHolder is first initialized, so the JVM creates the shared factory
         * lazily and only once.
         */
        private static final ListItemModel_Factory INSTANCE = new ListItemModel_Factory();

        private InstanceHolder() {
        }

        public static ListItemModel_Factory getInstance() {
            return INSTANCE;
        }
    }
}
