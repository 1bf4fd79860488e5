/*
 * Marker interface with no members, parameterised by an IBaseImageData type.
 */
package ru.jalsania.stolichki.common.ui

import ru.jalsania.model.domain.catalog.vo.IBaseImageData

interface IBaseImageUpdateDataFragment<E : IBaseImageData>
