/*
 * Drives the recipe sheet end to end under Robolectric. Each test launches MainActivity through
 * the AppRule, opens a recipe's dialog the way the lists do, taps views by id, and then reads back
 * both the screen and the stored preferences. The Sheet helper looks everything up on the dialog's
 * window rather than the activity's. It reads the current activity through a lambda, so a relaunch
 * in the middle of a test is picked up. After every tap or call that posts work, AppHost.settle or
 * AppHost.idleFor runs the main looper so the assertions see the result, and timed behaviour such
 * as the servings repeat and the cooking timer is tested by advancing that clock.
 */
package com.cyrarex.recipes.jobs.browse

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyrarex.recipes.R
import com.cyrarex.recipes.host.AppHost
import com.cyrarex.recipes.host.AppRule
import com.cyrarex.recipes.uiv2.activities.MainActivity
import com.cyrarex.recipes.uiv2.fragments.FavoriteRecipeListFragment
import com.cyrarex.recipes.uiv2.fragments.InfoDialogFragment
import com.cyrarex.recipes.uiv2.fragments.RecipeCookingFragment
import com.cyrarex.recipes.uiv2.fragments.RecipeDataFragment
import com.cyrarex.recipes.uiv2.fragments.RecipeEditNotesFragment
import com.cyrarex.recipes.uiv2.fragments.RevealSecretRecipeFragment
import com.cyrarex.recipes.uiv2.fragments.RevealedRecipeListFragment
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** J8–J15: the recipe sheet and what a person does in it, each driven from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp-xxhdpi")
class RecipeDetailJobsTest {

    /**
     * The rule supplies launch() and the controller that j12 uses to stop the activity and launch
     * it again.
     */
    @get:Rule
    val app = AppRule()

    /**
     * Set by openRecipe and replaced on a relaunch, so every helper must read it fresh instead of
     * keeping the first instance.
     */
    private lateinit var activity: MainActivity

    /**
     * Sheet takes a lambda rather than the activity itself, because activity is still unset when
     * this field is built and j12 swaps in a new instance later.
     */
    private val sheet = Sheet { activity }

    /** The app started, the Recipes tab open, and the recipe's sheet opened as the lists open it. */
    private fun openRecipe(id: String) {
        activity = app.launch()
        Screen.tab(activity, R.id.navigation_v2_recipes)
        // The dialog is opened through the activity's own entry point, and settling afterwards
        // runs the pending fragment work so the sheet's views exist before the first lookup.
        activity.showRecipeDataDialogFragment(id)
        AppHost.settle()
    }

    /**
     * A getter rather than a stored value, so after a relaunch it reads the new activity's
     * preference manager.
     */
    private val prefs get() = activity.preferenceManager
    /**
     * The stored per-recipe record into which the sheet writes servings, the favourite flag and
     * the rating.
     */
    private fun userData(id: String) = prefs.recipeUserDataList.getRecipeUserData(id)

    @Test
    fun j8_theSheetShowsTheRecipeAndScalesItsIngredientsWithTheServings() {
        openRecipe("r013")
        val texts = sheet.texts()
        assertTrue("$texts", texts.containsAll(listOf("Baked salmon with potatoes", "Fish and seafood", "35 min",
            "Rate", "Salmon fillet", "Heat the oven to 200 °C.", "Bake everything for 15 more minutes and sprinkle with herbs.",
            "The fish is done when it flakes easily with a fork.", "My notes")))
        // Two pages in the image pager mean the sheet bound both of r013's pictures.
        assertEquals(2, sheet.view<ViewPager2>(R.id.recipeImagesViewPager).adapter!!.itemCount)
        assertEquals("4", sheet.text(R.id.numberOfServings))
        // Amounts scale linearly with servings: Olive oil shows 4 tbsp at 4 servings, 5 tbsp at 5
        // and 3 tbsp at 3, so one tablespoon per serving.
        assertEquals("4 tbsp", sheet.amountOf("Olive oil"))

        sheet.tap(R.id.addNumberOfServingsImageView)
        assertEquals("5", sheet.text(R.id.numberOfServings))
        assertEquals("5 tbsp", sheet.amountOf("Olive oil"))
        // Each tap writes the new count to the user data, not only to the screen.
        assertEquals(5, userData("r013").servings)
        // Two decrements from 5 reach 3, which is below the starting 4.
        sheet.tap(R.id.removeNumberOfServings)
        sheet.tap(R.id.removeNumberOfServings)
        assertEquals("3 tbsp", sheet.amountOf("Olive oil"))
        assertEquals(3, userData("r013").servings)

        // the "per serving" info dialog
        sheet.tap(R.id.nutritionValuesSubtitleTextView)
        // The info dialog is a child of the sheet's fragment, so it is found by tag in the sheet's
        // childFragmentManager and not in the activity's.
        assertTrue(AppHost.dialog(activity)!!.childFragmentManager.findFragmentByTag("InfoDialog") is InfoDialogFragment)
    }

