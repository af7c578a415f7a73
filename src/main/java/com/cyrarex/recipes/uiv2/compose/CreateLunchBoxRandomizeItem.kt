/*
 * Renders the footer item of the lunch-box list: the fragment's submit button, then a centered
 * randomize link and 90dp of bottom space. Tapping the link asks the lunch-box view model to
 * randomize components. Its callback receives slot-code and component-key entries. For each slot
 * with a recorded scroll position, a coroutine animates that slot's row to the new pick through
 * scrollToSelectedComponent.
 */
package com.cyrarex.recipes.uiv2.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyrarex.recipes.datasource.model.ThemeModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CreateLunchBoxRandomizeItem(
    private val fragment: CreateLunchBoxFragment,
    private val coroutineScope: CoroutineScope,
    private val themeModelState: State<ThemeModel?>
): @Composable (LazyItemScope)->Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The theme state must already hold a value when this composes, since a null value throws
        // here.
        fragment.SubmitButton(themeModelState.value!!)
        Text(
            text = fragment.stringDataSource.getString("randomize"),
            fontSize = 15.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    fragment.viewModelProvider.lunchBoxViewModel.randomizeComponents {
                        // Slots missing from componentListScrollPositions are skipped. Each scroll
                        // runs in its own coroutine on the given scope, so several rows can
                        // animate at once.
                        it.forEach { (slotCode, componentKey) ->
                            fragment.componentListScrollPositions
                                .get(slotCode)?.let { scrollPos ->
                                    coroutineScope.launch {
                                        scrollToSelectedComponent(scrollPos, slotCode to componentKey)
                                    }
                                }
                        }
                    }
                }
                .padding(20.dp)
        )
        Spacer(modifier = Modifier.height(90.dp))
    }
}
}
