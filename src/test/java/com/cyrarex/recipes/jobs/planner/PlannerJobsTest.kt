/*
 * Runs meal-planner features end to end: creating a plan, editing a day, sending the plan to the
 * basket, archiving and repeating weeks, exporting a PDF and opening the weekly statistics. Most
 * tests first store a plan through storePlan, then launch, drive the planner's views with the
 * Screens helpers, and check the stored calendar state in preferences. Waits poll both the stored
 * state and the views, because both update asynchronously. The PDF test swaps in PdfDocumentShadow
 * so that writing a document works, and the statistics test pays through preferences and a pause
 * and resume.
 */
package com.cyrarex.recipes.jobs.planner

import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getRecyclerView
import com.cyrarex.recipes.BundledContent
import com.cyrarex.recipes.R
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.host.AppHost
import com.cyrarex.recipes.host.AppRule
import com.cyrarex.recipes.jobs.planner.Screens.screen
import com.cyrarex.recipes.jobs.planner.Screens.sheet
import com.cyrarex.recipes.jobs.planner.Screens.tap
import com.cyrarex.recipes.host.AppHost.waitUntil
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.model.CalendarDayStateStorage
import com.cyrarex.recipes.storage.model.CalendarStateStorage
import com.cyrarex.recipes.storage.model.MealPlannerDate
import com.cyrarex.recipes.storage.model.MixerStateStorageItem
import com.cyrarex.recipes.storage.model.toArray
import com.cyrarex.recipes.uiv2.activities.MainActivity
import com.cyrarex.recipes.uiv2.fragments.MealPlannerCreateFragment
import com.cyrarex.recipes.uiv2.fragments.MealPlannerFragment
import com.cyrarex.recipes.uiv2.fragments.MealPlannerWeeklyStatisticsDialogFragment
import com.cyrarex.recipes.uiv2.fragments.RecipeFiltersDialogFragment
import com.cyrarex.recipes.uiv2.fragments.SubscriptionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.util.Calendar

/** J20 create, J21 show and edit, J22 PDF, J23 weekly statistics, each from the app's start. */
@RunWith(RobolectricTestRunner::class)
class PlannerJobsTest {

    @get:Rule
    val app = AppRule()

    /**
     * Resolved from Koin on every read, so it is always the current launch's preference manager.
     */
    private val prefs get() = GlobalContext.get().get<PreferenceManager>()
    /**
     * Built once per test instance and keyed by recipe key, so assertions can look up a planned
     * recipe's title, mixer codes and veg group.
     */
    private val recipes by lazy { BundledContent.recipes().recipes.associateBy { it.key } }

    /** A stored plan from the start date on: each day is a list of meal code to recipe key. */
    private fun storePlan(start: Calendar, vararg days: List<Pair<String, String>>) {
        // Day i is i days after the start, cloned so the caller's Calendar is not moved; the
        // trailing 2 is the plan's servings value.
        prefs.calendarState = CalendarStateStorage(days.mapIndexed { i, meals ->
            val date = (start.clone() as Calendar).apply { add(Calendar.DATE, i) }
            CalendarDayStateStorage(MealPlannerDate(date), meals.map { MixerStateStorageItem(it.first, it.second) }.toTypedArray())
        }.toTypedArray(), 2)
    }

    /**
     * Equals today only when the stored plan begins today, as it does wherever it is used here.
     */
    private fun today() = prefs.calendarState!!.items[0]

    private fun MainActivity.planner(): View {
        Screens.layout(window.decorView)
        return screen<MealPlannerFragment>().requireView()
    }

    /** The row of the day's meals for the meal code (breakfast 0, lunch 1, snack 2, dinner 3). */
    private fun View.meal(code: Int): View = findViewById<RecyclerView>(R.id.mealPlanRecipesRecyclerView)!!.getChildAt(code)

    /**
     * single throws unless exactly one shown view in the row has the id.
     */
    private fun View.visible(id: Int) = AppHost.views(this) { it.id == id && it.isShown }.single()

    private fun TextView.tapLink(index: Int) {
        (text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }[index].onClick(this)
        AppHost.idleFor(500)
    }

    private fun MaterialDialog.choose(index: Int) {
        // The dialog is laid out first, so its list has child rows to tap.
        Screens.layout(window!!.decorView)
        tap(getRecyclerView().getChildAt(index))
    }

