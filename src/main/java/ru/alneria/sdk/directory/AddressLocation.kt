package ru.alneria.sdk.directory

/**
 * Информация о расположении в здании
 */
data class AddressLocation (
  /**
   * Комментарий к расположению здания
   */
  val comment: String, ) {
  /**
   * Empty companion object allows extension functions called on AddressLocation itself.
   */
  companion object;
}
