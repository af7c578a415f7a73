/*
 * Animates a lazy list to the index of the chosen component key within that list's key list. The
 * slot code in the pair is not used.
 */
package com.cyrarex.recipes.uiv2.compose

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToSelectedComponent(
    scrollPosition: Pair<LazyListState, List<String>>,
    selectedComponent: Pair<String, String>
) {
    val index = scrollPosition.second.indexOf(selectedComponent.second)
    scrollPosition.first.animateScrollToItem(index)
}
