package ru.jalsania.core.network

/**
 * Состояние подключения.
 */
class NetworkState(val status: Int) {

  @Retention(AnnotationRetention.SOURCE)
  annotation class Status {
    companion object {
      const val RUNNING = 0x1
      const val FAILED = 0x3
    }
  }

  /**
   * Not a data class, so equals is identity; compare status (ONLINE 0x2, OFFLINE 0x1 while a load
   * runs, CONNECTION_ERROR 0x3).
   */
  companion object {
    val ONLINE = NetworkState(0x2)
    val OFFLINE = NetworkState(0x1)
    val CONNECTION_ERROR = NetworkState(Status.FAILED)

    /**
     * Before any load: no load runs and none failed.
     */
    val INITIAL = NetworkState(0x2)
  }

}