    @Test
    fun aLongPressOnAServingsButtonRepeatsOnlyUntilTheGestureEnds() {
        openRecipe("r013")
        val add = sheet.view<View>(R.id.addNumberOfServingsImageView)
        // Builds a bare touch event at the origin that carries only the given action, which the
        // view takes as the end of the ongoing gesture.
        fun end(action: Int) = add.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, 0f, 0))
        // Settles, reads the count, lets the given time pass and settles again, so true means no
        // repeat fired in that window.
        fun servingsStayFor(millis: Long): Boolean {
            AppHost.settle()
            val before = sheet.text(R.id.numberOfServings)
            AppHost.idleFor(millis)
            AppHost.settle()
            return before == sheet.text(R.id.numberOfServings)
        }
        // A scrolling parent that takes the gesture over ends it with a cancel.
        add.performLongClick()
        // Half a second of holding lets the repeat add servings, and the cancel must then stop it
        // even though no ACTION_UP arrives.
        AppHost.idleFor(500)
        end(MotionEvent.ACTION_CANCEL)
        assertTrue(servingsStayFor(1_000))
        // A count above the starting 4 proves the repeat ran before it was stopped, so the
        // stillness checked above does not come from a repeat that never began.
        assertTrue(sheet.text(R.id.numberOfServings).toInt() > 4)
        // A second long press before the finger is lifted takes the first one's place.
        add.performLongClick()
        AppHost.idleFor(200)
        // If the second press did not replace the first, the first repeat would still run after
        // the single ACTION_UP below and the count would move within the next second.
        add.performLongClick()
        AppHost.idleFor(200)
        end(MotionEvent.ACTION_UP)
        assertTrue(servingsStayFor(1_000))
    }

    @Test
    fun j9_aLikedRecipeIsListedInFavouritesUntilUnliked() {
        openRecipe("r001")
        sheet.tap(R.id.isFavoriteImageView)
        // The heart toggles the favourite flag in the stored user data straight away.
        assertEquals(true, userData("r001").isFavorite)
        // The sheet is dismissed first so the favourites tab is reached with no dialog over it.
        AppHost.dialog(activity)!!.dismiss()
        Screen.tab(activity, R.id.navigation_v2_favorites)
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.favoriteRecipeListRecyclerView)!!.adapter!!.itemCount)
        // A non-empty list hides the empty placeholder.
        assertFalse(activity.findViewById<View>(R.id.favoriteRecipeEmptyPlaceholderTextView)!!.isShown)

        Screen.tap(activity.findViewById<View>(R.id.likedViewAllWrapper)!!)
        assertTrue(AppHost.screen(activity) is FavoriteRecipeListFragment)
        val row = Screen.recipeRows(activity).single()
        assertEquals("Oat porridge with apple" to true, row.title to row.favourite)
        // Unliking from the row clears the flag, and the row leaves the list at once with no
        // reload of the screen.
        Screen.tap(row.view.isFavoriteImageView)
        assertEquals(false, userData("r001").isFavorite)
        assertTrue(Screen.recipeRows(activity).isEmpty())
    }

    @Test
    fun j10_aRatingIsStoredShownAndCleared() {
        openRecipe("r001")
        sheet.tap(R.id.allRateWrapper)
        // getLatestDialog returns the rating dialog just shown over the sheet, and the bar's value
        // is set directly before it is applied.
        ShadowDialog.getLatestDialog().apply {
            findViewById<MaterialRatingBar>(R.id.recipeRatingBar)!!.rating = 4f
            Screen.tap(findViewById<View>(R.id.applyRecipeRatingButton)!!)
        }
        // The 4f set on the bar is stored as the whole number 4 and shown as the text 4.
        assertEquals(4, userData("r001").rating)
        assertEquals("4", sheet.text(R.id.ratingValueTextView))

        sheet.tap(R.id.allRateWrapper)
        // Discarding clears the rating to null, and the sheet swaps the value text for the
        // no-rating view.
        Screen.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.discardRateButton)!!)
        assertNull(userData("r001").rating)
        assertTrue(sheet.view<View>(R.id.noRateWrapper).isShown)
        assertFalse(sheet.view<View>(R.id.ratingValueTextView).isShown)
    }

    @Test
    fun aRatingGivenWhileTheTimerIsPausedKeepsThatTimer() {
        openRecipe("r001")
        sheet.tap(R.id.startCookingButton)
        // The same button is tapped twice with three seconds between, so the second tap pauses
        // what the first one started.
        sheet.tap(R.id.cookingTimerManageButton)
        AppHost.idleFor(3_000)
        sheet.tap(R.id.cookingTimerManageButton)
        // The shown time and the button's label together capture the paused state, to be compared
        // after the rating.
        val paused = listOf(sheet.text(R.id.cookingTimerValueTextView), sheet.text(R.id.manageCookingTimerActionTextView))
        sheet.tap(R.id.cookingCloseButton)
        sheet.tap(R.id.allRateWrapper)
        ShadowDialog.getLatestDialog().apply {
            findViewById<MaterialRatingBar>(R.id.recipeRatingBar)!!.rating = 4f
            Screen.tap(findViewById<View>(R.id.applyRecipeRatingButton)!!)
        }
        assertEquals(4, userData("r001").rating)
        sheet.tap(R.id.startCookingButton)
        // Reopening cooking after a rating must show the same frozen time and label, so the rating
        // neither resets nor restarts the timer.
        assertEquals(paused, listOf(sheet.text(R.id.cookingTimerValueTextView), sheet.text(R.id.manageCookingTimerActionTextView)))
    }

    @Test
    fun j11_notesAreAddedEditedAndDeletedAndAnEmptyOneIsNotKept() {
        openRecipe("r001")
        sheet.tap(R.id.editNotesTextView)
        assertTrue(sheet.child() is RecipeEditNotesFragment)
        // Reads the stored note bodies instead of the screen, so each step checks what was saved.
        fun notes() = prefs.recipeNotesList.getNotes("r001").map { it.body }
        // Focus in, set the text, focus out, then settle: the assertions below rely on the note
        // being committed once the field loses focus and the looper settles.
        fun type(field: EditText, text: String) {
            field.requestFocus(); field.setText(text); field.clearFocus(); AppHost.settle()
        }

        val newNote = sheet.view<EditText>(R.id.newNoteEditText)
        type(newNote, "")
        // An empty note leaves the stored list empty.
        assertEquals(listOf<String>(), notes())
        type(newNote, "Less cinnamon")
        assertEquals(listOf("Less cinnamon"), notes())
        sheet.tap(R.id.editNoteImageView)
        type(sheet.view(R.id.editNoteEditText), "More cinnamon")
        // Editing replaces the body in place, so the list still holds a single note.
        assertEquals(listOf("More cinnamon"), notes())
        // back on the recipe, the note is shown
        sheet.tap(R.id.backLayout)
        // Back on the recipe, the notes are numbered from 1.
        assertTrue(sheet.texts().contains("1. More cinnamon"))

        sheet.tap(R.id.editNotesTextView)
        sheet.tap(R.id.deleteNoteImageView)
        assertEquals(listOf<String>(), notes())
    }

    @Test
    fun j12_cookingModeCountsDownAndTheRecipeInProgressReopensOnTheNextStart() {
        openRecipe("r001")
        sheet.tap(R.id.startCookingButton)
        assertTrue(sheet.child() is RecipeCookingFragment)
        // The four method steps are labelled Step 1 to Step 4 in order.
        assertEquals(listOf("Step 1", "Step 2", "Step 3", "Step 4"), sheet.texts().filter { it.startsWith("Step ") })
        // the method steps with their pictures (the content has pictures for steps 2 and 3)
        val steps = sheet.view<RecyclerView>(R.id.cookingStepListView)
        // childCount counts only the rows that are laid out, so this assertion needs all four
        // steps on screen at once.
        assertEquals(listOf(0, 1, 1, 0), (0 until steps.childCount).map {
            steps.getChildAt(it).findViewById<RecyclerView>(R.id.cookingStepImageRecyclerView)!!.adapter!!.itemCount
        })

        sheet.tap(R.id.cookingTimerManageButton)
        AppHost.idleFor(3_000)
        // The pattern accepts only :56 or :57, which leaves one second of slack for where the tick
        // lands inside the three idled seconds.
        assertTrue(sheet.text(R.id.cookingTimerValueTextView).matches(Regex("00:14:5[67]")))
        // While the timer runs, the activity's window keeps the screen on.
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        // The recipe's id is stored as the one in progress before the activity is torn down.
        assertEquals("r001", prefs.recipeInProgressId)

        // Pausing, stopping and destroying through the controller ends this activity completely,
        // so the next launch starts from stored state only.
        app.controller!!.pause().stop().destroy()
        activity = app.launch()
        AppHost.settle()
        assertTrue(sheet.child() is RecipeCookingFragment)
        // resumed from the stored end time (a wall-clock time, so the looper's clock does not move it)
        val reopened = sheet.text(R.id.cookingTimerValueTextView)
        // Any seconds value within 00:14 is allowed here, because wall-clock time that passed
        // during the run is not driven by the looper.
        assertTrue(reopened, reopened.matches(Regex("00:14:[0-5][0-9]")))
        AppHost.idleFor(2_000)
        // The fixed-width, zero-padded form makes a plain string comparison order the times
        // correctly, for example 00:14:50 < 00:14:52.
        assertTrue(sheet.text(R.id.cookingTimerValueTextView) < reopened)
    }

    @Test
    fun j13_fiveFinishedTimersRevealASecretRecipeThenListedAmongTheRevealed() {
        openRecipe("r005")
        // Five complete cooking runs on the same recipe: the first four are checked by their
        // progress dots and dismissed, and the fifth is left open for the secret recipe.
        for (cooked in 1..5) {
            // From the second run on, the sheet is reopened, because dismissing the previous
            // reveal closed the whole dialog.
            if (cooked > 1) {
                activity.showRecipeDataDialogFragment("r005")
                AppHost.settle()
                // each finished timer was logged to the portal, which counts them
                assertEquals(cooked - 1, activity.viewModelProvider.recipeDataViewModel.globalCookingCounter.value)
            }
            sheet.tap(R.id.startCookingButton)
            sheet.tap(R.id.cookingTimerManageButton)
            // Five minutes of looper time lets r005's timer reach its end, as the next assertion
            // requires.
            AppHost.idleFor(5 * 60_000L)
            AppHost.settle()
            assertTrue(sheet.child() is RevealSecretRecipeFragment)
            if (cooked < 5) {
                // There is one active dot per finished run, so after the third run three of the
                // five dots use the active drawable.
                assertEquals(cooked, sheet.activeRevealDots())
                sheet.tap(R.id.dismissRevealButton)
                // Dismissing the reveal before the fifth run closes the whole sheet, not only its
                // child view.
                assertNull(AppHost.dialog(activity))
            }
        }
        val secret = sheet.text(R.id.secretRecipeTitleTextView)
        // The secret recipe is one of three, so only membership in that set is checked.
        assertTrue(secret in listOf("Golden rice pudding", "Spiced nut clusters", "Herb flatbread"))
        assertTrue(sheet.texts().contains("Well done! A secret recipe is yours."))
        sheet.tap(R.id.dismissRevealButton)
        // Dismissing the fifth reveal returns to the recipe view with the revealed recipe loaded,
        // not the one that was cooked.
        assertTrue(sheet.child() is RecipeDataFragment)
        assertEquals(secret, sheet.text(R.id.recipeTitleTextView))

        AppHost.dialog(activity)!!.dismiss()
        AppHost.settle()
        Screen.tap(activity.findViewById<View>(R.id.revealRecipeViewAllWrapper)!!)
        assertTrue(AppHost.screen(activity) is RevealedRecipeListFragment)
        // The revealed list then holds exactly that one recipe.
        assertEquals(listOf(secret), Screen.recipeRows(activity).map { it.title })
    }

    @Test
    fun j14_sharingARecipeSendsItsTextLinkAndComposedImage() {
        openRecipe("r001")
        sheet.tap(R.id.shareRecipeImageView)
        AppHost.settle(30)
        // nextStartedActivity takes the intent that the share tap started.
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("Oat porridge with apple", share.getStringExtra(Intent.EXTRA_SUBJECT))
        val text = share.getStringExtra(Intent.EXTRA_TEXT)!!
        // The text is the title, a blank line, then one line per ingredient with its amount, and
        // the recipe's link on the last line.
        assertTrue(text, text.startsWith("Oat porridge with apple\n\nRolled oats - 7 oz\n"))
        assertTrue(text, text.endsWith("\nhttps://share.intl.example/recipe/r001"))
        // The image is checked separately: a content URI, the read grant and the file's first
        // bytes.
        Screen.assertSharedImage(activity, share)
    }

    @Test
    fun j15_theScaledIngredientsGoToTheBasket() {
        openRecipe("r001")
        sheet.tap(R.id.addNumberOfServingsImageView)
        // One step up from the default servings shows the oats as a mixed fraction.
        assertEquals("8 3/4 oz", sheet.amountOf("Rolled oats"))
        sheet.tap(R.id.addToBasketButton)
        // After adding, the button relabels itself and is disabled, so the same ingredients cannot
        // be added twice from this sheet.
        assertEquals("Already in the basket", sheet.text(R.id.addToBasketButton))
        assertFalse(sheet.view<View>(R.id.addToBasketButton).isEnabled)
        // The basket stores each ingredient as one string: the name, a dash, then the scaled
        // amount.
        assertTrue(prefs.basketState!!.items.any { it.ingredient == "Rolled oats - 8 3/4 oz" })

        AppHost.dialog(activity)!!.dismiss()
        Screen.tab(activity, R.id.navigation_v2_basket)
        val texts = Screen.texts(activity)
        // On the basket tab the amount is again the text right after the ingredient's name.
        assertEquals("8 3/4 oz", texts[texts.indexOf("Rolled oats") + 1])
        assertEquals("5", activity.findViewById<TextView>(R.id.notificationsBadgeTextView)!!.text.toString())
    }
}

