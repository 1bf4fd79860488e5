// Stand-in for input-mask (com.redmadrobot.inputmask.helper): formats text by a mask such as
// "+7 ([000]) [000]-[00]-[00]". Outside brackets: fixed characters, taken from the text where it has
// them and inserted where it doesn't; inside: [0] one digit each. Characters that fit no slot are
// dropped. With autocomplete, the fixed characters that follow the last value are added too.
// (customNotations: no caller passes any; only the built-in digit slot is known.)
package com.redmadrobot.inputmask.helper

import com.redmadrobot.inputmask.model.CaretString

class Mask(format: String, customNotations: List<Any> = emptyList()) {

    class Result(val formattedText: CaretString, val affinity: Int)

    // null: a digit slot; else a fixed character
    private val slots: List<Char?> = parse(format)

    fun apply(text: CaretString, autocomplete: Boolean): Result {
        val input = text.string
        val out = StringBuilder()
        val pending = StringBuilder()
        var caret = -1
        var kept = 0
        var i = 0
        var s = 0
        while (s < slots.size && i < input.length) {
            if (i == text.caretPosition && caret < 0) caret = out.length
            val slot = slots[s]
            val c = input[i]
            if (slot == null) {
                if (c.isDigit()) {
                    out.append(pending).append(c)
                    pending.setLength(0)
                    kept++
                    s++
                }
                i++
            } else if (c == slot) {
                out.append(pending).append(c)
                pending.setLength(0)
                kept++
                s++
                i++
            } else {
                pending.append(slot)
                s++
            }
        }
        val atEnd = text.caretPosition >= input.length
        if (autocomplete && atEnd) {
            out.append(pending)
            while (s < slots.size && slots[s] != null) {
                out.append(slots[s])
                s++
            }
        }
        if (caret < 0 || atEnd) caret = out.length
        return Result(CaretString(out.toString(), caret), kept)
    }

    private companion object {
        fun parse(format: String): List<Char?> {
            val slots = ArrayList<Char?>()
            var inBrackets = false
            for (c in format) {
                when {
                    c == '[' -> inBrackets = true
                    c == ']' -> inBrackets = false
                    inBrackets && c == '0' -> slots.add(null)
                    inBrackets -> throw IllegalArgumentException("Unknown mask notation '$c' in $format")
                    else -> slots.add(c)
                }
            }
            return slots
        }
    }
}
