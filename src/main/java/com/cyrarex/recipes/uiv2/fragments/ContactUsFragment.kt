/*
 * Shows a support screen whose texts come from StringsDataSource and gives two ways to reach
 * support. Tapping the email row copies the address to the clipboard and shows a toast. The
 * support button opens an email app with a prefilled diagnostic report. That report reads
 * isSubscriptionPaid, which an observer on the subscription view model keeps current. The toolbar
 * returns to Settings, and a theme observer restyles the support button.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.cyrarex.recipes.databinding.FragmentContactUsBinding
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.res.strings.Strings
import com.cyrarex.recipes.uiv2.viewmodels.NavigationPosition
import com.cyrarex.recipes.utils.AppContentLockUtil

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

private const val EMAIL = "Email"
private const val PLAY_STORE = "Play Store"
private const val RU_STORE = "RuStore"
private const val GOOGLE_STORE = "google"
private const val YES = "Yes"
private const val NO = "No"
private const val EMAIL_THEME = "Support"

class ContactUsFragment: MainActivityDirectFragment(),  KoinComponent {
    private lateinit var binding: FragmentContactUsBinding
    override val showBottomNavigationView: Boolean = false
    private val appContentLockUtil: AppContentLockUtil by inject()
    /**
     * Starts as true, so a report sent before the subscription observer first delivers says Yes.
     */
    private var isSubscriptionPaid: Boolean = true

    val stringsDataSource: StringsDataSource by inject()
  override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContactUsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setOnClickListener {
            goToNavigationPosition(NavigationPosition.Settings)
        }

        viewModelProvider.settingsViewModel.theme.observe(viewLifecycleOwner) {
            binding.emailSupportButton.setBackgroundResource(it.buttonBackgroundResourceId)
        }

        // Each emitted value goes through appContentLockUtil, and the result is only stored here
        // for the email button to read later.
        viewModelProvider.subscriptionViewModel.isSubscriptionActive.observe(viewLifecycleOwner){ isActive ->
            isSubscriptionPaid = appContentLockUtil.isSubscriptionActive(isActive)
        }

        binding.contactusText.text = stringsDataSource.getString(Strings.CONTACT_US_TEXT)
        binding.email.text = stringsDataSource.getString(Strings.EMAIL)
        binding.emailSupportButton.text = stringsDataSource.getString(Strings.CONTACT_US_BUTTON)
        binding.emailSupportDescription.text = stringsDataSource.getString(Strings.CONTACT_US_DESCRIPTION)
        binding.emailLayout.setOnClickListener {
            val email = stringsDataSource.getString(Strings.EMAIL)
            val toastMessage = stringsDataSource.getString(Strings.EMAIL_COPIED_TOAST)

            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip label is the EMAIL constant, and the copied text is the same localized
            // address the support button sends to.
            val clip = ClipData.newPlainText(EMAIL, email)
            clipboard.setPrimaryClip(clip)

            Toast.makeText(requireContext(), toastMessage, Toast.LENGTH_SHORT).show()
        }

        binding.emailSupportButton.setOnClickListener {
            val email = stringsDataSource.getString(Strings.EMAIL)
            // The version name is read from the app's own package info at tap time.
            val packageInfo = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
            val version = packageInfo.versionName
            val device = "${Build.MANUFACTURER} ${Build.MODEL}"
            val os = "Android ${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT})"

           // trimIndent strips the shared leading whitespace so the report lines start flush.
           // Store is always the PLAY_STORE text, and Subscription turns the stored flag into Yes
           // or No.
           val message = """
                    
        ------
        AppVersion: $version
        Device: $device
        OS: $os
        Subscription: ${if (isSubscriptionPaid) YES else NO}
        Store: $PLAY_STORE
        ------
    """.trimIndent()

            // ACTION_SENDTO with a bare mailto: URI limits the choice to email clients. Recipient,
            // subject and body travel as extras.
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                putExtra(Intent.EXTRA_SUBJECT, EMAIL_THEME)
                putExtra(Intent.EXTRA_TEXT, message)
            }
            this.startActivity(intent)
        }
    }
}