    @Test
    fun planIsCreatedWithTheChosenDaysServingsMealsAndFilters() {
        val activity = app.launch()
        val create = activity.screen<MealPlannerCreateFragment>().requireView()
        val daysAndServings = create.findViewById<TextView>(R.id.mealPlannerNumberOfDaysAndServingsTextView)!!
        // The first link chooses the number of days; choice 2 gives the "3 days" asserted below.
        daysAndServings.tapLink(0)
        (Screens.latestDialog() as MaterialDialog).choose(2)
        // The second link chooses servings; choice 1 gives the 2 servings checked in the stored
        // plan.
        daysAndServings.tapLink(1)
        (Screens.latestDialog() as MaterialDialog).choose(1)
        assertTrue(daysAndServings.text.toString(), daysAndServings.text.startsWith("Create a meal plan for 3 days"))
        // Unticks snacks, so no generated meal may carry meal code "2".
        tap(create.findViewById(R.id.generateSnackCheckBox))

        // the filters dialog: vegetarian only
        create.findViewById<TextView>(R.id.mealPlannerFilterTextView)!!.tapLink(0)
        val filters = activity.supportFragmentManager.fragments.filterIsInstance<RecipeFiltersDialogFragment>().single().requireView()
        tap(filters.findViewById(R.id.vegetarianOnlySwitch))
        tap(filters.findViewById(R.id.applyFilterFloatingButton))
        // The vegetarian switch is stored as filter mode 1.
        waitUntil("the filter") { prefs.filterState.filterMode == 1 }

        tap(create.findViewById(R.id.generateMealPlanButton))
        waitUntil("the plan") { prefs.calendarState != null }
        val plan = prefs.calendarState!!
        assertEquals(3, plan.items.size)
        assertEquals(2, plan.numberOfServings)
        val meals = plan.items.flatMap { it.items.toList() }
        assertTrue(meals.isNotEmpty() && meals.none { it.mixerCode == "2" })
        for (meal in meals) {
            val recipe = recipes.getValue(meal.key!!)
            // Each planned recipe must be outside veg group "1" and must list the slot's meal code
            // among its mixer codes.
            assertTrue(recipe.veggroup != "1" && meal.mixerCode in recipe.mixer.toArray())
        }
        // the planner shows the plan's first day
        val shown = AppHost.screenTexts(activity.planner())
        val first = plan.items[0].items.map { recipes.getValue(it.key!!).title["en"] }
        assertTrue(shown.toString(), shown.containsAll(first))
    }

