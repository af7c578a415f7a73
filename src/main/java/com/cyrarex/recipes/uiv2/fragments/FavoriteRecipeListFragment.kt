/*
 * Favorites screen built on RecipeListFragmentBase, supplying the favorites adapter and its
 * navigation item. After the view is created, it finds the first RecyclerView or NestedScrollView
 * under the root and listens to its scroll position. Once the offset reaches 250dp, the app bar
 * fades to white, gets elevation and a black navigation icon, and it reverts below that. The
 * collapsed flag and themeResId are shared by the scroll handler and the theme observer, and the
 * theme observer repaints the bar in its expanded look on each emission.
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
import com.cyrarex.recipes.uiv2.adapters.FavoriteRecipeListRecyclerAdapter

class FavoriteRecipeListFragment : RecipeListFragmentBase() {

    override val activeNavigationViewItem: Int? = R.id.navigation_v2_favorites

    /**
     * This holds the last style applied, so the style only changes, and the animation only runs,
     * when the threshold is crossed.
     */
    private var collapsed = false
    private lateinit var appBar: View
    private lateinit var toolbar: MaterialToolbar

    /**
     * This is used until the settings theme LiveData emits a color resource.
     */
    private var themeResId: Int = R.color.themeDefaultGreen

    /**
     * For example, 250 at density 2.0 gives 500 px, and any fraction is truncated.
     */
    private fun dp(dpValue: Int): Int =
        (dpValue * resources.displayMetrics.density).toInt()

    /**
     * Depth-first search in child order that checks the root itself first and returns the first
     * match, or null if there is none.
     */
    private fun findScrollingChild(root: View?): View? {
        if (root == null) return null
        if (root is RecyclerView || root is NestedScrollView) return root
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) {
                val hit = findScrollingChild(root.getChildAt(i))
                if (hit != null) return hit
            }
        }
        return null
    }

    private fun updateToolbarStyle(collapse: Boolean) {
        // Returning early here keeps every scroll event on the same side of the threshold from
        // starting a new animator.
        if (this.collapsed == collapse) return
        this.collapsed = collapse

        // The fade starts from the current solid background. If the background is not a
        // ColorDrawable, it starts from the theme color.
        val startColor = (appBar.background as? ColorDrawable)?.color
            ?: ContextCompat.getColor(requireContext(), themeResId)
        val endColor = if (collapse) Color.WHITE
        else ContextCompat.getColor(requireContext(), themeResId)

        ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor).apply {
            duration = 180
            addUpdateListener { appBar.setBackgroundColor(it.animatedValue as Int) }
            start()
        }

        ViewCompat.setElevation(appBar, if (collapse) 8f else 0f)
        toolbar.navigationIcon?.setTint(if (collapse) Color.BLACK else Color.WHITE)
    }

    private fun attachScrollListener(scrollTarget: View?, collapseAt: Int) {
        if (scrollTarget == null) return
        when (scrollTarget) {
            is RecyclerView -> {
                scrollTarget.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                        // The total offset is used rather than dy, so the result does not depend
                        // on summing deltas, for example after a fling.
                        val offset = rv.computeVerticalScrollOffset()
                        updateToolbarStyle(offset >= collapseAt)
                    }
                })
            }
            is NestedScrollView -> {
                scrollTarget.setOnScrollChangeListener(
                    View.OnScrollChangeListener { _: View?, _: Int, scrollY: Int, _: Int, _: Int ->
                        updateToolbarStyle(scrollY >= collapseAt)
                    }
                )
            }
            else -> {
                scrollTarget.viewTreeObserver.addOnScrollChangedListener {
                    updateToolbarStyle(scrollTarget.scrollY >= collapseAt)
                }
            }
        }
    }

    override fun buildRecipeListAdapter(): FavoriteRecipeListRecyclerAdapter =
        FavoriteRecipeListRecyclerAdapter(this, viewModelProvider.favoritesViewModel)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if the layout lacks these ids. Both fields are lateinit and are used by
        // the theme and scroll callbacks registered below, so they must be set first.
        appBar = view.findViewById<View>(R.id.appBarLayout)!!
        toolbar = view.findViewById<MaterialToolbar>(R.id.backLayout)!!

        // Observe theme
        viewModelProvider.settingsViewModel.theme.observe(viewLifecycleOwner) { themeModel ->
            themeResId = themeModel.colorResourceId
            // Setting the themed color, white icon and zero elevation shows the expanded look,
            // whatever the scroll position.
            appBar.setBackgroundColor(ContextCompat.getColor(requireContext(), themeResId))
            toolbar.navigationIcon?.setTint(Color.WHITE)
            ViewCompat.setElevation(appBar, 0f)
        }

        // Discover scrollable child at runtime and attach listener
        val scrollable = findScrollingChild(view)
        // The collapse threshold is 250dp, converted to pixels for the current screen density.
        attachScrollListener(scrollable, dp(250))
    }
}
