// Stand-in for input-mask (com.redmadrobot.inputmask.helper): how MaskedTextChangedListener rates each of
// its masks against the typed text (WHOLE_STRING: by how many typed characters the mask keeps).
package com.redmadrobot.inputmask.helper

enum class AffinityCalculationStrategy {
    WHOLE_STRING
}
