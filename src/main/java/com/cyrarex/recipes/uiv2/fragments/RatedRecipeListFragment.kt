/*
 * Shows the rated-recipe list from the base fragment, using a RatedRecipeListRecyclerAdapter fed
 * by the favourites view model, and restyles its app bar as the list scrolls. onViewCreated looks
 * up the app bar and toolbar, paints them in the current theme colour, then finds the first
 * scrolling child and attaches a listener to it. Each scroll event passes a past-threshold flag to
 * updateToolbarStyle. That method uses the shared collapsed field to act only on changes, fading
 * the bar between the theme colour and white while switching elevation and icon tint.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.cyrarex.recipes.R
import com.cyrarex.recipes.uiv2.adapters.RatedRecipeListRecyclerAdapter

/**
 * List of rated recipes whose app bar switches between the theme colour and
 * a white, elevated style depending on the scroll position.
 */
class RatedRecipeListFragment : RecipeListFragmentBase() {

    private lateinit var appBar: View
    private lateinit var toolbar: MaterialToolbar

    /**
     * Fallback until the theme observer delivers a value; updateToolbarStyle reads it again
     * whenever it needs the expanded colour.
     */
    private var themeResId = R.color.themeDefaultGreen
    /**
     * True while the bar shows the white, elevated style; it starts false to match the look set on
     * view creation.
     */
    private var collapsed = false

    override val activeNavigationViewItem: Int? = R.id.navigation_v2_favorites

    override fun buildRecipeListAdapter(): RatedRecipeListRecyclerAdapter {
        return RatedRecipeListRecyclerAdapter(this, viewModelProvider.favoritesViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! makes a layout without these ids fail here with a NullPointerException rather
        // than later inside a listener.
        appBar = view.findViewById<View>(R.id.appBarLayout)!!
        toolbar = view.findViewById<MaterialToolbar>(R.id.backLayout)!!

        // Each theme emission resets the bar to the expanded look (theme colour, white icon, no
        // elevation) without touching collapsed.
        viewModelProvider.settingsViewModel.theme.observe(viewLifecycleOwner) { theme ->
            themeResId = theme.colorResourceId
            val color = ContextCompat.getColor(requireContext(), themeResId)
            appBar.setBackgroundColor(color)
            toolbar.navigationIcon?.setTint(Color.WHITE)
            ViewCompat.setElevation(appBar, 0f)
        }

        // No listener is attached when the view has no RecyclerView or NestedScrollView; at
        // density 2.0, dp(250) gives a 500 px threshold.
        findScrollingChild(view)?.let { scrollable ->
            attachScrollListener(scrollable, dp(250))
        }
    }

    private fun attachScrollListener(scrollable: View, triggerPx: Int) {
        when (scrollable) {
            is RecyclerView -> {
                scrollable.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                        // The absolute offset is used rather than dy, so the decision depends on
                        // position and not on scroll direction.
                        val offset = rv.computeVerticalScrollOffset()
                        updateToolbarStyle(offset >= triggerPx)
                    }
                })
            }
            is NestedScrollView -> {
                scrollable.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                    updateToolbarStyle(scrollY >= triggerPx)
                }
            }
            else -> {
                scrollable.viewTreeObserver.addOnScrollChangedListener {
                    updateToolbarStyle(scrollable.scrollY >= triggerPx)
                }
            }
        }
    }

    private fun updateToolbarStyle(shouldCollapse: Boolean) {
        // Scroll callbacks fire continuously, and returning on an unchanged state gives one
        // animation per threshold crossing; offsets 480, 510 and 530 against 500 animate once, at
        // 510.
        if (collapsed == shouldCollapse) return
        collapsed = shouldCollapse

        // Starting from the bar's current colour lets a reversal mid-fade continue from the shown
        // colour; the theme colour is used when the background is not a plain ColorDrawable.
        val from = (appBar.background as? ColorDrawable)?.color
            ?: ContextCompat.getColor(requireContext(), themeResId)

        val to = if (collapsed)
            Color.WHITE
        else
            ContextCompat.getColor(requireContext(), themeResId)

        ValueAnimator.ofObject(ArgbEvaluator(), from, to).apply {
            duration = 180
            addUpdateListener { anim ->
                appBar.setBackgroundColor(anim.animatedValue as Int)
            }
            start()
        }

        // Elevation and icon tint switch at once, while only the background fades over 180 ms.
        ViewCompat.setElevation(appBar, if (collapsed) 8f else 0f)
        toolbar.navigationIcon?.setTint(if (collapsed) Color.BLACK else Color.WHITE)
    }

    /** Locate the first scrollable view under the root. */
    private fun findScrollingChild(root: View?): View? = when (root) {
        is RecyclerView, is NestedScrollView -> root
        is ViewGroup -> List(root.childCount) { root.getChildAt(it) }
            .firstNotNullOfOrNull { findScrollingChild(it) }
        else -> null
    }

    /**
     * toInt truncates, so at density 1.5, 250 dp becomes 375 px and 3 dp becomes 4 px (4.5
     * truncated).
     */
    private fun dp(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()
}
