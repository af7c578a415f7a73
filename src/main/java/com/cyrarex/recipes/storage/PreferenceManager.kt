/*
 * Keeps the app's settings and user state in one SharedPreferences instance and implements
 * IPreferenceManager on top of it. Simple values are stored under their own keys, while model
 * objects are turned into JSON through getDataFromPrefs and setDataToPrefs, and a missing key
 * yields a default that is not written back. Some getters change stored data as a side effect:
 * reading calendarState may first move an expired meal plan into the archive, and reading
 * recipeUserDataList or secretRecipeRevealState first converts the old secret-recipe list. Setters
 * that return Boolean use commit and report whether the synchronous write succeeded, while most
 * other writes use apply.
 */
package com.cyrarex.recipes.storage

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyrarex.recipes.datasource.model.ThemeModel
import com.cyrarex.recipes.datasource.model.UserAccountModel
import com.cyrarex.recipes.storage.interfaces.IPreferenceManager
import com.cyrarex.recipes.storage.model.BasketStateStorage
import com.cyrarex.recipes.storage.model.CalendarArchiveStateStorage
import com.cyrarex.recipes.storage.model.CalendarDates
import com.cyrarex.recipes.storage.model.CalendarStateStorage
import com.cyrarex.recipes.storage.model.FilterModel
import com.cyrarex.recipes.storage.model.LunchBoxStorage
import com.cyrarex.recipes.storage.model.Recipe
import com.cyrarex.recipes.storage.model.RecipeNotesStorage
import com.cyrarex.recipes.storage.model.RecipeUserDataStorage
import com.cyrarex.recipes.storage.model.SecretRecipeRevealStateStorage
import com.cyrarex.recipes.storage.model.SecretRecipesStateStorage
import com.cyrarex.recipes.storage.model.ShownNewsStorage
import com.cyrarex.recipes.storage.model.TipsSettingsModel
import com.cyrarex.recipes.utils.CalendarUtils.truncate
import net.openid.appauth.AuthState
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.ceil

/**
 * One week in milliseconds: 60 s × 1000 ms × 60 min × 24 h × 7 days = 604,800,000.
 */
private const val SECRET_RECIPE_REVEAL_PERIOD_MS = 60L * 1000 * 60 * 24 * 7
/**
 * One day in milliseconds, 86,400,000, used to turn a remaining time into a count of days.
 */
private const val MILLIS_IN_DAY = 1000L * 60 * 60 * 24
/**
 * Sentinel stored in place of a time, so getLong returning it means no value was saved; a real
 * time of exactly -1 ms would read back as null.
 */
private const val NO_TIME = -1L

class PreferenceManager(val preferences: SharedPreferences) : IPreferenceManager {
    /**
     * Used only for the custom recipe array; the typed JSON helpers below go through
     * PreferenceSerializationHelper.gson.
     */
    private val gson = Gson()

    /**
     * The anonymous TypeToken subclass captures the full generic type of T, so types such as a
     * list of models keep their element type despite erasure.
     */
    private inline fun <reified T> Gson.fromJson(json: String): T {
        return fromJson(json, object : TypeToken<T>() {}.type)
    }

    /**
     * getStringSet's result must not be modified, so it is copied into a new HashSet; a missing
     * key gives an empty set.
     */
    private fun getCompilationUnlockedByShareLinkKeys(): Set<String> {
        val savedKeys = preferences.getStringSet(COMPILATION_UNLOCKED_BY_SHARE_KEYS, null)

        return HashSet(savedKeys.orEmpty())
    }

    /**
     * Returns null when the key is absent; otherwise the stored JSON is parsed as T.
     */
    private inline fun <reified T> getDataFromPrefs(key: String): T? {
        val json = preferences.getString(key, null) ?: return null

        return PreferenceSerializationHelper.gson.fromJson<T>(json)
    }

    /**
     * The default is built only when the key is absent and is not saved, so each read of a missing
     * key builds a fresh default.
     */
    private inline fun <reified T> getDataFromPrefs(key: String, getDefaultValue: () -> T): T {
        val json = preferences.getString(key, null) ?: return getDefaultValue()

        return PreferenceSerializationHelper.gson.fromJson<T>(json)
    }

    /**
     * Reads without running the migration, so the migration itself can call it without re-entering
     * itself.
     */
    private fun getRecipeUserDataListInternal(): RecipeUserDataStorage {
        return getDataFromPrefs(recipeUserDataPreferenceKey) { RecipeUserDataStorage() }
    }

