/*
 * Tracks navigation as an in-memory back stack of NavigationPosition values and posts each newly
 * shown position to openedFragment. Root positions replace the stack, other positions are
 * appended, and goBack pops only non-root entries, so the root at the bottom always remains.
 * Construction opens MealPlannerCreate when no calendar state is stored, and MealPlanner
 * otherwise.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.uiv2.viewmodels.NavigationPosition.MealPlanner
import com.cyrarex.recipes.uiv2.viewmodels.NavigationPosition.MealPlannerCreate
import com.cyrarex.recipes.uiv2.viewmodels.NavigationPosition.Root

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.sample

class NavigationViewModel(context: Application, preferenceManager: PreferenceManager) :
    AndroidViewModel(context) {
    /**
     * sample(300) emits the latest value at most once every 300 ms, so the splash may stay up to
     * that long after onDataReady.
     */
    private val dataReadyOnAppStart = MutableStateFlow(false)

    // The splash screen stays shown until the data is ready.
    val splashScreenShown: Flow<Boolean> = dataReadyOnAppStart.sample(300).map { !it }

    val openedFragment = MutableLiveData<NavigationPosition>()

    private var navigationBackStack = mutableListOf<NavigationPosition>()

    init {
        goToNavigationPosition(
            if (preferenceManager.calendarState == null) MealPlannerCreate
            else MealPlanner
        )
    }

    // Returns false when the current position did not change.
    fun goBack(): Boolean {
        var targetView = navigationBackStack.first()
        val currentView: NavigationPosition

        if (navigationBackStack.isNotEmpty()) {
            currentView = navigationBackStack.last()

            // Root entries are never popped, so going back on a root reposts it and returns false.
            if (currentView !is Root) {
                navigationBackStack.removeAt(navigationBackStack.lastIndex)
                targetView = navigationBackStack.lastOrNull() ?: targetView
            }
        } else {
            currentView = targetView
        }
        openedFragment.postValue(targetView)
        // Example: [MealPlanner, Tips] pops Tips, posts MealPlanner and returns true; [Settings]
        // posts Settings and returns false.
        return currentView != targetView
    }

    fun goToNavigationPosition(navigationPosition: NavigationPosition) {
        if (navigationPosition is Root) {
            navigationBackStack = mutableListOf(navigationPosition)
        } else {
            navigationBackStack.add(navigationPosition)
        }
        openedFragment.postValue(navigationPosition)
    }

    fun onDataReady() {
        dataReadyOnAppStart.value = true
    }
}
