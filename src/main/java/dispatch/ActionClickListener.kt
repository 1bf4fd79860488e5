package dispatch

import com.orhanobut.logger.Logger
import io.reactivex.functions.Consumer

/**
 * One action class for several uses, picked by [kind]. Kind 1 is RxJava's process-wide error
 * handler (ErrorHandlerConfigurator): an error that no subscriber could receive is logged instead
 * of ending the process.
 */
class ActionClickListener(@JvmField val kind: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        when (kind) {
            1 -> Logger.e(error, "RxJava error with no subscriber to receive it")
        }
    }
}