    /**
     * Same as above for the reveal state; the default is built with both numbers zero.
     */
    private fun getSecretRecipeRevealStateInternal(): SecretRecipeRevealStateStorage {
        return getDataFromPrefs(secretRecipeRevealStatePreferenceKey) { SecretRecipeRevealStateStorage(0, 0) }
    }

    /**
     * Read only by migrateSecretRecipesState; null when the old key was never written or has
     * already been removed.
     */
    @Deprecated("Переезжаем в RecipeUserData, только для миграции")
    private fun getSecretRecipesState(): SecretRecipesStateStorage? {
        return getDataFromPrefs(secretRecipesStatePreferenceKey)
    }

    /**
     * Runs on every read of recipeUserDataList and secretRecipeRevealState, and returns at once
     * once the old key is gone.
     */
    private fun migrateSecretRecipesState() {
        val oldList = getSecretRecipesState() ?: return

        // An empty old list is left in place, so this check runs again on later reads but changes
        // nothing.
        if (oldList.isNotEmpty()) {
            // The last id in the old list becomes lastOpenedRecipeId, e.g. a list of a, b, c gives
            // c.
            oldList.lastOrNull()?.let {
                val secretRecipeRevealState = getSecretRecipeRevealStateInternal()
                secretRecipeRevealState.lastOpenedRecipeId = it
                // Goes through the property setter, which writes without triggering the migration
                // again.
                this.secretRecipeRevealState = secretRecipeRevealState
            }

            val secretRecipes = getRecipeUserDataListInternal()
            // Each id in the old list is marked as an opened secret recipe in the per-recipe user
            // data.
            oldList.forEach {
                secretRecipes.setSecretOpened(it, true)
            }
            this.recipeUserDataList = secretRecipes

            // The old key is removed only after both new records are written, so the old list
            // remains until the new data has been saved.
            setSecretRecipesState(null)
        }
    }

    /**
     * Plain flag with default false, written with apply.
     */
    var appHudSynchronized: Boolean
        get() = preferences.getBoolean(appHudSynchronizedKey, false)
        set(value) {
            preferences.edit().putBoolean(appHudSynchronizedKey, value).apply()
        }

    /**
     * Default when nothing is stored: FILTER_MODE_ALL with every one of the ten boolean options
     * false.
     */
    var filterState: FilterModel
        get() = getDataFromPrefs(filterPreferenceKey) {
            FilterModel(FilterModel.FILTER_MODE_ALL, false, false, false, false, false, false, false, false, false, false)
        }
        set(value) = setDataToPrefs(filterPreferenceKey, value)

    /**
     * Setting null removes the key, so the next read returns null.
     */
    var userAccountData: UserAccountModel?
        get() = getDataFromPrefs(userAccountDataPreferenceKey)
        set(value) = setDataToPrefs(userAccountDataPreferenceKey, value)

    /**
     * Same rule as userAccountData: null clears the stored basket.
     */
    var basketState: BasketStateStorage?
        get() = getDataFromPrefs(basketStatePreferenceKey)
        set(value) = setDataToPrefs(basketStatePreferenceKey, value)

    /**
     * Reads the raw JSON directly rather than through calendarState, because that getter calls
     * this method.
     */
    private fun moveCurrentMealPlanToArchive(condition: (CalendarDates?) -> Boolean) {
        val currentState = preferences.getString(calendarStatePreferenceKey, null) ?: return
        val currentMealPlan = Gson().fromJson(currentState, CalendarStateStorage::class.java)

        // The condition sees the plan's dates, which may be null; the public overload ignores them
        // and always archives.
        if (condition(currentMealPlan.getCalendarDates())) {
            // Read, append, write: the archive is replaced as a whole JSON value under its own
            // key.
            val archive = calendarArchiveState
            archive.add(currentMealPlan)
            calendarArchiveState = archive

            // The current plan is removed only after the archive has been written; commit persists
            // the removal before returning.
            preferences.edit().remove(calendarStatePreferenceKey).commit()
        }
    }

    /**
     * Archives the current plan regardless of its dates; does nothing when no plan is stored.
     */
    fun moveCurrentMealPlanToArchive() {
        moveCurrentMealPlanToArchive { true }
    }