/** The recipe sheet (RecipeDataDialogFragment) on its own window. */
internal class Sheet(private val activity: () -> MainActivity) {
    /**
     * Every lookup goes through the dialog's window, so views of the activity under the sheet are
     * never matched.
     */
    fun root(): View = Screen.root(activity(), onDialog = true)
    fun texts() = AppHost.screenTexts(root())
    /**
     * Throws when the id is not on the sheet, so a missing view fails the test at the lookup.
     */
    fun <T : View> view(id: Int): T = root().findViewById<T>(id)!!
    fun text(id: Int) = view<TextView>(id).text.toString()
    /**
     * Goes through Screen.tap, which refuses views that are not shown and settles afterwards.
     */
    fun tap(id: Int) = Screen.tap(view<View>(id))
    /**
     * The fragment in the sheet's placeholder, which the tests see swap between the recipe,
     * cooking, notes and reveal screens.
     */
    fun child() = AppHost.dialog(activity())!!.childFragmentManager.findFragmentById(R.id.dialogFragmentPlaceholderLayout)
    /** The amount shown next to an ingredient's name. */
    fun amountOf(ingredient: String) = texts().let { it[it.indexOf(ingredient) + 1] }
    /**
     * Counts the five progress dots whose drawable was created from the active resource, using the
     * resource id that shadowOf exposes.
     */
    fun activeRevealDots() = listOf(R.id.revealSecretRecipeProgress1, R.id.revealSecretRecipeProgress2,
        R.id.revealSecretRecipeProgress3, R.id.revealSecretRecipeProgress4, R.id.revealSecretRecipeProgress5)
        .count { shadowOf(view<ImageView>(it).drawable).createdFromResId == R.drawable.ic_v2_reveal_secret_active }
}
