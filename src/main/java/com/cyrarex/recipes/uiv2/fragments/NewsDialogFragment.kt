/*
 * Shows news in a bottom sheet that cannot be cancelled, and swaps its content pane between a list
 * fragment and a details fragment whenever the news view model's openedFragment changes. The back
 * key is passed to the view model's goBack, and closing the sheet marks all news as shown.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyrarex.recipes.R
import com.cyrarex.recipes.uiv2.viewmodels.NewsNavigationPosition

class NewsDialogFragment : BottomSheetDialogFragmentBase() {
    init {
        // Touching outside the sheet or pressing back cannot close it.
        isCancelable = false
    }

    private fun showFragment(fragment: Fragment) {
        val fragmentTransaction = childFragmentManager.beginTransaction()

        // Returning to the list slides in from the left, which reads as going back; any other
        // screen slides in from the right.
        if (fragment is NewsListFragment) {
            fragmentTransaction.setCustomAnimations(
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )
        } else {
            fragmentTransaction.setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
        }

        fragmentTransaction.replace(R.id.dialogFragmentPlaceholderLayout, fragment)
        fragmentTransaction.commit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_v2_news, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal.
        viewModelProvider.newsViewModel.setAllNewsShown()
    }

    override fun onResume() {
        super.onResume()

        // Back key navigates inside the news screens instead of closing the dialog
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            return@setOnKeyListener if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                // The Boolean from goBack decides whether the key is consumed; key-up events
                // return false.
                viewModelProvider.newsViewModel.goBack()
            }
            else false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emission builds a new fragment instance, so the state of the replaced pane is not
        // kept.
        viewModelProvider.newsViewModel.openedFragment.observe(viewLifecycleOwner) {
            when(it) {
                NewsNavigationPosition.NewsList -> showFragment(NewsListFragment())
                NewsNavigationPosition.NewsDetails -> showFragment(NewsDetailsFragment())
                else -> throw IllegalArgumentException()
            }
        }
    }
}