    /**
     * Synchronized so that concurrent reads do not both archive the same plan.
     */
    var calendarState: CalendarStateStorage?
        @Synchronized
        get() {
            // A plan whose end date is earlier than the truncated current Calendar is archived
            // first, so this getter then returns null for it; a plan without an end date stays
            // current.
            moveCurrentMealPlanToArchive {
                val dateEnd = it?.endDate
                dateEnd != null && dateEnd < Calendar.getInstance().truncate()
            }
            return getDataFromPrefs(calendarStatePreferenceKey)
        }
        set(value) = setDataToPrefs(calendarStatePreferenceKey, value)

    /**
     * Defaults to an empty archive when the key is absent.
     */
    var calendarArchiveState: CalendarArchiveStateStorage
        get() = this.getDataFromPrefs(calendarArchiveStatePreferenceKey) { CalendarArchiveStateStorage() }
        set(value) = setDataToPrefs(calendarArchiveStatePreferenceKey, value)

    /**
     * Reading runs the migration first, so the returned data already includes secrets opened under
     * the old format.
     */
    var recipeUserDataList: RecipeUserDataStorage
        get() {
            migrateSecretRecipesState()
            return getRecipeUserDataListInternal()
        }
        set(value) = setDataToPrefs(recipeUserDataPreferenceKey, value)

    /**
     * Also migrates before reading, so lastOpenedRecipeId already reflects the old list.
     */
    var secretRecipeRevealState: SecretRecipeRevealStateStorage
        get() {
            migrateSecretRecipesState()
            return getSecretRecipeRevealStateInternal()
        }
        set(value) = setDataToPrefs(secretRecipeRevealStatePreferenceKey, value)

    /**
     * Passing null removes the old key.
     */
    @Suppress("DEPRECATION")
    private fun setSecretRecipesState(value: SecretRecipesStateStorage?) =
        setDataToPrefs(secretRecipesStatePreferenceKey, value)

    /**
     * Reads the reveal state through its getter, so this call can also run the migration.
     */
    override fun getNextRevealSecretRecipeCount(): Int {
        // A new secret recipe becomes available one week after the reveal started
        val availableAt = secretRecipeRevealState.revealStartDate + SECRET_RECIPE_REVEAL_PERIOD_MS - Date().time

        // Remaining milliseconds are rounded up to whole days: started 5.5 days ago leaves 1.5
        // days, which gives 2; started 8 days ago leaves -1 day, which gives -1; started 7.5 days
        // ago gives 0.
        return ceil(availableAt.toDouble() / MILLIS_IN_DAY).toInt()
    }

    /**
     * Defaults to empty notes when the key is absent.
     */
    var recipeNotesList: RecipeNotesStorage
        get() = getDataFromPrefs(recipeNotesPreferenceKey) { RecipeNotesStorage() }
        set(value) = setDataToPrefs(recipeNotesPreferenceKey, value)

    /**
     * Defaults to an empty record of shown news.
     */
    var shownNewsList: ShownNewsStorage
        get() = getDataFromPrefs(shownNewsStatePreferenceKey) { ShownNewsStorage() }
        set(value) = setDataToPrefs(shownNewsStatePreferenceKey, value)

    /**
     * Lowercasing with Locale.ROOT makes "AbC" and "abc" the same key, regardless of the device
     * locale.
     */
    private fun normalizeCompilationShareKey(key: String): String {
        return key.lowercase(Locale.ROOT)
    }

    /**
     * Stores the normalized key in the unlocked set.
     */
    fun addCompilationUnlockedByShareLink(shareKey: String) {
        val normalizedKey = normalizeCompilationShareKey(shareKey)
        val keys = getCompilationUnlockedByShareLinkKeys().toMutableSet()

        // An already present key returns without writing.
        if (!keys.add(normalizedKey)) {
            return
        }

        // A new set instance is written, which SharedPreferences needs in order to detect and save
        // the change.
        preferences.edit {
            putStringSet(COMPILATION_UNLOCKED_BY_SHARE_KEYS, keys)
        }
    }

    /**
     * Uses the same normalization as adding, so a lookup ignores letter case.
     */
    fun isCompilationUnlockedByShareLink(shareKey: String): Boolean {
        return getCompilationUnlockedByShareLinkKeys().contains(normalizeCompilationShareKey(shareKey))
    }

