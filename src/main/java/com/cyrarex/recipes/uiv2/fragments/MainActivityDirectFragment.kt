/*
 * Base for fragments hosted directly by the main activity. It injects a strings source and an
 * event logger through Koin and hands back and position navigation to the activity. When a
 * subclass shows the bottom navigation, it also watches the news list and opens the news bottom
 * sheet.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.os.Bundle
import android.view.View
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.storage.model.events.IEventLogger
import com.cyrarex.recipes.uiv2.viewmodels.NavigationPosition
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class MainActivityDirectFragment : RecipesFragmentBase(), KoinComponent {

    /**
     * Null unless a subclass overrides it with a navigation menu item id.
     */
    open val activeNavigationViewItem: Int? = null

    abstract val showBottomNavigationView: Boolean

    val stringDataSource: StringsDataSource by inject()

    val eventLogger: IEventLogger by inject()

    fun goBack() {
        mainActivity.goBack()
    }

    fun goToNavigationPosition(position: NavigationPosition) {
        mainActivity.goToNavigationPosition(position)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        if (showBottomNavigationView) {

            // The observer is tied to the view lifecycle. Every non-empty emission selects the
            // last news item and opens the sheet again, and empty or null lists are ignored.
            viewModelProvider.newsViewModel.newsList.observe(viewLifecycleOwner) {
                if (!it.isNullOrEmpty()) {
                    // postValue delivers the selection asynchronously, so it may arrive after
                    // showNewsBottomSheet has been called.
                    viewModelProvider.newsViewModel.selectedNewsId.postValue(it.last().id)
                    mainActivity.showNewsBottomSheet()
                }
            }

        }
    }
}
