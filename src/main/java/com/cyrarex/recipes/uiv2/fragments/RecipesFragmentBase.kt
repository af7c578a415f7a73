/*
 * Root of the recipe fragments. It gives access to the hosting MainActivity and its view model
 * provider. It also offers a helper that runs one action on tap and hands long presses to the
 * injected LongTapManager.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.cyrarex.recipes.uiv2.activities.MainActivity
import com.cyrarex.recipes.uiv2.viewmodels.RecipesViewModelProvider
import com.cyrarex.recipes.utils.LongTapManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class RecipesFragmentBase : Fragment(), KoinComponent {
    /**
     * requireActivity throws if the fragment is not attached. The cast throws if the host is not
     * MainActivity.
     */
    val mainActivity get() = requireActivity() as MainActivity
    val viewModelProvider: RecipesViewModelProvider
        get() = (requireActivity() as MainActivity).viewModelProvider
    val longTapManager: LongTapManager by inject()

    /**
     * The touch listener returns false so that click and long-click handling still get the events.
     * Releasing or cancelling the touch stops the long tap. The long-click listener returns true,
     * so no tap fires after a long press.
     */
    protected fun View.setUpLongTap(action: () -> Unit) {
        setOnClickListener { action() }
        setOnLongClickListener {
            longTapManager.handleLongTap { action() }
            return@setOnLongClickListener true
        }
        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) longTapManager.stopLongTap()
            return@setOnTouchListener false
        }
    }

}