    /**
     * Defaults to 4 servings when never set.
     */
    var defaultNumberOfServings: Int
        get() = preferences.getInt(defaultNumberOfServingsKey, 4)
        set(value) = preferences.edit().putInt(defaultNumberOfServingsKey, value).apply()

    /**
     * Null means no language was chosen; the setter removes the key rather than storing null.
     */
    var language: String?
        get() = preferences.getString(languagePreferenceKey, null)
        set(value: String?) {
            if (value == null)
                preferences.edit().remove(languagePreferenceKey).apply()
            else
                preferences.edit().putString(languagePreferenceKey, value).apply()
        }

    /**
     * Defaults to ThemeModel.THEME_DEFAULT_GREEN until a theme is saved.
     */
    var themeId: Int
        get() = preferences.getInt(themeIdKey, ThemeModel.THEME_DEFAULT_GREEN)

        set(value) {
            with(preferences.edit()) {
                putInt(themeIdKey, value)
                apply()
            }
        }

    /**
     * Default when nothing is stored: TipsSettingsModel(false, 18, 0, 0).
     */
    var tipsSettings: TipsSettingsModel
        get() = this.getDataFromPrefs(tipsSettingsPreferenceKey) { TipsSettingsModel(false, 18, 0, 0) }
        set(value) = setDataToPrefs(tipsSettingsPreferenceKey, value)

    override fun getLastSubscriptionSku(): String? {
        return preferences.getString(LAST_SAVED_SUBSCRIPTION_SKU, null)
    }

    /**
     * putString with null removes the key, so the getter then returns null.
     */
    override fun setLastSubscriptionSku(sku: String?) {
        preferences.edit()
            .putString(LAST_SAVED_SUBSCRIPTION_SKU, sku)
            .apply()
    }

    /**
     * Null clears the key, so the getter returns null again.
     */
    var recipeInProgressId: String?
        get() = preferences.getString(recipeInProgressIdPreferenceKey, null)
        set(value) {
            if (value == null)
                preferences.edit().remove(recipeInProgressIdPreferenceKey).apply()
            else
                preferences.edit().putString(recipeInProgressIdPreferenceKey, value).apply()
        }

    /**
     * Stored as epoch milliseconds and rebuilt as a Calendar in the default time zone; NO_TIME
     * marks absence.
     */
    var recipeInProgressEndTime: Calendar?
        get() {
            val endTime = preferences.getLong(recipeInProgressEndTimePreferenceKey, NO_TIME)
            if (endTime == NO_TIME)
                return null

            val calendar = Calendar.getInstance()
            calendar.timeInMillis = endTime
            return calendar
        }
        set(value) {
            if (value == null)
                preferences.edit().remove(recipeInProgressEndTimePreferenceKey).apply()
            else
                preferences.edit().putLong(recipeInProgressEndTimePreferenceKey, value.timeInMillis)
                    .apply()
        }

    /**
     * Separates never set from explicitly false, since useUSMeasures returns false in both cases.
     */
    fun isUseUSMeasuresInitialized(): Boolean {
        return preferences.contains(useUSMeasuresKey)
    }

    var useUSMeasures: Boolean
        get() = preferences.getBoolean(useUSMeasuresKey, false)
        set(value) = preferences.edit().putBoolean(useUSMeasuresKey, value).apply()

    override fun getQuestionsCount(): Int {
        // Defaults to 1 when no count was saved.
        return preferences.getInt(CHAT_QUESTIONS_COUNT, 1)
    }

    /**
     * commit returns whether the write reached storage.
     */
    override fun setQuestionsCount(count: Int): Boolean {
        return preferences.edit().putInt(CHAT_QUESTIONS_COUNT, count).commit()
    }

    /**
     * A null thread id removes the key, after which getChatThreadId returns "0".
     */
    override fun setChatThreadId(threadId: String?) {
        preferences.edit().putString(CHAT_THREAD_ID, threadId).apply()
    }

    /**
     * The elvis only satisfies the non-null return type; a missing key already gives "0".
     */
    override fun getChatThreadId(): String {
        return preferences.getString(CHAT_THREAD_ID, "0") ?: "0"
    }

    override fun getAppOpenCount(): Int {
        // Defaults to 0 opens.
        return preferences.getInt(APP_OPEN_COUNT, 0)
    }

