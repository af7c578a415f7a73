/*
 * Shows the health profile settings screen, where the low FODMAP filter switch is offered only
 * while a subscription is active. onCreateView inflates the binding and passes filtersViewModel to
 * it for data binding. onViewCreated sets the texts, makes the toolbar navigate to Settings, and
 * observes the subscription status. Each status update goes through isFiltersAvailable, which
 * either shows the switch or hides it behind a lock image. In the locked state, tapping the row
 * logs an upsell event and opens SubscriptionFragment as a dialog.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyrarex.recipes.databinding.FragmentHealthProfileBinding
import com.cyrarex.recipes.storage.SubscriptionActiveStatus
import com.cyrarex.recipes.storage.model.events.EventBuilder
import com.cyrarex.recipes.storage.model.events.EventType
import com.cyrarex.recipes.uiv2.viewmodels.NavigationPosition
import com.cyrarex.recipes.utils.AppContentLockUtil
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class HealthProfileFragment : MainActivityDirectFragment(), KoinComponent {

    private lateinit var binding: FragmentHealthProfileBinding
    private val appContentLockUtil : AppContentLockUtil by inject()

    override val showBottomNavigationView = false

    /**
     * appContentLockUtil decides from the given status whether the filter is unlocked; the result
     * only changes which of the switch and the lock image is visible.
     */
    private fun isFiltersAvailable(isSubscriptionActive: SubscriptionActiveStatus) {
        if (appContentLockUtil.isSubscriptionActive(isSubscriptionActive)) {
            binding.lowFODMAPSwitch.visibility = View.VISIBLE
            binding.tipsLockedImage.visibility = View.GONE
        } else {
            binding.lowFODMAPSwitch.visibility = View.GONE
            binding.tipsLockedImage.visibility = View.VISIBLE
            binding.lowFODMAPLayout.setOnClickListener {
                // The upsell event carries "medical" = "lowfodmap_filter" and is logged before the
                // subscription dialog is shown.
                EventBuilder(EventType.UpsellShow).setParam("medical", "lowfodmap_filter").logEventTo(eventLogger)
                mainActivity.showDialogFragment(SubscriptionFragment())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHealthProfileBinding.inflate(inflater, container, false)
        // Assigned before the root is returned, so the layout's binding expressions can read
        // filtersViewModel.
        binding.filtersViewModel = viewModelProvider.filtersViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.setOnClickListener {
                goToNavigationPosition(NavigationPosition.Settings)
            }

            title.text = stringDataSource.getString("healthprofile")
            subtitle.text = stringDataSource.getString("healthprofiledescription")
            lowFODMAPTitle.text = stringDataSource.getString("lowFODMAP")
        }
        // Checked again on every status change, so the screen switches between the locked and
        // unlocked states while it is visible.
        viewModelProvider.subscriptionViewModel.isSubscriptionActive.observe(viewLifecycleOwner) {
            isFiltersAvailable(it!!)
        }
    }
}
