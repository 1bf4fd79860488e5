/*
 * Computes a DiffUtil result between two item lists as a Callable. DiffCallback pairs the lists
 * with the identity and content equality functions, and the DiffList's detectMoves flag decides
 * whether moves are detected.
 */
package diffutil

import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Callable
import ru.jalsania.core.ui.difflist.internal.DiffList
import ru.jalsania.core.ui.difflist.internal.DiffCallback
import ru.jalsania.core.ui.difflist.internal.EqualityFunction

class DiffResultTask (
    val diffList: DiffList,
    val oldContents: List<Any>,
    val newContents: List<Any>,
    val identityEquality: EqualityFunction,
    val contentEquality: EqualityFunction
) : Callable<DiffUtil.DiffResult> {

  override fun call(): DiffUtil.DiffResult {
    val diffCallback = DiffCallback(
        oldContents, newContents, identityEquality, contentEquality
    )
    return DiffUtil.calculateDiff(diffCallback, diffList.detectMoves)
  }
}
