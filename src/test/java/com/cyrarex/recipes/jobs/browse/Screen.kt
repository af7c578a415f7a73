package com.cyrarex.recipes.jobs.browse

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyrarex.recipes.R
import com.cyrarex.recipes.host.AppHost
import com.cyrarex.recipes.uiv2.activities.MainActivity
import com.cyrarex.recipes.uiv2.viewholders.RecipeViewHolderBase
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** What a person does and sees in the running app: taps on shown texts, the screen's texts. */
internal object Screen {

    /** The fragment shown in the activity's placeholder. */
    fun current(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.fragmentPlaceholderLayout)

    /** The recipe sheet (or another dialog under the activity's shared dialog tag). */
    fun dialog(activity: MainActivity): DialogFragment? =
        activity.supportFragmentManager.findFragmentByTag(MainActivity.RECIPE_DATA_DIALOG_TAG) as DialogFragment?

    /** The texts on the activity's window, or on the shared-tag dialog's window when one is open. */
    fun texts(activity: MainActivity, onDialog: Boolean = false): List<String> =
        AppHost.screenTexts(root(activity, onDialog))

    fun root(activity: MainActivity, onDialog: Boolean = false): View =
        if (onDialog) dialog(activity)!!.dialog!!.window!!.decorView else activity.window.decorView

    fun tab(activity: MainActivity, itemId: Int) {
        activity.binding.mainBottomNavigationView.selectedItemId = itemId
        settle()
    }

    /**
     * Lets the app finish what it started: the view models load on Dispatchers.IO (real threads)
     * and post back to the paused main looper, so the looper runs in steps with short real waits.
     */
    fun settle(steps: Int = 10) = repeat(steps) {
        Thread.sleep(20)
        AppHost.idleFor(100)
    }

    /** Taps the shown text (a view's or a Compose node's) through its nearest clickable parent. */
    fun tap(root: View, text: String) {
        check(tapIn(root, text)) { "no tappable \"$text\" in ${AppHost.screenTexts(root)}" }
        settle()
    }

    fun tap(view: View) {
        check(view.isShown) { "$view is not shown" }
        view.performClick()
        settle()
    }

    private fun tapIn(view: View, text: String): Boolean {
        if (!view.isShown) return false
        if (view is TextView && view.text.toString() == text) {
            var v: View? = view
            while (v != null && !v.isClickable) v = v.parent as? View
            if (v != null) return v.performClick()
        }
        if (view is ViewRootForTest && tapNode(view.semanticsOwner.unmergedRootSemanticsNode, text, null)) return true
        if (view is ViewGroup) for (i in 0 until view.childCount) if (tapIn(view.getChildAt(i), text)) return true
        return false
    }

    private fun tapNode(node: SemanticsNode, text: String, clickable: SemanticsNode?): Boolean {
        val here = if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else clickable
        if (here != null && node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) {
            return here.config[SemanticsActions.OnClick].action!!.invoke()
        }
        return node.children.any { tapNode(it, text, here) }
    }

    class RecipeRow(val title: String, val locked: Boolean, val favourite: Boolean, val reason: String?, val view: RecipeViewHolderBase)

    /** The recipe rows shown in the activity's lists, in list order. */
    fun recipeRows(activity: MainActivity): List<RecipeRow> {
        val rows = mutableListOf<Pair<Int, RecipeRow>>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is RecyclerView) for (i in 0 until view.childCount) {
                val holder = view.getChildViewHolder(view.getChildAt(i))
                if (holder is RecipeViewHolderBase && holder.recipeRootView.isShown) rows += holder.bindingAdapterPosition to RecipeRow(
                    holder.recipeTitleTextView.text.toString(),
                    holder.isLockedImageView.isShown,
                    shadowOf(holder.isFavoriteImageView.drawable).createdFromResId == R.drawable.ic_favorites_active,
                    holder.recipeFilterIncompatibleReasonTextView.takeIf { it.isShown }?.text?.toString(),
                    holder,
                )
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return rows.sortedBy { it.first }.map { it.second }
    }

    /** A share intent's image: a PNG that the app's FileProvider serves and lets the receiver read. */
    fun assertSharedImage(activity: MainActivity, share: Intent) {
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertEquals("com.cyrarex.recipes.files", uri.authority)
        assertTrue(share.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val png = activity.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), png.copyOf(4))
    }
}