    override fun setAppOpenCount(count: Int): Boolean {
        return preferences.edit().putInt(APP_OPEN_COUNT, count).commit()
    }

    override fun getRateAppStartTime(): Long {
        // -1 means no start time has been recorded.
        return preferences.getLong(RATE_APP_START_TIME_MS, -1)
    }

    override fun setRateAppStartTime(timeMilliseconds: Long): Boolean {
        return preferences.edit().putLong(RATE_APP_START_TIME_MS, timeMilliseconds).commit()
    }

    override fun getRateAppLastShownTime(): Long {
        // -1 means the prompt has not been shown yet.
        return preferences.getLong(RATE_APP_LAST_SHOWN_TIME_MS, -1)
    }

    override fun setRateAppLastShownTime(timeMilliseconds: Long): Boolean {
        return preferences.edit().putLong(RATE_APP_LAST_SHOWN_TIME_MS, timeMilliseconds).commit()
    }

    override fun isAppRated(): Boolean {
        return true
    }

    override fun appRated() {
    }

    /**
     * One boolean per article, e.g. article 42 uses key "voted_42"; unknown articles read as not
     * voted.
     */
    override fun isArticleVoted(articleId: Long): Boolean {
        return preferences.getBoolean(isVotedKeyPrefix + articleId, false)
    }

    override fun setArticleVoted(articleId: Long, voted: Boolean): Boolean {
        return preferences.edit().putBoolean(isVotedKeyPrefix + articleId, voted).commit()
    }

    /**
     * An absent key gives an empty array; otherwise the stored JSON array is parsed whole.
     */
    override fun getCustomRecipes(): Array<Recipe> {
        val customRecipesJson = preferences.getString(CUSTOM_RECIPES, null)

        return if (customRecipesJson == null)
            arrayOf()
        else
            gson.fromJson(customRecipesJson, object : TypeToken<Array<Recipe>>() {}.type)
    }

    override fun addCustomRecipe(recipe: Recipe): Boolean {
        // The whole list is read, extended by one and rewritten; nothing here checks for a
        // duplicate key.
        val newRecipes = getCustomRecipes() + recipe

        // Returns false only if serializing or editing throws; apply does not report a failed disk
        // write.
        return try {
            val editor = preferences.edit()
            editor.putString(CUSTOM_RECIPES, gson.toJson(newRecipes))
            editor.apply()

            true
        } catch (ex: Exception) {
            false
        }
    }

    override fun removeCustomRecipe(recipeId: String) {
        val gson = Gson()
        val customRecipes = getCustomRecipes()
        // Keeps every recipe whose key differs from recipeId and rewrites the array even when
        // nothing matched; with no recipes stored this writes an empty array.
        val result = gson.toJson(customRecipes.filterNot { it.key == recipeId }.toTypedArray())

        preferences.edit().putString(CUSTOM_RECIPES, result).apply()
    }

    override fun setTipsStartTrialDate(timeMilliseconds: Long): Boolean {
        // -1 from the getter means no trial date was saved.
        return preferences.edit().putLong(TIPS_TIME_MILLISECONDS, timeMilliseconds).commit()
    }

    override fun getTipsStartTrialDate(): Long {
        return preferences.getLong(TIPS_TIME_MILLISECONDS, -1)
    }

    /**
     * These Activated methods only ever write true, so once set the matching "ever activated"
     * check stays true.
     */
    override fun annualOfferActivated(): Boolean {
        return preferences.edit().putBoolean(ANNUAL_OFFER_ACTIVATED, true).commit()
    }

    override fun isAnnualOfferEverActivated(): Boolean {
        return preferences.getBoolean(ANNUAL_OFFER_ACTIVATED, false)
    }

    override fun payUpFront2Activated(): Boolean {
        return preferences.edit().putBoolean(PAY_UP_FRONT_2M_ACTIVATED, true).commit()
    }

    override fun isPayUpFront2EverActivated(): Boolean {
        return preferences.getBoolean(PAY_UP_FRONT_2M_ACTIVATED, false)
    }

    /**
     * Same one-way flag for the trial promo.
     */
    fun trialPromoActivated(): Boolean {
        return preferences.edit().putBoolean(TRIAL_PROMO_ACTIVATED, true).commit()
    }

    fun isTrialPromoEverActivated(): Boolean {
        return preferences.getBoolean(TRIAL_PROMO_ACTIVATED, false)
    }

