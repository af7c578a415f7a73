/*
 * Fills an about screen with localized text and wires its taps: the toolbar returns to the
 * settings position, and the social, mail and website rows each launch an intent. All text and
 * listeners are set in onViewCreated, after onCreateView has assigned the binding. The social and
 * website rows both pick a locale variant, but they read the locale from different sources: the
 * strings source for the social link and LocaleUtil for the website.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyrarex.recipes.databinding.FragmentV2AboutBinding
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.uiv2.viewmodels.NavigationPosition
import com.cyrarex.recipes.utils.LocaleUtil
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

private const val INSTAGRAM = "http://instagram.com/_u/samplekitchen"
private const val INSTAGRAM_RU = "http://instagram.com/_u/samplekitchen_ru"
private const val WEBSITE = "https://www.recipes.example/"
private const val WEBSITE_RU = "https://www.recipes.example/ru/home"
private const val INSTAGRAM_PACKAGE = "com.instagram.android"
private const val MAIL_URI = "mailto:info@recipes.example?subject=Android%20Recipe%20App"

private const val DEFAULT = "default"

class AboutFragment : MainActivityDirectFragment(), KoinComponent {

    private lateinit var binding: FragmentV2AboutBinding
    override val showBottomNavigationView: Boolean get() = false

    private val localeUtil: LocaleUtil by inject()
    val stringsDataSource: StringsDataSource by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentV2AboutBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setOnClickListener {
            goToNavigationPosition(NavigationPosition.Settings)
        }

        // Each group of three keys with suffixes 1 to 3 fills the title, subtitle and caption of
        // one profile card.
        binding.mariaTitleTextView.text = stringsDataSource.getString("alice1")
        binding.mariaSubtitleTextView.text = stringsDataSource.getString("alice2")
        binding.mariaCaptionTextView.text = stringsDataSource.getString("alice3")

        binding.olgaTitleTextView.text = stringsDataSource.getString("beth1")
        binding.olgaSubtitleTextView.text = stringsDataSource.getString("beth2")
        binding.olgaCaptionTextView.text = stringsDataSource.getString("beth3")

        binding.veraTitle.text = stringsDataSource.getString("carol1")
        binding.veraSubtitle.text = stringsDataSource.getString("carol2")
        binding.veraCaption.text = stringsDataSource.getString("carol3")

        binding.websiteTitle.text =
            stringsDataSource.getString("aboutsite")
        binding.emailTitle.text = stringsDataSource.getString("aboutemail")
        binding.appTextView.text = stringsDataSource.getString("app")
        binding.attributionsTextView.text =
            stringsDataSource.getString("attributionstext")

        binding.instagramLayout
            .setOnClickListener {
                val uri: Uri
                // Only the exact value "ru" selects the localized profile, and any other locale
                // gets the default link.
                if (stringsDataSource.locale == "ru") {
                    uri = Uri.parse(INSTAGRAM_RU)
                } else {
                    uri = Uri.parse(INSTAGRAM)
                }
                val likeInstagram = Intent(Intent.ACTION_VIEW, uri)
                // Pinning the package limits the intent to that one app, so resolveActivity
                // returns null when it is not installed. The else branch then resends the same uri
                // without a package, so any browser can handle it.
                likeInstagram.setPackage(INSTAGRAM_PACKAGE)
                if (likeInstagram.resolveActivity(requireContext().packageManager) != null) {
                    startActivity(likeInstagram)
                } else {
                    val browserIntent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(browserIntent)
                }
            }

        binding.emailLayout
            .setOnClickListener {
                // ACTION_SENDTO with a mailto uri offers only apps that handle that scheme, and
                // the subject is prefilled from the query.
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse(MAIL_URI)
                startActivity(intent)
            }

        binding.websiteLayout
            .setOnClickListener {

                val websites = mapOf(
                    "ru" to WEBSITE_RU,
                    DEFAULT to WEBSITE
                )

                // Any locale other than "ru" misses the map and falls back to the DEFAULT entry.
                // For example, "de" gives WEBSITE. The !! cannot fail because that key is always
                // in the map.
                val website = websites[localeUtil.getLocale()]
                    ?: websites[DEFAULT]!!

                val uri = Uri.parse(website)

                val browserIntent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(browserIntent)
            }
    }
}
