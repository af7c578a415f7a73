/*
 * A settings screen that binds its layout to the filters, settings and tips view models and
 * connects each row to a view-model call or a navigation target. The activity-result launchers are
 * registered in onCreate, before the view exists; onViewCreated then sets the localized texts,
 * starts observers and attaches click handlers. Three observers hold most of the logic. The theme
 * observer caches the theme color and recolors the theme selectors, language pills and promo icon.
 * The subscription observer caches whether the user has paid and switches the subscription button,
 * promo row and tips controls, and the US-measures observer saves that setting. Language and theme
 * taps change state in the settings view model, and the screen follows through
 * updateLanguageSection or the theme observer.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.datetime.timePicker
import com.cyrarex.recipes.R
import com.cyrarex.recipes.databinding.FragmentV2SettingsBinding
import com.cyrarex.recipes.datasource.model.ThemeModel
import com.cyrarex.recipes.providers.LanguageManager
import com.cyrarex.recipes.storage.SubscriptionActiveStatus
import com.cyrarex.recipes.storage.model.events.EventBuilder
import com.cyrarex.recipes.storage.model.events.EventType
import com.cyrarex.recipes.storage.subscription.SubscriptionManagerState
import com.cyrarex.recipes.uiv2.dialogs.RuStoreNotAuthDialog
import com.cyrarex.recipes.uiv2.viewmodels.NavigationPosition
import com.cyrarex.recipes.uiv2.viewmodels.SubscriptionSource
import com.cyrarex.recipes.utils.AppContentLockUtil
import com.cyrarex.recipes.utils.PermissionUtil
import org.koin.core.component.inject

private const val RUSTORE_PACKAGE = "ru.vk.store"
private const val RUSTORE = "rustore"
private const val RUSTORE_URL = "rustore://auth/"

/**
 * A [androidx.fragment.app.Fragment] that shows the application settings.
 */
class SettingsFragment : MainActivityDirectFragment() {

    private lateinit var binding: FragmentV2SettingsBinding
    override val showBottomNavigationView = true
    override val activeNavigationViewItem: Int? = R.id.navigation_v2_settings

    /**
     * Requests the notification permission. When tips are turned on while the permission is
     * missing, the grant callback registered in onCreate is what enables them.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Supplies the current language code that updateLanguageSection and scrollToSelectedLanguage
     * read.
     */
    val languageManager by inject<LanguageManager>()
    /**
     * Turns a SubscriptionActiveStatus into the paid and tips-availability answers the
     * subscription observer uses.
     */
    private val appContentLockUtil by inject<AppContentLockUtil>()

    /**
     * The color resource of the current theme. It stays mainGreenColor until the theme observer
     * delivers a theme, and getColorStateList and the promo icon read it.
     */
    private var themeColor = R.color.mainGreenColor
    /**
     * Starts true and is replaced on each subscription status delivery. The manage-subscription
     * tap uses it to choose between subscription management and the upsell sheet.
     */
    private var isSubscriptionPaid = true

    private val showRuStoreDialog = mutableStateOf(false)
    /**
     * A [View] list of every available theme selector.
     */
    private val themeSelectors: List<View> by lazy {
        // Lazy, so binding is first read when setSelectedThemeSelector runs from the theme
        // observer, after onCreateView has assigned it.
        listOf(
            binding.themeSettingsLayout.themePillowRed,
            binding.themeSettingsLayout.themeFadedOrange,
            binding.themeSettingsLayout.themeAnnoyingYellow,
            binding.themeSettingsLayout.themeDefaultGreen,
            binding.themeSettingsLayout.themeAcidGreen,
            binding.themeSettingsLayout.themeCommonBlue
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both launchers are registered in onCreate because the Activity Result API requires
        // registration no later than the fragment's creation.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                intent?.let { viewModelProvider.authViewModel.processAuthResult(it) }
            }
        }

        requestPermissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
            ) { isGranted: Boolean ->
                if (isGranted) {
                    viewModelProvider.tipsViewModel.saveTipsEnabledSettings(true)
                } else {
                    Toast.makeText(
                        activity,
                        R.string.permission_notifications_denied,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout's binding expressions read the three view models set here, and the fragment
        // is the lifecycle owner for any LiveData those expressions use.
        this.binding = FragmentV2SettingsBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = this
            it.filtersViewModel = viewModelProvider.filtersViewModel
            it.settingsViewModel = viewModelProvider.settingsViewModel
            it.tipsViewModel = viewModelProvider.tipsViewModel
        }
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This first pass tints the selected pill with the default themeColor. The theme observer
        // repeats it once the real theme arrives.
        updateLanguageSection()
        // From Android 13, notifications need a runtime permission. If tips are stored as enabled
        // but the permission is not granted, the stored setting is switched off to match.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (viewModelProvider.tipsViewModel.tipsEnabled.value == true &&
                !PermissionUtil.isNotificationPermissionGranted(requireContext())
            ) {
                viewModelProvider.tipsViewModel.saveTipsEnabledSettings(false)
            }
        }
        viewModelProvider.settingsViewModel.theme.observe(viewLifecycleOwner) { theme ->
            setSelectedThemeSelector(theme)
            // themeColor must be set before setPromoCodeIconColor and updateLanguageSection run,
            // because getColorStateList reads it when tinting the selected language pill.
            themeColor = theme.colorResourceId
            binding.subscriptionActivateButton.setBackgroundResource(theme.buttonBackgroundResourceId)
            setPromoCodeIconColor(themeColor)
            updateLanguageSection()
            binding.showTipsAtValue.setTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        theme.colorResourceId
                    )
                )
            )
        }
        binding.toolbar.title = stringDataSource.getString("settings")
        binding.manageSubscriptionTitle.text = stringDataSource.getString("managesubscription")
        binding.subscriptionActivateButton.text = stringDataSource.getString("activate")
        binding.foodPreferencesSectionTitle.text = stringDataSource.getString("dietarypreferences")
        viewModelProvider.filtersViewModel.initFilters()
        binding.languageSectionTitle.text = stringDataSource.getString("language")
        binding.useUSMeasures.text = stringDataSource.getString("useusmeasures")
        binding.subscriptionAndRewardsTitle.text =
            stringDataSource.getString("subscriptionandrewards")
        binding.promoCodeTitle.text = stringDataSource.getString("promocode")
        binding.healthProfileTitle.text = stringDataSource.getString("healthprofile")
        binding.recipesFiltersTitle.text = stringDataSource.getString("recipesfilters")
        binding.cookingOptionsTitle.text = stringDataSource.getString("cookingoptions")
        binding.themeSettingsLayout.colorSchemeSectionTitle.text =
            stringDataSource.getString("colorscheme")
        binding.generalSectionTitle.text = stringDataSource.getString("general")
        binding.supportSectionTitle.text = stringDataSource.getString("support")
        binding.aboutUs.text = stringDataSource.getString("author")
        binding.contactUs.text = stringDataSource.getString("contactus")

        binding.tipsForParentsSectionTitle.text = stringDataSource.getString("tipstitle")
        binding.showTipsAtCaption.text = stringDataSource.getString("showtips")
        binding.appVersion.text = "v8.2.0"
        // Each status delivery refreshes the cached paid flag and the three status-dependent
        // sections. isTipsFeatureAvailable also replaces the tips click handlers each time.
        viewModelProvider.subscriptionViewModel.isSubscriptionActive
            .observe(viewLifecycleOwner) { isSubscriptionActive ->
                isSubscriptionPaid = appContentLockUtil.isSubscriptionActive(isSubscriptionActive)
                displaySubscriptionButton(isSubscriptionActive)
                isPromoCodeFeatureAvailable(isSubscriptionActive)
                isTipsFeatureAvailable(isSubscriptionActive)
            }
        // Saves the measures setting whenever useUSMeasures emits, including the current value
        // LiveData delivers when observation starts.
        viewModelProvider.settingsViewModel.useUSMeasures.observe(viewLifecycleOwner) {
            viewModelProvider.settingsViewModel.saveUseUSMeasures()
        }
        binding.promoCodeLayout.setOnClickListener {
            goToNavigationPosition(NavigationPosition.PromoCode)
        }
        binding.healthProfileLayout.setOnClickListener {
            goToNavigationPosition(NavigationPosition.HealthProfile)
        }
        binding.recipesFiltersLayout.setOnClickListener {
            goToNavigationPosition(NavigationPosition.RecipesFilters)
        }
        binding.cookingOptionsLayout.setOnClickListener {
            goToNavigationPosition(NavigationPosition.CookingOptions)
        }

        // A language tap stores the new code, then redraws the pills from what languageManager
        // reports. The redraw also scrolls the row to the chosen pill.
        binding.englishLanguage.setOnClickListener {
            viewModelProvider.settingsViewModel.changeCurrentLanguage("en")
            updateLanguageSection()
        }

        binding.russianLanguage.setOnClickListener {
            viewModelProvider.settingsViewModel.changeCurrentLanguage("ru")
            updateLanguageSection()
        }

        binding.germanLanguage.setOnClickListener {
            viewModelProvider.settingsViewModel.changeCurrentLanguage("de")
            updateLanguageSection()
        }

        binding.ptLanguage.setOnClickListener {
            viewModelProvider.settingsViewModel.changeCurrentLanguage("pt")
            updateLanguageSection()
        }

        // A theme tap only updates the settings view model. The selector scale, the pill tint and
        // the other colors change when the theme observer receives the new theme.
        binding.themeSettingsLayout.themePillowRed.setOnClickListener {
            viewModelProvider.settingsViewModel.selectTheme(ThemeModel.THEME_PILLOW_RED)
        }

        binding.themeSettingsLayout.themeFadedOrange.setOnClickListener {
            viewModelProvider.settingsViewModel.selectTheme(ThemeModel.THEME_FADED_ORANGE)
        }

        binding.themeSettingsLayout.themeAnnoyingYellow.setOnClickListener {
            viewModelProvider.settingsViewModel.selectTheme(ThemeModel.THEME_ANNOYING_YELLOW)
        }

        binding.themeSettingsLayout.themeDefaultGreen.setOnClickListener {
            viewModelProvider.settingsViewModel.selectTheme(ThemeModel.THEME_DEFAULT_GREEN)
        }

        binding.themeSettingsLayout.themeAcidGreen.setOnClickListener {
            viewModelProvider.settingsViewModel.selectTheme(ThemeModel.THEME_ACID_GREEN)
        }

        binding.themeSettingsLayout.themeCommonBlue.setOnClickListener {
            viewModelProvider.settingsViewModel.selectTheme(ThemeModel.THEME_COMMON_BLUE)
        }

        binding.aboutUsLayout.setOnClickListener {
            goToNavigationPosition(NavigationPosition.About)
        }

        binding.contactUsLayout.setOnClickListener {
            goToNavigationPosition(NavigationPosition.ContactUs)
        }

        binding.manageSubscriptionLayout.setOnClickListener {
            // The source is posted before a dialog opens so that
            // SubscriptionFragment.showSubscription can log it as the origin of the upsell.
            viewModelProvider.subscriptionViewModel.subscriptionSource.postValue(
                SubscriptionSource.SettingsManageSubscription()
            )
            // Paid users go to subscription management. Everyone else triggers an upsell event and
            // gets the subscription sheet.
            if (isSubscriptionPaid) {
                mainActivity.showDialogFragment(ManageSubscriptionFragment())
            } else {
                sendUpsellEvent()
                mainActivity.showDialogFragment(SubscriptionFragment())
            }
        }
    }

    private fun updateLanguageSection() {
        // Only the current language is highlighted. An unknown code highlights nothing, and the
        // scroll below falls back to English. Each pill first takes back its unselected look.
        for (pill in listOf(binding.englishLanguage, binding.russianLanguage, binding.germanLanguage, binding.ptLanguage)) {
            pill.backgroundTintList = null
            pill.setTextColor(ContextCompat.getColor(requireContext(), R.color.textPrimaryColor))
        }
        when (languageManager.getCurrentLanguageParam()) {
            "de" -> {
                binding.germanLanguage.backgroundTintList = getColorStateList()
                binding.germanLanguage.setTextColor(ColorStateList.valueOf(Color.WHITE))
            }

            "ru" -> {
                binding.russianLanguage.backgroundTintList = getColorStateList()
                binding.russianLanguage.setTextColor(ColorStateList.valueOf(Color.WHITE))
            }

            "pt" -> {
                binding.ptLanguage.backgroundTintList = getColorStateList()
                binding.ptLanguage.setTextColor(ColorStateList.valueOf(Color.WHITE))
            }

            "en" -> {
                binding.englishLanguage.backgroundTintList = getColorStateList()
                binding.englishLanguage.setTextColor(ColorStateList.valueOf(Color.WHITE))
            }
        }
        scrollToSelectedLanguage(languageManager.getCurrentLanguageParam())
    }

    private fun scrollToSelectedLanguage(selectedLanguage: String) {
        val selectedView: TextView = when (selectedLanguage) {
            "en" -> binding.englishLanguage
            "ru" -> binding.russianLanguage
            "pt" -> binding.ptLanguage
            "de" -> binding.germanLanguage
            else -> binding.englishLanguage
        }

        // At a density of 3.0, 16 dp is 48 px. A pill whose left edge is at 300 px then scrolls
        // the row to 252 px, leaving a margin before the selected pill.
        val offsetDp = 16f
        val offsetPx = (offsetDp * resources.displayMetrics.density).toInt()

        // Posted so the pill's left edge is read on a later turn of the main thread, not during
        // onViewCreated before the row may have been laid out.
        binding.horizontalScrollView.post {
            val scrollX = selectedView.left - offsetPx
            binding.horizontalScrollView.smoothScrollTo(scrollX, 0)
        }
    }

    /**
     * Builds a [ColorStateList] from the color of the selected theme.
     *
     * @return The [ColorStateList] of the current theme color.
     */
    private fun getColorStateList(): ColorStateList {
        // A single-color list, so every state of the selected pill shows the same theme color.
        return ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                themeColor
            )
        )
    }

    /**
     * Sets the color of the promo code icon in accordance to the current selected theme.
     *
     * @param color The id of the desired color resource.
     */
    private fun setPromoCodeIconColor(color: Int) {
        // mutate gives this icon its own drawable state, so the tint does not spread to other
        // drawables that share the same resource. wrap lets DrawableCompat apply the tint on every
        // API level.
        val drawable = binding.promoCodeTitle.compoundDrawablesRelative[0]?.mutate()?.let {
            DrawableCompat.wrap(
                it
            )
        }
        drawable?.let{
            DrawableCompat.setTint(
                drawable,
                ContextCompat.getColor(
                    requireContext(),
                    color
                )
            )
        }

        // The wrapped drawable can be a different object, so it is set back as the start drawable.
        // If the title had no start drawable, this sets null and the title stays without an icon.
        binding.promoCodeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawable,
            null,
            null,
            null
        )
    }

    /**
     * Displays the subscription activate button according to the user's subscription status.
     *
     * @param isSubscriptionActive The [SubscriptionActiveStatus] of the user's subscription.
     */
    private fun displaySubscriptionButton(isSubscriptionActive: SubscriptionActiveStatus) {
        // Only Paid hides the activate button; every other status shows it.
        if (isSubscriptionActive == SubscriptionActiveStatus.Paid) {
            binding.subscriptionActivateButton.visibility = View.GONE
        } else {
            binding.subscriptionActivateButton.visibility = View.VISIBLE
        }
    }

    /**
     * Defines the visibility of the promo code feature according to the user's subscription status.
     *
     * @param isSubscriptionActive The [SubscriptionActiveStatus] of the user's subscription.
     */
    private fun isPromoCodeFeatureAvailable(isSubscriptionActive: SubscriptionActiveStatus) {
        // Paid users lose the promo code row and its divider; every other status shows both.
        if (isSubscriptionActive == SubscriptionActiveStatus.Paid) {
            binding.promoCodeLayout.visibility = View.GONE
            binding.promoCodeDivider.visibility = View.GONE
        } else {
            binding.promoCodeLayout.visibility = View.VISIBLE
            binding.promoCodeDivider.visibility = View.VISIBLE
        }
    }

    private fun isTipsFeatureAvailable(isSubscriptionActive: SubscriptionActiveStatus) {
        // appContentLockUtil decides availability. Either branch installs new click handlers that
        // replace those from an earlier status delivery.
        if (appContentLockUtil.isTipsContentAvailable(isSubscriptionActive)) {
            binding.tipsEnabledSwitch.visibility = View.VISIBLE
            binding.tipsLockedImage.visibility = View.GONE
            binding.tipsSwitcherLayout.setOnClickListener {
                // The target state is the opposite of what the switch shows now. This handler only
                // passes it to the tips view model and never flips the switch itself.
                val tipsEnabled = !binding.tipsEnabledSwitch.isChecked
                // From Android 13, turning tips on without the notification permission launches
                // the request, and the grant callback saves the setting. Turning tips off, or
                // turning them on on older versions, saves directly.
                if (tipsEnabled && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)) {
                    if (!PermissionUtil.isNotificationPermissionGranted(requireContext())) {
                        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        viewModelProvider.tipsViewModel.saveTipsEnabledSettings(tipsEnabled)
                    }
                } else {
                    viewModelProvider.tipsViewModel.saveTipsEnabledSettings(tipsEnabled)
                }

            }
            binding.showTipsAtValue.setOnClickListener {
                // The time picker's callback saves the chosen time as the tips show time.
                MaterialDialog(requireContext()).show {
                    timePicker { _, datetime ->
                        viewModelProvider.tipsViewModel.saveTipsShowTimeSettings(datetime)
                    }
                }
            }
        } else {
            binding.tipsEnabledSwitch.visibility = View.GONE
            binding.tipsLockedImage.visibility = View.VISIBLE
            // In the locked state, tapping the row records the source and an upsell event, then
            // opens the subscription sheet instead of toggling tips.
            binding.tipsSwitcherLayout.setOnClickListener {
                viewModelProvider.subscriptionViewModel.subscriptionSource.postValue(
                    SubscriptionSource.SettingsLockedNutrition()
                )
                EventBuilder(EventType.UpsellShow)
                    .setParam("tips", "settings_screen_switcher")
                    .logEventTo(eventLogger)
                mainActivity.showDialogFragment(SubscriptionFragment())
            }
        }
    }

    /**
     * Highlights the currently chosen theme.
     *
     * @param theme The [ThemeModel] the user currently chose.
     */
    private fun setSelectedThemeSelector(theme: ThemeModel) {
        // The selected swatch grows to 1.3 times its size and the others are reset to 1.0, so the
        // previous choice shrinks back. If no selector id matches the theme, all swatches stay at
        // normal size.
        val scale = 1.3f // scale 30%

        for (themeSelector in themeSelectors) {
            val transform = if (themeSelector.id == theme.selectorId) {
                scale
            } else {
                1.0f
            }
            themeSelector.apply {
                scaleX = transform
                scaleY = transform
            }
        }
    }

    /**
     * Logs an upsell event for the subscription button of the settings screen.
     */
    private fun sendUpsellEvent() {
        EventBuilder(EventType.UpsellShow)
            .setParam("settings", "subscription_button")
            .logEventTo(eventLogger)
    }

    private fun showNoAuthRuStoreDialog(view: View) {
        view.findViewById<ComposeView>(R.id.ruStoreNoAuthDialog)!!.apply {
            showRuStoreDialog.value = true
            setContent {
                if (showRuStoreDialog.value)
                    RuStoreNotAuthDialog(
                        stringDataSource,
                        { showRuStoreDialog.value = false },
                        themeColor,
                        {
                            val intent =
                                Intent(Intent.ACTION_VIEW, Uri.parse(RUSTORE_URL))
                            intent.setPackage(RUSTORE_PACKAGE)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                            showRuStoreDialog.value = false
                        }
                    )
            }
        }
    }

    private fun checkState(view: View) {
        when (viewModelProvider.subscriptionViewModel.subscriptionManagerState.value) {
            SubscriptionManagerState.NotAuthorized -> {
                showNoAuthRuStoreDialog(view)
                return
            }
            SubscriptionManagerState.OK, null -> {}
            else -> {
                Toast.makeText(
                    requireContext(),
                    "Платежи сейчас недоступны. Попробуйте позже.",
                    Toast.LENGTH_LONG
                ).show()
                return
            }
        }
        sendUpsellEvent()
        mainActivity.showDialogFragment(SubscriptionFragment())
    }
}
