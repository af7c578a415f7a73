/*
 * Gives the browse tests a person's view of the running app: where to look (the activity window or
 * the open dialog's window), how to tap, and what the recipe lists show. Every action settles the
 * main looper before it returns, so callers can assert straight after.
 */
package com.cyrarex.recipes.jobs.browse

import android.content.Intent
import android.net.Uri
import android.view.View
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

    /** The texts on the activity's window, or on the shared-tag dialog's window when one is open. */
    fun texts(activity: MainActivity, onDialog: Boolean = false): List<String> =
        AppHost.screenTexts(root(activity, onDialog))

    /**
     * onDialog needs an open dialog fragment, and the non-null chain throws when there is none
     * instead of falling back to the activity window.
     */
    fun root(activity: MainActivity, onDialog: Boolean = false): View =
        if (onDialog) AppHost.dialog(activity)!!.dialog!!.window!!.decorView else activity.window.decorView

    fun tab(activity: MainActivity, itemId: Int) {
        // Setting the selected item runs the bottom navigation's selection handling just as a tap
        // would, and settling puts the tab's fragment in place.
        activity.binding.mainBottomNavigationView.selectedItemId = itemId
        AppHost.settle()
    }

    /** Taps the shown text (a view's or a Compose node's) through its nearest clickable parent. */
    fun tap(root: View, text: String) {
        // AppHost finds the text and clicks it through its clickable parent, and settling lets the
        // screen react before the caller reads it.
        AppHost.tap(root, text)
        AppHost.settle()
    }

    fun tap(view: View) {
        // performClick would also fire on a hidden view, so this check makes a test fail wherever
        // a person could not have tapped.
        check(view.isShown) { "$view is not shown" }
        view.performClick()
        AppHost.settle()
    }

    /**
     * One shown recipe row: locked comes from the lock icon's visibility, favourite from the
     * heart's drawable, reason is null unless its text is shown, and the holder is kept for
     * tapping its views.
     */
    class RecipeRow(val title: String, val locked: Boolean, val favourite: Boolean, val reason: String?, val view: RecipeViewHolderBase)

    /** The recipe rows shown in the activity's lists, in list order. */
    fun recipeRows(activity: MainActivity): List<RecipeRow> =
        AppHost.views(activity.window.decorView) { it.isShown && it.parent is RecyclerView }
            .map { (it.parent as RecyclerView).getChildViewHolder(it) }
            .filterIsInstance<RecipeViewHolderBase>().filter { it.recipeRootView.isShown }
            .sortedBy { it.bindingAdapterPosition }
            .map { holder ->
                RecipeRow(
                    holder.recipeTitleTextView.text.toString(),
                    holder.isLockedImageView.isShown,
                    shadowOf(holder.isFavoriteImageView.drawable).createdFromResId == R.drawable.ic_favorites_active,
                    holder.recipeFilterIncompatibleReasonTextView.takeIf { it.isShown }?.text?.toString(),
                    holder,
                )
            }

    /** A share intent's image: a PNG that the app's FileProvider serves and lets the receiver read. */
    fun assertSharedImage(activity: MainActivity, share: Intent) {
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The image must come as a content URI under the app's FileProvider authority with the
        // read grant set, or the receiving app could not open it.
        assertEquals("content", uri.scheme)
        assertEquals("com.cyrarex.recipes.files", uri.authority)
        assertTrue(share.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // Reading through the activity's content resolver goes through that provider, which shows
        // the file is actually served.
        val png = activity.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        // Only the first four bytes are compared, and copyOf pads a shorter file with zeros, so an
        // empty file fails instead of throwing.
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), png.copyOf(4))
    }
}