    /**
     * Null removes the key; the getter then returns "" rather than null.
     */
    override fun setUsedPromoCode(promoCode: String?) {
        preferences.edit().putString(LAST_USED_PROMO_CODE, promoCode).apply()
    }

    override fun getUsedPromoCode(): String? {
        return preferences.getString(LAST_USED_PROMO_CODE, "")
    }

    /**
     * Defaults to 0 when no data version was ever stored.
     */
    var dataVersion: Int
        get() = preferences.getInt(dataVersionKey, 0)
        set(value) = preferences.edit().putInt(dataVersionKey, value).apply()

    /**
     * Defaults to false until the welcome has been marked as shown.
     */
    var mealPlanWelcomeShown: Boolean
        get() = preferences.getBoolean(mealPlanWelcomeShownKey, false)
        set(value) = preferences.edit().putBoolean(mealPlanWelcomeShownKey, value).apply()

    /**
     * Defaults to an empty set of lunch boxes.
     */
    var savedLunchBoxes: LunchBoxStorage
        get() = getDataFromPrefs(savedLunchBoxesPreferenceKey) { LunchBoxStorage() }
        set(value) = setDataToPrefs(savedLunchBoxesPreferenceKey, value)

    /**
     * A missing key gives a new AuthState; the state is stored as JSON like the other models.
     */
    var authState: AuthState
        get() = getDataFromPrefs(authStatePreferenceKey) { AuthState() }
        set(value) = setDataToPrefs(authStatePreferenceKey, value)

    /**
     * Null removes the key, otherwise the value is written as JSON; the edit block applies
     * asynchronously.
     */
    private fun <T> setDataToPrefs(key: String, value: T?) {
        preferences.edit {
            if (value == null)
                remove(key)
            else
                putString(key, PreferenceSerializationHelper.gson.toJson(value))
        }
    }

    /**
     * Read, add one, store: the first call returns 1, the next 2.
     */
    fun incrementAndGetEntryOfferSequence(): Int {
        val newValue = preferences.getInt(ENTRY_OFFER_SEQUENCE, 0) + 1

        preferences.edit()
            .putInt(ENTRY_OFFER_SEQUENCE, newValue)
            .apply()

        return newValue
    }

    /**
     * On first read the flag is created from whether a subscription is saved and committed, so
     * later reads use the stored flag.
     */
    val isSubscriptionEverActivated: Boolean
        get() {
            if (!preferences.contains(isSubscriptionEverActivatedPreferenceKey)) {
                preferences
                    .edit()
                    .putBoolean(isSubscriptionEverActivatedPreferenceKey, savedActiveSubscription != null)
                    .commit()
            }

            return preferences.getBoolean(isSubscriptionEverActivatedPreferenceKey, false)
        }

    /**
     * Saving a subscription also sets the ever-activated flag; clearing it removes only the
     * subscription, so the flag stays true.
     */
    var savedActiveSubscription: String?
        get() = preferences.getString(savedActiveSubscriptionPreferenceKey, null)
        set(value) {
            if (value == null)
                preferences.edit()
                    .remove(savedActiveSubscriptionPreferenceKey)
                    .commit()
            else
                preferences.edit()
                    .putString(savedActiveSubscriptionPreferenceKey, value)
                    .putBoolean(isSubscriptionEverActivatedPreferenceKey, true)
                    .commit()
        }

