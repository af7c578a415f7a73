/*
 * A recipe list screen whose adapter reads the secret recipe view model, with an app bar that
 * restyles itself as the list scrolls. onViewCreated finds the app bar and toolbar and paints them
 * from the current theme. It then attaches a listener to the first scrolling view in the layout.
 * Each scroll event compares the position with a 250 dp threshold and calls updateToolbarStyle,
 * which animates between the theme color and white only when that answer flips. The collapsed flag
 * and the cached theme color resource are the state the theme observer and the scroll listener
 * share.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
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
import com.cyrarex.recipes.datasource.model.ThemeModel
import com.cyrarex.recipes.uiv2.adapters.RevealedRecipeListRecyclerAdapter

class RevealedRecipeListFragment : RecipeListFragmentBase() {
    /**
     * The last state given to updateToolbarStyle. It starts false, which matches the theme-colored
     * bar, so scroll events that stay on the same side of the threshold do no work.
     */
    private var collapsed = false
    /**
     * The color resource of the current theme. The theme observer replaces it, and it is read
     * again whenever the bar fades back from white to the theme color.
     */
    private var themeResId: Int = R.color.themeDefaultGreen

    override val activeNavigationViewItem: Int? = R.id.navigation_v2_recipes

    private lateinit var appBar: View
    private lateinit var toolbar: MaterialToolbar

    override fun buildRecipeListAdapter(): RevealedRecipeListRecyclerAdapter =
        RevealedRecipeListRecyclerAdapter(
            this,
            viewModelProvider.secretRecipeViewModel
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appBar = view.findViewById<View>(R.id.appBarLayout)!!
        toolbar = view.findViewById<MaterialToolbar>(R.id.backLayout)!!

        // Runs on each theme delivery. The bar takes the new color at once, without animation, and
        // the back icon is tinted white so it stays visible on the colored bar.
        viewModelProvider.settingsViewModel.theme.observe(viewLifecycleOwner) { theme: ThemeModel ->
            themeResId = theme.colorResourceId
            val themeColor = ContextCompat.getColor(requireContext(), themeResId)
            appBar.setBackgroundColor(themeColor)
            // белые иконки тулбара
            toolbar.navigationIcon?.setTint(android.graphics.Color.WHITE)
            ViewCompat.setElevation(appBar, 0f)
        }

        // If the layout holds no RecyclerView or NestedScrollView, no listener is attached and the
        // bar keeps its theme look.
        findScrollingChild(view)?.let { scroller: View ->
            val thresholdPx = dp(250) // порог, после которого красим в белый
            // At a density of 2.0 the 250 dp threshold is 500 px. A scroll offset of 499 keeps the
            // theme color, and 500 switches the bar to white.
            scroller.attachScrollListener(thresholdPx = thresholdPx)
        }
    }

    private fun View.attachScrollListener(
        thresholdPx: Int
    ) {
        when (this) {
            is RecyclerView -> {
                this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                        // computeVerticalScrollOffset gives the total distance scrolled, not the
                        // per-event dy, so the decision depends only on the current position.
                        val y = rv.computeVerticalScrollOffset()
                        updateToolbarStyle(y >= thresholdPx)
                    }
                })
            }
            is NestedScrollView -> {
                this.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
                    updateToolbarStyle(scrollY >= thresholdPx)
                }
            }
            else -> {
                // Фоллбек для других ScrollView-подобных
                viewTreeObserver.addOnScrollChangedListener {
                    val y = this.scrollY
                    updateToolbarStyle(y >= thresholdPx)
                }
            }
        }
    }

    /** Анимируем плавный переход цвета и меняем элевацию + цвет иконки */
    private fun updateToolbarStyle(shouldCollapse: Boolean) {
        // Repeated calls with the same state return here. The animation, elevation and icon tint
        // therefore change once per threshold crossing, not on every scroll event.
        if (collapsed == shouldCollapse) return
        collapsed = shouldCollapse

        // The fade starts from the color the bar shows now, which may be partway through an
        // earlier animation. If the background is not a plain ColorDrawable, it starts from the
        // theme color instead.
        val from = (appBar.background as? ColorDrawable)?.color
            ?: ContextCompat.getColor(requireContext(), themeResId)
        val to = if (collapsed) android.graphics.Color.WHITE
        else ContextCompat.getColor(requireContext(), themeResId)

        ValueAnimator.ofObject(ArgbEvaluator(), from, to).apply {
            duration = 180
            addUpdateListener { va ->
                appBar.setBackgroundColor(va.animatedValue as Int)
            }
            start()
        }

        // The white bar gets an elevation of 8 px, the unit setElevation takes, to lift it above
        // the content. The back icon turns black so it stays visible on white.
        ViewCompat.setElevation(appBar, if (collapsed) 8f else 0f)
        // меняем цвет иконки
        toolbar.navigationIcon?.setTint(if (collapsed) android.graphics.Color.BLACK else android.graphics.Color.WHITE)
    }

    /** Находим первого «скроллера» в дереве */
    private fun findScrollingChild(root: View): View? = when (root) {
        is RecyclerView, is NestedScrollView -> root
        is ViewGroup -> {
            // A depth-first search in child order. The root itself is tested first, then each
            // child's subtree is searched completely before the next child, and the first
            // RecyclerView or NestedScrollView found is returned.
            var found: View? = null
            for (i in 0 until root.childCount) {
                val child = root.getChildAt(i)
                val result = findScrollingChild(child)
                if (result != null) {
                    found = result
                    break
                }
            }
            found
        }
        else -> null
    }

    /** dp -> px */
    private fun dp(value: Int): Int =
        (value * resources.displayMetrics.density).toInt()
}
