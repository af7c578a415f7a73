/*
 * Shows the lunchbox list as a recycler list with a header row, built on the shared recipe-list
 * adapter base. The view model's lunchBoxList LiveData feeds the base's recipe list, and each new
 * value refreshes the rows. The header holder made by buildFirstRecipeViewHolder is filled by
 * setupHeader. setupHeader ties the header's button look and click action to the theme and
 * subscription state, both observed for the fragment's view lifecycle.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyrarex.recipes.databinding.ListitemV2LunchboxHeaderRecipeBinding
import com.cyrarex.recipes.storage.SubscriptionActiveStatus
import com.cyrarex.recipes.uiv2.compose.LunchBoxSubscriptionBannerCompose
import com.cyrarex.recipes.uiv2.fragments.MainActivityDirectFragment
import com.cyrarex.recipes.uiv2.fragments.SubscriptionFragment
import com.cyrarex.recipes.uiv2.viewholders.LunchBoxHeaderRecipeViewHolder
import com.cyrarex.recipes.uiv2.viewholders.RecipeViewHolderBase
import com.cyrarex.recipes.uiv2.viewmodels.LunchBoxViewModel
import com.cyrarex.recipes.uiv2.viewmodels.NavigationPosition
import com.cyrarex.recipes.uiv2.viewmodels.SubscriptionSource

class LunchBoxListRecyclerAdapter(fragment: MainActivityDirectFragment,
                                  val viewModel: LunchBoxViewModel)
    : RecipeListRecyclerAdapterBase(fragment) {

    /**
     * Observation is bound to the fragment's view lifecycle, so list updates stop reaching the
     * adapter once that view is destroyed.
     */
    init {
        viewModel.lunchBoxList.observe(fragment.viewLifecycleOwner) {
            this.setRecipeList(it)
            this.notifySmartDataSetChanged()
        }
    }

    override fun buildFirstRecipeViewHolder(parent: ViewGroup): LunchBoxHeaderRecipeViewHolder {
        return LunchBoxHeaderRecipeViewHolder(
            ListitemV2LunchboxHeaderRecipeBinding.inflate(LayoutInflater.from(parent.context),
                parent, false))
    }

    override fun setupHeader(holder: RecipeViewHolderBase) {
        // Any other holder type is left untouched, so only the header built by
        // buildFirstRecipeViewHolder is filled here.
        if (holder is LunchBoxHeaderRecipeViewHolder) {
            holder.lunchboxTitleTextView.text = stringDataSource.getString("lunchboxes")
            holder.createNewLunchboxButton.text = stringDataSource.getString("new")

            fragment.viewModelProvider.settingsViewModel.theme.observe(
                fragment.viewLifecycleOwner) {
                holder.createNewLunchboxButton.setBackgroundResource(
                    it.buttonBackgroundResourceId)
            }
            // The click listener is replaced on each status emission, so a click always acts on
            // the latest status. With None, the lunchbox list is recorded as the subscription
            // source and the subscription dialog opens. Any other status opens lunchbox creation.
            fragment.viewModelProvider.subscriptionViewModel.isSubscriptionActive.observe(
                fragment.viewLifecycleOwner) { status ->
                holder.createNewLunchboxButton.setOnClickListener {
                    if (status == SubscriptionActiveStatus.None) {
                        fragment.viewModelProvider.subscriptionViewModel.subscriptionSource.postValue(SubscriptionSource.LunchboxList())
                        fragment.mainActivity.showDialogFragment(SubscriptionFragment())
                    }
                    else
                        fragment.viewModelProvider.navigationViewModel.goToNavigationPosition(
                            NavigationPosition.CreateLunchBox)
                }
            }

            holder.backLayout.setOnClickListener {
                fragment.viewModelProvider.navigationViewModel.goBack()
            }

            // The banner is a Compose view inside the header row and gets both the subscription
            // and settings view models.
            holder.subscriptionBannerComposeView.setContent {
                LunchBoxSubscriptionBannerCompose(fragment.mainActivity).LunchBoxSubscriptionBanner(
                    fragment.viewModelProvider.subscriptionViewModel,
                    fragment.viewModelProvider.settingsViewModel)
            }
        }
    }

    /**
     * Requests the lunchbox list again from the view model. The rows themselves are refreshed only
     * through the lunchBoxList observer set up in init.
     */
    override fun updateModelAfterUserDataChanges() {
        viewModel.getLunchBoxList() // update lunchbox list
    }

}
