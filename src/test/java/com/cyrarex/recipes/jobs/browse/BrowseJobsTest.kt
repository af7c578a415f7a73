/*
 * Drives the Recipes tab from a fresh launch through each browsing task. home() launches the app,
 * switches to the tab and checks the root screen. Each test then taps texts or views and checks
 * the screen's fragment type and the texts or recipe rows shown. The tall screen size in @Config
 * lets long lists lay out rows that a phone-height window would not show. J4 and J6 also read the
 * intent that a share or a link started.
 */
package com.cyrarex.recipes.jobs.browse

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.SearchView
import com.google.android.material.appbar.MaterialToolbar
import com.cyrarex.recipes.R
import com.cyrarex.recipes.host.AppHost
import com.cyrarex.recipes.host.AppRule
import com.cyrarex.recipes.uiv2.activities.MainActivity
import com.cyrarex.recipes.uiv2.fragments.ArticleFragment
import com.cyrarex.recipes.uiv2.fragments.CategoryListFragment
import com.cyrarex.recipes.uiv2.fragments.CategoryRecipeListFragment
import com.cyrarex.recipes.uiv2.fragments.CompilationRecipeListFragment
import com.cyrarex.recipes.uiv2.fragments.RecipesRootFragment
import com.cyrarex.recipes.uiv2.fragments.RecipesSearchFragment
import com.cyrarex.recipes.uiv2.fragments.SetRecipeListFragment
import com.cyrarex.recipes.uiv2.fragments.SpecialCategoryRecipeListFragment
import com.cyrarex.recipes.uiv2.fragments.TagCategoryListFragment
import com.cyrarex.recipes.uiv2.fragments.TagCategoryRecipeListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J1–J7: the Recipes tab's browsing and search, each driven from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp-xxhdpi")
class BrowseJobsTest {

    @get:Rule
    val app = AppRule()

    private lateinit var activity: MainActivity


    /**
     * Every test starts here, so each test runs on a new launch with its own backend.
     */
    private fun home() {
        activity = app.launch()
        Screen.tab(activity, R.id.navigation_v2_recipes)
        assertTrue(AppHost.screen(activity) is RecipesRootFragment)
    }

    /**
     * Texts come from Screen, which reads the current activity.
     */
    private fun texts() = Screen.texts(activity)
    private fun tap(text: String) = Screen.tap(activity.window.decorView, text)
    /**
     * The !! fails at once if the id is not in the current layout.
     */
    private fun tap(id: Int) = Screen.tap(activity.findViewById<View>(id)!!)

    private fun assertShown(vararg expected: String) {
        val texts = texts()
        // containsAll ignores order and repeats. The message lists every text seen when the check
        // fails.
        assertTrue("$texts", texts.containsAll(expected.toList()))
    }

    @Test
    fun j1_recipesHomeShowsItsSectionsInTheContentsOrder() {
        home()
        // search, special category, secret recipes, categories, tag categories, compilations,
        // for kids, education and the tips banner, as the content orders them
        val sections = listOf("Find a recipe", "For kids", "Secret recipes", "Breakfast", "Vegetables",
            "Ready in 15 minutes", "Cooking with kids", "Learn to cook", "A new cooking tip every day")
        // distinct keeps the first place of each text, so the check is on the order in which the
        // sections first appear. Texts outside the list are dropped before comparing.
        assertEquals(sections, texts().distinct().filter { it in sections })
    }

    @Test
    fun j2_allCategoriesThenTheRecipesOfOne() {
        home()
        tap(R.id.recipesViewAllWrapper)
        assertTrue(AppHost.screen(activity) is CategoryListFragment)
        assertShown("Breakfast", "Soups", "Salads", "Main dishes", "Desserts")
        tap("Soups")
        assertTrue(AppHost.screen(activity) is CategoryRecipeListFragment)
        // Compared as a list, so the rows must come in this order.
        assertEquals(listOf("Tomato soup", "Red lentil soup", "Shrimp noodle soup"), Screen.recipeRows(activity).map { it.title })
        assertShown("Soups", "3 recipes")
    }

