package com.cyrarex.recipes.jobs.planner

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.cyrarex.recipes.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyrarex.recipes.host.AppHost
import com.cyrarex.recipes.uiv2.activities.MainActivity
import org.robolectric.shadows.ShadowDialog

/** Small steps a person takes on the app's screens, each followed by the main looper's run. */
object Screens {

    /** The screen in the activity's placeholder. */
    inline fun <reified T : Fragment> MainActivity.screen(): T =
        supportFragmentManager.findFragmentById(R.id.fragmentPlaceholderLayout) as T

    fun tap(view: View?, settle: Long = 500) {
        view!!.performClick()
        AppHost.idleFor(settle)
    }

    /** Lays the window out, as a frame would, so lists bind their rows. */
    fun layout(root: View) {
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 1080, 2400)
        AppHost.idle()
    }

    /** The dialog the activity shows under its one dialog tag (recipe, paywall, statistics). */
    fun MainActivity.sheet(): Dialog =
        (supportFragmentManager.findFragmentByTag(MainActivity.RECIPE_DATA_DIALOG_TAG) as DialogFragment).requireDialog()

    /** The newest dialog on screen, past the news sheet that may open over any tab when news arrive. */
    fun latestDialog(): Dialog = ShadowDialog.getShownDialogs().last { it.isShowing && it !is BottomSheetDialog }

    /** Views below root (root included) that satisfy the condition. */
    fun views(root: View, where: (View) -> Boolean): List<View> {
        val found = mutableListOf<View>()
        fun walk(v: View) {
            if (where(v)) found += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found
    }

    /** Taps the Compose node (in any Compose host below root) whose merged text is the given text. */
    fun tapCompose(root: View, text: String) {
        val hosts = views(root) { it is ViewRootForTest }.map { it as ViewRootForTest }
        fun find(n: SemanticsNode): SemanticsNode? {
            val action = n.config.getOrNull(SemanticsActions.OnClick)
            if (action != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty()
                    .any { it.text == text }) return n
            return n.children.firstNotNullOfOrNull(::find)
        }
        val node = hosts.firstNotNullOfOrNull { find(it.semanticsOwner.rootSemanticsNode) }
            ?: error("no button \"$text\"")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.idleFor(500)
    }
}
