/*
 * Dagger qualifier that keys FilterCategoryIdList bindings apart from other bindings of the same
 * type.
 */
package ru.jalsania.stolichki.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
annotation class FilterCategoryIdList
