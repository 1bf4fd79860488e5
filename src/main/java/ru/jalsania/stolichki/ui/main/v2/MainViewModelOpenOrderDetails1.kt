/*
 * Pauses the banner timer when order details are opened.
 */
package ru.jalsania.stolichki.ui.main.v2

internal class MainViewModelOpenOrderDetails1 constructor(
	private val viewModel: MainViewModel
) : suspend () -> Unit {
	override suspend operator fun invoke() {
		viewModel.jetBannersInteractor.pauseTimer()
	}
}
