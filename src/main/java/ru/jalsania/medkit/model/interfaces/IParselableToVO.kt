/*
 * Contract for objects that convert themselves into a value object of type VO.
 */
package ru.jalsania.medkit.model.interfaces

interface IParselableToVO<VO> {

    fun parseToVO(): VO
}