    @Test
    fun dayIsEditedAndThePlanGoesToTheBasket() {
        // Today has breakfast r001, lunch r009 and dinner r014; the second day has breakfast r023
        // only.
        storePlan(Calendar.getInstance(), listOf("0" to "r001", "1" to "r009", "3" to "r014"), listOf("0" to "r023"))
        val activity = app.launch()
        val planner = activity.planner()
        assertTrue(AppHost.screenTexts(planner).containsAll(listOf("Oat porridge with apple", "Cucumber and tomato salad", "Spaghetti with tomato sauce")))
        fun meals() = today().items.associate { it.mixerCode to it.key!! }

        // replace breakfast: swipe to the next dish
        val pager = planner.meal(0).findViewById<ViewPager2>(R.id.mealPlannerRecipeMixerViewPager)!!
        // Moving the pager by one item is the swipe, and the replacement must still be a breakfast
        // dish.
        pager.currentItem = pager.currentItem + 1
        waitUntil("the new breakfast") { meals()["0"] != "r001" }
        assertTrue("0" in recipes.getValue(meals().getValue("0")).mixer.toArray())

        // delete dinner, then fill the empty snack slot with the dish the dialog offers
        tap(planner.meal(3).visible(R.id.mealPlanRecipeDeleteButton))
        waitUntil("no dinner") { "3" !in meals() }
        // The snack row is empty here, so it shows its add layout, which opens the dialog offering
        // a dish.
        tap(planner.meal(2).findViewById(R.id.mealPlanAddRecipeLayout))
        val offer = Screens.latestDialog().window!!.decorView
        val offered = offer.findViewById<ViewPager2>(R.id.selectRecipeViewPager)!!
        // The dialog loads its offers asynchronously, so it is laid out on every poll until the
        // pager has items.
        waitUntil("the offered dish") { Screens.layout(offer); offered.adapter!!.itemCount > 0 }
        tap(offer.findViewById(R.id.selectRecipeButton))
        waitUntil("a snack") { "2" in meals() }

        // an additional dish found by name, and one of the user's own
        fun addAdditional(query: String, row: Int) {
            tap(planner.findViewById(R.id.mealPlanAddAdditionalRecipeLayout))
            val dialog = Screens.latestDialog().window!!.decorView
            dialog.findViewById<SearchView>(R.id.recipeSearchView)!!.setQuery(query, false)
            val results = dialog.findViewById<RecyclerView>(R.id.recipeSearchResultRecyclerView)!!
            waitUntil("results") { Screens.layout(dialog); results.childCount > row }
            val before = today().additionalRecipes.size
            tap(results.getChildAt(row))
            waitUntil("the additional dish") { today().additionalRecipes.size > before }
        }
        addAdditional("lentil", 1)
        addAdditional("grandma's stew", 0)
        // "lentil" at row 1 gave r007, and the name with no match at row 0 became a user recipe
        // with an r_custom key.
        assertEquals("r007", today().additionalRecipes[0].key)
        assertTrue(today().additionalRecipes[1].key!!.startsWith("r_custom"))
        waitUntil("the additional dishes on screen") {
            Screens.layout(activity.window.decorView)
            AppHost.screenTexts(planner).containsAll(listOf("Red lentil soup", "Grandma's stew"))
        }

        // servings of lunch, changed on the recipe's page
        tap(planner.meal(1).visible(R.id.rootLayout), 1000)
        // The plus button raises lunch from 2 servings to 3.
        tap(activity.sheet().window!!.decorView.findViewById(R.id.addNumberOfServingsImageView))
        waitUntil("3 servings") { today().items.single { it.mixerCode == "1" }.numberOfServings == 3 }
        activity.sheet().dismiss()
        // the day on screen is the stored one (the randomiser's view update must be the next one)
        val viewModel = activity.viewModelProvider.mealPlannerViewModel
        waitUntil("the day shown") {
            // A missing servings value counts as 2, so the screen and the stored day compare equal
            // before the randomiser runs.
            viewModel.selectedDayRecipes.value?.map { Triple(it.first.code, it.second.id, it.third) }?.toSet() ==
                today().items.map { Triple(it.mixerCode, it.key, it.numberOfServings ?: 2) }.toSet()
        }

        // randomise the day: a dish for every meal
        tap(planner.findViewById(R.id.randomizeButtonTextView))
        // After randomising, all four meal codes, 0 to 3, have a dish.
        waitUntil("the random day") { meals().keys == setOf("0", "1", "2", "3") }

        // the whole plan to the basket
        val toBasket = planner.findViewById<TextView>(R.id.addMealPlanToCartLinkTextView)!!
        tap(toBasket)
        val strings = GlobalContext.get().get<StringsDataSource>()
        // Once the plan is in the basket the link shows the "inthebasket" string and is disabled;
        // the lentils come from the additional r007.
        waitUntil("the basket") { toBasket.text == strings.getString("inthebasket") }
        assertFalse(toBasket.isEnabled)
        val basket = prefs.basketState!!.items.map { it.ingredientName }
        assertTrue(basket.toString(), basket.containsAll(listOf("Red lentils", "Bananas")))

        // wipe the plan: back to the create screen
        tap(planner.findViewById(R.id.wipeMealPlanLinkTextView))
        waitUntil("no plan") { prefs.calendarState == null }
        // Looking up the create fragment again checks that the screen has returned to it.
        activity.screen<MealPlannerCreateFragment>()
    }

    @Test
    fun aPlannedRecipeThatTheContentNoLongerHoldsLeavesTheRestOfThePlanForTheBasket() {
        // r999 is not in the content; the basket still gets r001's rolled oats.
        storePlan(Calendar.getInstance(), listOf("0" to "r001", "3" to "r999"))
        val activity = app.launch()
        val toBasket = activity.planner().findViewById<TextView>(R.id.addMealPlanToCartLinkTextView)!!
        tap(toBasket)
        val strings = GlobalContext.get().get<StringsDataSource>()
        waitUntil("the basket") { toBasket.text == strings.getString("inthebasket") }
        val basket = prefs.basketState!!.items.map { it.ingredientName }
        assertTrue(basket.toString(), basket.contains("Rolled oats"))
    }