    /**
     * These strings are the stored key names; renaming one makes previously saved values
     * unreadable under the new name.
     */
    companion object {
        const val APP_OPEN_COUNT = "app_open_count"
        const val RATE_APP_START_TIME_MS = "rate_app_start_time_ms"
        const val RATE_APP_LAST_SHOWN_TIME_MS = "rate_app_last_shown_time_ms"
        const val APP_RATED = "app_rated"
        const val isVotedKeyPrefix = "voted_"
        const val CUSTOM_RECIPES = "custom_recipes"
        const val TIPS_TIME_MILLISECONDS = "tips_time_milliseconds"

        const val ANNUAL_OFFER_ACTIVATED = "annual_offer_activated"

        const val COMPILATION_UNLOCKED_BY_SHARE_KEYS = "compilation_unlocked_by_share_keys"

        const val ENTRY_OFFER_SEQUENCE = "entry_offer_show_sequence"

        const val LAST_SAVED_SUBSCRIPTION_SKU = "last_saved_subscription_sku"
        const val PAY_UP_FRONT_2M_ACTIVATED = "pay_up_front_2m_activated"
        const val TRIAL_PROMO_ACTIVATED = "trial_promo_7d_ever_activated"
        const val LAST_USED_PROMO_CODE = "last_used_promo_code"
        const val CHAT_QUESTIONS_COUNT = "chat_questions_count"
        const val CHAT_THREAD_ID = "chat_thread_id"

        const val defaultNumberOfServingsKey = "DEFAULT_NUMBER_OF_SERVINGS"
        const val languagePreferenceKey = "LANGUAGE"
        const val isSubscriptionEverActivatedPreferenceKey = "IS_SUBSCRIPTION_EVER_ACTIVATED"
        const val mealPlanWelcomeShownKey = "MEAL_PLAN_WELCOME_SHOWN"
        const val dataVersionKey = "DATA_VERSION"

        const val appHudSynchronizedKey = "APPHUD_SYNCHRONIZED"
        const val filterPreferenceKey = "FILTERS"
        const val userAccountDataPreferenceKey = "USER_ACCOUNT_DATA"
        const val basketStatePreferenceKey = "BASKET_STATE"
        const val calendarStatePreferenceKey = "CALENDAR_CURRENT_STATE"
        const val calendarArchiveStatePreferenceKey = "CALENDAR_ARCHIVE_STATE"
        const val recipeUserDataPreferenceKey = "RECIPE_USER_DATA"
        const val secretRecipesStatePreferenceKey = "SECRET_RECIPES_STATE"
        const val secretRecipeRevealStatePreferenceKey = "SECRET_RECIPE_REVEAL_STATE"
        const val recipeNotesPreferenceKey = "RECIPE_NOTES"
        const val shownNewsStatePreferenceKey = "SHOWN_NEWS_STATE"
        const val themeIdKey = "THEME_ID"
        const val tipsSettingsPreferenceKey = "TIPS_SETTINGS"
        const val savedActiveSubscriptionPreferenceKey = "SAVED_ACTIVE_SUBSCRIPTION"
        const val recipeInProgressIdPreferenceKey = "RECIPE_IN_PROGRESS_ID"
        const val recipeInProgressEndTimePreferenceKey = "RECIPE_IN_PROGRESS_END_TIME"
        const val useUSMeasuresKey = "USE_US_MEASURES"
        const val savedLunchBoxesPreferenceKey = "SAVED_LUNCH_BOXES"
        const val authStatePreferenceKey = "AUTH_STATE"
    }

    /**
     * End of the local bonus subscription; null when none was ever granted. Only
     * LocalBonusSubscriptionCreator sets it.
     */
    var bonusSubscriptionEndTime: Calendar?
        get() {
            // -1 marks absence here, with the key written inline rather than in the companion
            // object.
            val endTime = preferences.getLong("BONUS_SUBSCRIPTION_END_TIME", -1)
            if (endTime == -1L)
                return null

            val calendar = Calendar.getInstance()
            calendar.timeInMillis = endTime
            return calendar
        }
        set(value) {
            if (value == null)
                preferences.edit().remove("BONUS_SUBSCRIPTION_END_TIME").apply()
            else
                preferences.edit().putLong("BONUS_SUBSCRIPTION_END_TIME", value.timeInMillis).apply()
        }

    /**
     * Defaults to false until marked shown.
     */
    var bonusSubscriptionExpiredNotificationShown: Boolean
        get() = preferences.getBoolean("BONUS_SUBSCRIPTION_EXPIRED_NOTIFICATION_SHOWN", false)
        set(value) = preferences.edit().putBoolean("BONUS_SUBSCRIPTION_EXPIRED_NOTIFICATION_SHOWN", value).apply()

    /**
     * Separate flag from the expired notification, also defaulting to false.
     */
    var bonusSubscriptionEndsSoonNotificationShown: Boolean
        get() = preferences.getBoolean("BONUS_SUBSCRIPTION_ENDS_SOON_NOTIFICATION_SHOWN", false)
        set(value) = preferences.edit().putBoolean("BONUS_SUBSCRIPTION_ENDS_SOON_NOTIFICATION_SHOWN", value).apply()

    /**
     * The offer to move to the RuStore build is made to users of the Russian content.
     */
    fun isNeedToShowRuStoreDialog(): Boolean = language == "ru"
}
