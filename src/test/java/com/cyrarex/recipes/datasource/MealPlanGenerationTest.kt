/*
 * Checks that a week-long meal plan built from the bundled recipes honours the filter, the
 * subscription and the servings. A real RecipeDataSource is wired over the bundled content,
 * English preferences and a proxy that reports no subscription. The test sets the filter mode,
 * builds plans from today, and checks each planned item against the bundled recipe its key names
 * and each day against its date.
 */
package com.cyrarex.recipes.datasource

import android.app.Application
import com.cyrarex.recipes.BundledContent
import com.cyrarex.recipes.storage.IngredientMeasureModifierManager
import com.cyrarex.recipes.storage.SubscriptionActiveStatus
import com.cyrarex.recipes.storage.interfaces.IRecipeStorageManager
import com.cyrarex.recipes.storage.model.Recipes
import com.cyrarex.recipes.storage.model.toArray
import com.cyrarex.recipes.storage.subscription.ISubscriptionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MealPlanGenerationTest {
    /**
     * Fields initialize in declaration order, so content and preferences must be declared before
     * the data source that uses them.
     */
    private val content = BundledContent.recipes()
    private val preferences = BundledContent.preferences()

    /** A user without a subscription: only free recipes are offered. */
    private val unsubscribed = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ISubscriptionManager::class.java)) { _, method, _ ->
        if (method.name == "getSubscriptionActive") SubscriptionActiveStatus.None else null
    } as ISubscriptionManager

    /**
     * The storage manager is an anonymous object that always returns the bundled content, so no
     * loading takes part.
     */
    private val recipeDataSource = RecipeDataSource(
        preferences,
        object : IRecipeStorageManager { override val recipeStorage: Recipes = content },
        RecipeSearchContainer(BundledContent.context, "en"),
        "en",
        IngredientModelListBuilder(content, "en", preferences, IngredientMeasureModifierManager(BundledContent.strings(content, preferences))),
        unsubscribed
    )

    @Test
    fun generatedWeekHasOneDifferentSuitableRecipePerMeal() {
        // filterState is read, changed in place and assigned back, so the preference setter runs
        // and stores it.
        preferences.filterState = preferences.filterState.apply { filterMode = 1 }
        val start = Calendar.getInstance()
        // The assertions below read the 7 as the number of days and the 3 as the plan's servings.
        val plan = CalendarStateExtendedBuilder(recipeDataSource, preferences, SimpleDateFormat("EEEE")).build(start, 7, 3)

        assertEquals(7, plan.items.size)
        assertEquals(3, plan.numberOfServings)
        val byKey = content.recipes.associateBy { it.key }
        val planned = plan.items.flatMap { it.items.toList() }
        // No recipe twice in the week.
        assertEquals(planned.size, planned.map { it.key }.distinct().size)
        for (item in planned) {
            // getValue throws for a key that is not in the bundled content, so a plan item with an
            // unknown recipe fails the test.
            val recipe = byKey.getValue(item.key!!)
            // Each meal gets a free, vegetarian recipe made for that meal.
            assertTrue(recipe.isFree && recipe.veggroup != "1")
            assertTrue(item.mixerCode in recipe.mixer.toArray())
            // Servings follow the plan unless the recipe keeps its own.
            assertEquals(if (recipe.useGlobalServingsAsDefault) 3 else recipe.servings.toInt(), item.numberOfServings)
        }
        // At most one recipe per meal a day, on days that follow each other from the start date.
        for ((index, day) in plan.items.withIndex()) {
            assertEquals(day.items.size, day.items.map { it.mixerCode }.distinct().size)
            // clone keeps start unchanged, so day index 2 is compared with start plus two days.
            val date = (start.clone() as Calendar).apply { add(Calendar.DATE, index) }
            // Only the day of year is compared, so the time of day the plan stores does not
            // matter.
            assertEquals(date.get(Calendar.DAY_OF_YEAR), day.mealPlannerDate!!.date.get(Calendar.DAY_OF_YEAR))
        }
    }
}
