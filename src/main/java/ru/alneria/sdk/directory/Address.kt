package ru.alneria.sdk.directory

import ru.alneria.sdk.BuildingId

/**
 * Класс данных об адресе
 */
data class Address (
  /**
   * ADM_DIV объекта. Все подразделения административного деления
   */
  val drillDown: List<AddressAdmDiv>, 
  /**
   * Список составных частей адреса
   */
  val components: List<AddressComponent>, 
  /**
   * Строковое представление здания
   */
  val buildingName: String?, 
  /**
   * ID здания
   */
  val buildingId: BuildingId?, 
  /**
   * Почтовый код
   */
  val postCode: String?, 
  /**
   * Код здания
   */
  val buildingCode: String?, 
  /**
   * Код ФИАС
   */
  val fiasCode: String?, 
  val addressComment: String?, ) {
  /**
   * Empty companion object allows extensions on Address; generated equality also compares both
   * lists element by element.
   */
  companion object;
}
