/*
 * Gives the features tests a person's view of the app. find looks through the Compose semantics
 * nodes that AppHost.nodes returns, scrolling the first vertically scrollable node until a node
 * matches the text, and tap, tapTarget and shows are all built on it. type writes into the first
 * node that accepts SetText. shown and window reach the dialog fragments that sit outside the
 * activity's window. AppRule.start prepares the preferences and the store before launch, so the
 * app sees that state from its first read.
 */
package com.cyrarex.recipes.jobs.features

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import com.cyrarex.recipes.host.AppHost
import com.cyrarex.recipes.host.AppRule
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.interfaces.IRecipeStorageManager
import com.cyrarex.recipes.uiv2.activities.MainActivity
import org.koin.core.context.GlobalContext

/**
 * What a person does on the app's screens: taps on Compose nodes found by their text (through the
 * semantics that Compose gives each node, as an accessibility service would), typing into a Compose
 * text field, and waiting for work that leaves the main thread (the stand-in's answers).
 */
object Screen {

    /**
     * Resolved from Koin on every read; the tests also write it before start, so it must be usable
     * before the activity is launched.
     */
    val preferences: PreferenceManager get() = GlobalContext.get().get()

    /**
     * Launches the app with the news already seen (so no news sheet covers the screens) unless
     * asked, and paid only when the test says so: the store reports the monthly plan owned.
     */
    fun AppRule.start(newsSeen: Boolean = true, paid: Boolean = false): MainActivity {
        // The stored list is read, its items are extended with every bundled news id, and the
        // whole object is written back through the setter; with no bundled news, orEmpty adds
        // nothing.
        if (newsSeen) preferences.shownNewsList = preferences.shownNewsList.apply {
            items.addAll(GlobalContext.get().get<IRecipeStorageManager>().recipeStorage.news.orEmpty().map { it.id })
        }
        // The owned plan is reported before the launch; afterwards the wait holds until the app
        // has saved an active subscription.
        if (paid) store.reportOwned("mrpremium_monthly")
        return launch().also { if (paid) AppHost.waitUntil("the paid state") { preferences.savedActiveSubscription != null } }
    }

    /**
     * Matches exactly, not by substring: any Text entry equal to the text, a content description
     * equal to it, or an editable text equal to it.
     */
    private fun SemanticsNode.says(text: String) =
        config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(text) ||
            config.getOrNull(SemanticsProperties.EditableText)?.text == text

    /** The node that shows the text, scrolling the screen's list to it (down, then up) as a person would. */
    fun find(root: View, text: String): SemanticsNode {
        // Up to 40 rounds. Each round checks the nodes, then scrolls the first list that has both
        // a vertical range and ScrollBy by half its height: down until the end, then up until the
        // top. For a list 1000 px high with a range of 2000, four scrolls of 500 reach the bottom
        // and then it turns back up.
        var down = true
        repeat(40) {
            AppHost.nodes(root).firstOrNull { it.says(text) }?.let { return it }
            val list = AppHost.nodes(root).firstOrNull {
                it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null &&
                    it.config.getOrNull(SemanticsActions.ScrollBy) != null
            } ?: return@repeat
            val range = list.config[SemanticsProperties.VerticalScrollAxisRange]
            // The direction changes only once: after going back up it never scrolls down again.
            if (down && range.value() >= range.maxValue()) down = false
            // At the top on the way up, the remaining rounds only recheck the nodes.
            if (!down && range.value() <= 0f) return@repeat
            list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, (if (down) 0.5f else -0.5f) * list.size.height)
            AppHost.idleFor(500)
        }
        // The failure message lists every text on screen, so a missing node shows what was there
        // instead.
        error("\"$text\" is not on screen: ${AppHost.screenTexts(root)}")
    }

    /**
     * It can take all 40 rounds of 500 ms idling, and as a side effect it leaves the list
     * scrolled.
     */
    fun shows(root: View, text: String) = runCatching { find(root, text) }.isSuccess

    /** Taps the node that shows the text, or the nearest tappable node around it. */
    fun tap(root: View, text: String) = tap(tapTarget(root, text))

    /** The node that a tap on the text reaches: the text's node or the nearest tappable node around it. */
    fun tapTarget(root: View, text: String): SemanticsNode {
        val node = find(root, text)
        var target: SemanticsNode? = node
        // Climbs to the first ancestor, or the node itself, that has an OnClick action.
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        // A caption under a picture (a lunch-box component) is tapped through the picture before it.
        if (target == null) {
            val siblings = node.parent?.children.orEmpty()
            // Of the siblings before the node, the closest one that can be clicked wins, so a
            // caption maps to the picture just above it.
            target = siblings.take(siblings.indexOfFirst { it.id == node.id }).lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
        }
        // Throws IllegalStateException with the text when neither search finds a target.
        return checkNotNull(target) { "nothing to tap at \"$text\"" }
    }

    fun tap(node: SemanticsNode) {
        // Calls the click action through semantics instead of sending touch events, then idles for
        // its effects.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.idleFor(500)
    }

    /**
     * Both a click action and no Disabled property are required.
     */
    val SemanticsNode.tappable
        get() = config.getOrNull(SemanticsActions.OnClick) != null && config.getOrNull(SemanticsProperties.Disabled) == null

    /** Types the text into the (first) text field on screen, once one shows. */
    fun type(root: View, text: String) {
        // Looked up again each time, because the node list changes as the screen recomposes.
        fun field() = AppHost.nodes(root).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
        AppHost.waitUntil { field() != null }
        val field = field()!!
        // SetText replaces the field's whole contents with the given text.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        AppHost.idleFor(200)
    }

    /** The dialog fragment of that type that is showing, if any. */
    inline fun <reified T : DialogFragment> MainActivity.shown(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.dialog?.isShowing == true }

    /**
     * requireDialog throws when the fragment has no dialog, and the decor view is the root of the
     * dialog's own window.
     */
    fun DialogFragment.window(): View = requireDialog().window!!.decorView
}