    @Test
    fun pastWeekIsArchivedAndRepeated() {
        // last week's plan: on the next start it is in the archive
        val lastWeek = Calendar.getInstance().apply { add(Calendar.DATE, -7) }
        // A plan that starts seven days ago is moved to the archive on launch, leaving no current
        // plan.
        storePlan(lastWeek, listOf("0" to "r001", "3" to "r014"), listOf("1" to "r009", "3" to "r016"))
        val activity = app.launch()
        assertNull(prefs.calendarState)
        assertEquals(1, prefs.calendarArchiveState.size)

        tap(activity.screen<MealPlannerCreateFragment>().requireView().findViewById(R.id.generateMealPlanButton))
        waitUntil("the plan") { prefs.calendarState != null }
        val planner = activity.planner()
        val previous = planner.findViewById<View>(R.id.previousWeekImageView)!!
        val week = planner.findViewById<TextView>(R.id.numberOfItemsTextView)!!
        // Kept to tell the current week's label apart from the archived one.
        val thisWeek = week.text
        assertTrue(previous.isEnabled)

        // the archived week: shown, not editable, repeatable
        tap(previous)
        Screens.layout(activity.window.decorView)
        assertTrue(AppHost.screenTexts(planner).containsAll(listOf("Oat porridge with apple", "Spaghetti with tomato sauce")))
        assertFalse(planner.findViewById<View>(R.id.randomizeButtonWrapperLayout)!!.isShown)
        assertTrue(week.text.toString(), week.text != thisWeek)
        // and forward to this week again
        tap(planner.findViewById(R.id.nextWeekImageView))
        assertEquals(thisWeek, week.text)
        // The current week is the newest one, so the next button is disabled there.
        assertFalse(planner.findViewById<View>(R.id.nextWeekImageView)!!.isEnabled)
        tap(previous)

        // repeat the archive's second day on today
        tap(planner.findViewById<RecyclerView>(R.id.daysOfWeekRecyclerView)!!.getChildAt(1))
        tap(planner.findViewById(R.id.repeatDayMealPlanLinkTextView))
        waitUntil("today repeated") { today().items.map { it.key } == listOf("r009", "r016") }
        waitUntil("this week shown") { week.text == thisWeek }

        // repeat the whole week from today on
        tap(previous)
        tap(planner.findViewById(R.id.repeatWeekMealPlanLinkTextView))
        // Repeating the week copies both archived days, starting today, so the first day's date id
        // equals today's day of the year.
        waitUntil("the week repeated") { prefs.calendarState!!.items.size == 2 }
        val repeated = prefs.calendarState!!
        assertEquals(listOf(listOf("r001", "r014"), listOf("r009", "r016")), repeated.items.map { d -> d.items.map { it.key } })
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), repeated.items[0].mealPlannerDate!!.id)

        // start anew: the plan joins the archive
        tap(planner.findViewById(R.id.createNewMealPlanLinkTextView))
        // Starting anew archives the current plan, taking the archive from 1 to 2.
        waitUntil("the new start") { prefs.calendarState == null && prefs.calendarArchiveState.size == 2 }
        activity.screen<MealPlannerCreateFragment>()
    }

    @Test
    @Config(shadows = [PdfDocumentShadow::class])
    fun planIsExportedAsPdfAndShared() {
        storePlan(Calendar.getInstance(), listOf("0" to "r001", "1" to "r009"), listOf("3" to "r014"))
        val activity = app.launch()
        val planner = activity.planner()
        tap(planner.findViewById(R.id.saveMealPlanAsPdfLinkTextView))
        // This local app is the application's shadow and hides the rule of the same name for the
        // rest of the test.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitUntil("the share sheet") { app.peekNextStartedActivity() != null }
        val share = app.nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("application/pdf", share.type)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The URI points at documents/recipes.pdf under the files dir, which is read below.
        assertEquals("content://com.cyrarex.recipes.files/documents/recipes.pdf", uri.toString())
        // two days' menus and the shopping list
        val pdf = File(RuntimeEnvironment.getApplication().filesDir, "documents/recipes.pdf")
        // The file holds only the shadow's skeleton, so this checks the page count and nothing
        // drawn.
        assertEquals("%PDF-1.4\n%pages 3\n%%EOF\n", pdf.readText())
    }

    @Test
    fun weeklyStatisticsOpenOnlyWhenPaid() {
        storePlan(Calendar.getInstance(), listOf("0" to "r001", "1" to "r009", "3" to "r013"))
        val activity = app.launch()
        val planner = activity.planner()
        val stats = planner.findViewById<View>(R.id.weeklyStatisticsImageView)!!

        // unpaid: the paywall
        tap(stats)
        // The paywall is placed under the same tag that the statistics sheet uses later.
        assertTrue(activity.supportFragmentManager.findFragmentByTag(MainActivity.RECIPE_DATA_DIALOG_TAG) is SubscriptionFragment)
        // While unpaid, the protein value in the planner stays hidden.
        assertFalse(planner.findViewById<View>(R.id.proteinPortionsValue)!!.isShown)
        activity.sheet().dismiss()
        AppHost.idle()

        // paid (the store's answer as the app keeps it), back in the app
        prefs.savedActiveSubscription = "mrpremium_monthly"
        app.controller!!.pause().resume()
        // The wait ends when the paid-only protein value shows in the planner.
        waitUntil("the paid state") { planner.findViewById<View>(R.id.proteinPortionsValue)!!.isShown }
        tap(stats)
        val sheet = activity.supportFragmentManager.findFragmentByTag(MainActivity.RECIPE_DATA_DIALOG_TAG)
        assertTrue(sheet is MealPlannerWeeklyStatisticsDialogFragment)
        val shown = AppHost.screenTexts(activity.sheet().window!!.decorView)
        // Each figure is shown as "x of y", read from the sheet's own window.
        assertTrue(shown.toString(), shown.containsAll(listOf("Fruit and vegetables", "4 of 5", "Protein", "2 of 2", "Fibre", "4 of 4")))
    }
}
