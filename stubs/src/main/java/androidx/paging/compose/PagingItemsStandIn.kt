// Stand-in for paging-compose's LazyListScope.items / itemsIndexed over LazyPagingItems (androidx.paging.
// compose), which the served paging-compose 3.4.0 no longer has: one lazy row per paged item; reading
// an item tells the pager which one is shown (a null value is a placeholder not loaded yet).
// Waiting as .kt.waiting: its composable lambdas need compose-runtime's top-level functions, which Kotlin
// can't see until build-tools/android_build.py keeps the AARs' META-INF/*.kotlin_module; then rename to .kt.
package androidx.paging.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

fun <T : Any> LazyListScope.items(
    items: LazyPagingItems<T>,
    itemContent: @Composable LazyItemScope.(value: T?) -> Unit,
) {
    items(count = items.itemCount) { index ->
        itemContent(items[index])
    }
}

fun <T : Any> LazyListScope.itemsIndexed(
    items: LazyPagingItems<T>,
    itemContent: @Composable LazyItemScope.(index: Int, value: T?) -> Unit,
) {
    items(count = items.itemCount) { index ->
        itemContent(index, items[index])
    }
}
