/*
 * Checks a plain start: the manifest's application class is in use, and the launched MainActivity
 * shows the five bottom menu items in order and opens on the meal planner's create screen with its
 * texts.
 */
package com.cyrarex.recipes.host

import android.view.View
import com.cyrarex.recipes.R
import com.cyrarex.recipes.RecipesApplication
import com.cyrarex.recipes.uiv2.fragments.MealPlannerCreateFragment
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.test.core.app.ApplicationProvider

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun appStartsFromItsManifestOnTheMealPlannerWithTheBottomMenu() {
        // The application Robolectric created is the manifest's own class.
        assertTrue(ApplicationProvider.getApplicationContext<android.content.Context>() is RecipesApplication)
        val activity = app.launch()
        // One second of looper time lets delayed posts of the start run.
        AppHost.idleFor(1000)
        val menu = activity.binding.mainBottomNavigationView
        assertEquals(View.VISIBLE, menu.visibility)
        // The item ids are compared as a list, so their order in the menu counts.
        assertEquals(
            listOf(R.id.navigation_v2_recipes, R.id.navigation_v2_favorites, R.id.navigation_v2_mealplanner,
                R.id.navigation_v2_basket, R.id.navigation_v2_settings),
            (0 until menu.menu.size()).map { menu.menu.getItem(it).itemId }
        )
        // no meal plan yet: the planner's create screen, with the content's texts
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragmentPlaceholderLayout) is MealPlannerCreateFragment)
        // screenTexts covers both TextViews and Compose nodes.
        assertTrue(AppHost.screenTexts(activity.window.decorView).contains("Create meal plan"))
    }
}
