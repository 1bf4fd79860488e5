/*
 * Sealed set of compilation screen events, with one case that carries no data.
 */
package ru.jalsania.stolichki.ui.compilation.v2

sealed class CompilationEvent {

    class ShowErrorRes : CompilationEvent()
}
