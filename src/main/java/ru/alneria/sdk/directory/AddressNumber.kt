package ru.alneria.sdk.directory

/**
 * Номер здания
 */
data class AddressNumber (
  /**
   * Номер дома
   */
  val number: String, 
  /**
   * Код дома по ФИАС
   */
  val fiasCode: String?, ) {
  /**
   * Empty companion object allows extension functions called on AddressNumber itself.
   */
  companion object;
}
