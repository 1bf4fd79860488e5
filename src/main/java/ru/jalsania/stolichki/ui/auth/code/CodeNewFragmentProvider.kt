/*
 * Dagger module for the code fragment, whose nested module declares no bindings.
 */
package ru.jalsania.stolichki.ui.auth.code

import dagger.Module

@Module
internal interface CodeNewFragmentProvider {

	@Module
	class CodeNewFragmentModule

}