    @Test
    fun j3_tagCategoriesThenTheRecipesWithATag() {
        home()
        tap(R.id.categoriesViewAllWrapper)
        assertTrue(AppHost.screen(activity) is TagCategoryListFragment)
        tap("Beans and lentils")
        assertTrue(AppHost.screen(activity) is TagCategoryRecipeListFragment)
        // Compared as sets, because only membership is checked for tag results.
        assertEquals(setOf("Red lentil soup", "Chickpea salad with lemon", "Bean and corn chili", "Tuna and bean salad"),
            Screen.recipeRows(activity).map { it.title }.toSet())
        assertShown("Beans and lentils", "4 recipes")
    }

    @Test
    fun j4_aCompilationListsItsRecipesAndSharesItsLink() {
        home()
        // the hidden compilation is not offered without its share link
        assertFalse(texts().contains("Our favourites"))
        tap("Cheap and filling")
        assertTrue(AppHost.screen(activity) is CompilationRecipeListFragment)
        val titles = Screen.recipeRows(activity).map { it.title }
        assertTrue("$titles", titles.containsAll(listOf("Red lentil soup", "Spaghetti with tomato sauce", "Crispy potato wedges")))

        // Runs the share menu item directly through the toolbar's menu, with no touch involved.
        activity.findViewById<MaterialToolbar>(R.id.backLayout)!!.menu.performIdentifierAction(R.id.action_share_compilation, 0)
        // Thirty rounds of settle, about 600 ms of real time and 3 s of looper time, give the
        // share work time to finish before the started intent is read.
        AppHost.settle(30)
        // nextStartedActivity removes and returns the oldest intent the shadow recorded.
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        // The recipe count in the text comes from the rows just read: three titles give "3 simple
        // recipes".
        assertEquals("Cheap and filling\n\n${titles.size} simple recipes in one collection\n\n" +
            "Share collection\n\nhttps://share.intl.example/compilation/budget", share.getStringExtra(Intent.EXTRA_TEXT))
        Screen.assertSharedImage(activity, share)
    }

    @Test
    fun j5_theFeaturedCategoryOpensItsRecipes() {
        home()
        tap(R.id.specialCategoryCardView)
        assertTrue(AppHost.screen(activity) is SpecialCategoryRecipeListFragment)
        assertEquals(listOf("Banana pancakes", "Chicken and cheese wraps"), Screen.recipeRows(activity).map { it.title })
        assertShown("For kids", "2 recipes")
    }

    @Test
    fun j6_aSetWithItsArticleBlocksThenAnArticle() {
        home()
        tap("Cooking with kids")
        assertTrue(AppHost.screen(activity) is SetRecipeListFragment)
        assertShown("Cooking with kids", "Easy first recipes", "Banana pancakes", "Kitchen rules for young cooks",
            "Sweet and fruity", "Baked apples with cinnamon")
        tap("Kitchen rules for young cooks")
        assertTrue(AppHost.screen(activity) is ArticleFragment)
        assertShown("Kitchen rules for young cooks", "The recipe team", "Written for this app")
        assertTrue(texts().any { it.startsWith("Wash your hands before you start") })
        // the source opens in the browser
        tap("The recipe team")
        // Tapping the source starts a view intent whose data is the article's address.
        assertEquals(Uri.parse("https://recipes.example/articles/kitchen-rules"), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun j7_searchByTextWithTagSuggestions() {
        home()
        tap(R.id.searchRecipeButton)
        assertTrue(AppHost.screen(activity) is RecipesSearchFragment)
        val search = activity.findViewById<SearchView>(R.id.recipeSearchView)!!
        // false only changes the query without submitting it, so any search comes from the query
        // change alone.
        search.setQuery("bean", false)
        AppHost.settle()
        // the premium result is listed after the open one, with its lock
        val rows = Screen.recipeRows(activity)
        // Each row is compared as a title and lock pair, so order and lock state are both checked.
        assertEquals(listOf("Bean and corn chili" to false, "Tuna and bean salad" to true), rows.map { it.title to it.locked })
        tap("Beans and lentils")
        assertTrue(AppHost.screen(activity) is TagCategoryRecipeListFragment)
        assertShown("Beans and lentils", "4 recipes")
    }
}
