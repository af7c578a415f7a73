/*
 * Shows a bottom sheet bound to the notification view model, with a button that opens the
 * subscription screen. onCreateView inflates the binding and sets the fragment as lifecycle owner
 * so LiveData expressions in the layout update. It then stores the binding for onViewCreated,
 * which labels and themes the button and wires its click.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cyrarex.recipes.databinding.FragmentV2NotificationBinding

class NotificationFragment : BottomSheetDialogFragmentBase() {
    private lateinit var binding: FragmentV2NotificationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentV2NotificationBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = this@NotificationFragment
        binding.notificationViewModel = viewModelProvider.notificationViewModel

        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.manageSubscriptionButton.text = stringDataSource.getString("managesubscription")

        // Tied to viewLifecycleOwner, so theme updates stop once the sheet's view is destroyed.
        viewModelProvider.settingsViewModel.theme.observe(viewLifecycleOwner) {
            binding.manageSubscriptionButton.setBackgroundResource(it.buttonBackgroundResourceId)
        }

        binding.manageSubscriptionButton.setOnClickListener {
            // The subscription screen is shown first, and then this sheet is dismissed.
            mainActivity.showDialogFragment(SubscriptionFragment(), true)
            dismiss()
        }
    }
}
