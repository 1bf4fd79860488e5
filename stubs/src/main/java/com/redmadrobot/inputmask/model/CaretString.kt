// Stand-in for input-mask (com.redmadrobot.inputmask.model), which no registry here serves: a text with
// the caret position in it.
package com.redmadrobot.inputmask.model

data class CaretString(val string: String, val caretPosition: Int)
