/*
 * Dagger factory that shares one factory object through a lazy holder and builds a new TimerEvent
 * on each get().
 */
package ru.jalsania.model.domain.banner.jet_banner;

import dagger.internal.Factory;

public final class TimerEvent_Factory implements Factory<TimerEvent> {
  @Override
  public TimerEvent get() {
    return new TimerEvent();
  }

  public static TimerEvent_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final TimerEvent_Factory INSTANCE = new TimerEvent_Factory();
  }
}
