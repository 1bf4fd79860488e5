package ru.jalsania.core.network

/**
 * Состояние подключения.
 */
class NetworkState(val value: Int) {

  @Retention(AnnotationRetention.SOURCE)
  annotation class State {
    companion object
  }

  /**
   * Not a data class, so equals is identity; compare value (ONLINE 0x2, OFFLINE 0x1).
   */
  companion object {
    val ONLINE = NetworkState(0x2)
    val OFFLINE = NetworkState(0x1)
  }

}
