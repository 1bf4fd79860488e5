/*
 * Declares a Dagger module interface holding an empty nested module.
 */
package ru.jalsania.stolichki.ui.profile.receipt

import dagger.Module

@Module
interface EReceiptFragmentProvider {

	@Module
	class ElectronicReceiptModule
}
