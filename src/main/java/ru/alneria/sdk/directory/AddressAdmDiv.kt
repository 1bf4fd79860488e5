package ru.alneria.sdk.directory

/**
 * Элемент адреса
 */
data class AddressAdmDiv (
  /**
   * Тип административного подразделения
   */
  val type: String, 
  val name: String, ) {
  /**
   * Empty companion object allows extension functions called on AddressAdmDiv itself.
   */
  companion object;
}
