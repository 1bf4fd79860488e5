/*
 * Provides MessageMapper objects: the factory itself is a single instance created when create()
 * first touches InstanceHolder, while get() delegates to newInstance(), which returns a fresh
 * mapper each call.
 */
package ru.jalsania.stolichki.data.model.loyalty.mapper;

import oj.c_2;

public final class MessageMapper_Factory implements c_2<MessageMapper> {

    public static final class InstanceHolder {
        private static final MessageMapper_Factory INSTANCE = new MessageMapper_Factory();

        private InstanceHolder() {
        }
    }

    public MessageMapper_Factory() {
    }

    @Override
    public MessageMapper get() {
        return newInstance();
    }

    public static MessageMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MessageMapper newInstance() {
        return new MessageMapper();
    }
}
