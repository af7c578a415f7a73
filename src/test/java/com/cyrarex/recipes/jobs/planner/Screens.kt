/*
 * Helpers that drive the main activity's screens in Robolectric tests. Each action goes through
 * AppHost and then lets the main looper run, so later checks see the settled UI. Screen and dialog
 * lookups return what AppHost finds for the activity. layout gives the window a fixed size of 1080
 * by 2400 pixels, so views that bind only on a layout pass have been measured.
 */
package com.cyrarex.recipes.jobs.planner

import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyrarex.recipes.host.AppHost
import com.cyrarex.recipes.uiv2.activities.MainActivity
import org.robolectric.shadows.ShadowDialog

/** Small steps a person takes on the app's screens, each followed by the main looper's run. */
object Screens {

    /** The screen in the activity's placeholder. */
    inline fun <reified T : Fragment> MainActivity.screen(): T =
        AppHost.screen(this) as T

    /**
     * The non-null assertion makes a missing view fail the test at once. settle is how long
     * AppHost.idleFor runs after the click, 500 by default.
     */
    fun tap(view: View?, settle: Long = 500) {
        view!!.performClick()
        AppHost.idleFor(settle)
    }

    /** Lays the window out, as a frame would, so lists bind their rows. */
    fun layout(root: View) {
        // EXACTLY specs force the root to 1080 by 2400 whatever its layout params ask, and layout
        // uses the same size right after.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 1080, 2400)
        // Lets work queued by the layout pass run before the caller inspects the views.
        AppHost.idle()
    }

    /** The dialog the activity shows under its one dialog tag (recipe, paywall, statistics). */
    fun MainActivity.sheet(): Dialog =
        AppHost.dialog(this)!!.requireDialog()

    /** The newest dialog on screen, past the news sheet that may open over any tab when news arrive. */
    fun latestDialog(): Dialog = ShadowDialog.getShownDialogs().last { it.isShowing && it !is BottomSheetDialog }

    /** Taps the Compose node (in any Compose host below root) that shows the given text. */
    fun tapCompose(root: View, text: String) {
        AppHost.tap(root, text)
        AppHost.idleFor(500)
    }
}
