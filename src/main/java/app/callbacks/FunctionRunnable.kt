package app.callbacks

/** Runnable that invokes the given function */
class FunctionRunnable(val functionType: Int, function: Function0<*>): Runnable {
    val function: Function0<*> = function

    override fun run() {
        // Whatever the function returns is discarded.
        function.invoke()
    }
}
