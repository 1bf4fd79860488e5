/*
 * Declares a dialog-capable view builder whose protected constructor passes its
 * CompilationViewFactory straight to the base class.
 */
package ru.jalsania.stolichki.ui.compilation.builder

import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewWithDialogBuilder

class CompilationViewBuilder protected constructor(factory: CompilationViewFactory): CommonViewWithDialogBuilder<CompilationViewFactory>(factory)
