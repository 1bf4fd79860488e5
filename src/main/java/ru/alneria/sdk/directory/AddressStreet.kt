package ru.alneria.sdk.directory

/**
 * Данные об адресе
 */
data class AddressStreet (
  /**
   * Название улицы
   */
  val street: String, 
  /**
   * Номер здания
   */
  val number: String, 
  /**
   * Код ФИАС адреса
   */
  val fiasCode: String?, ) {
  /**
   * Empty companion object allows extension functions called on AddressStreet itself.
   */
  companion object;
}
