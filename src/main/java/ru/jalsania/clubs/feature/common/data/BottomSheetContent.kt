/*
 * Bottom sheet choices: show nothing, or show a prompt that requires authentication.
 */
package ru.jalsania.clubs.feature.common.data

sealed class BottomSheetContent {
    object None : BottomSheetContent()
    object RequireAuth : BottomSheetContent()
}
