/*
 * Defines a fixed catalogue of analytics events, each one an enum constant that carries four
 * values: a numeric code, a lowercase snake_case identifier string, a human-readable Russian title
 * and a Russian body template. The enum holds no mutable state and has no methods, so code that
 * uses it only reads these four properties from a chosen constant. Body templates may contain
 * %name tokens (for example %recipe_name or %sku), and nothing in this enum replaces them, so that
 * is left to whatever code formats the event. Titles are fixed text with no tokens, so they can be
 * shown as they are.
 */
package com.cyrarex.recipes.storage.model.events

/**
 * Each constant overrides all four IEventType properties in its own body rather than receiving
 * them through constructor arguments. The numeric code is set by hand and is not tied to the
 * ordinal: RecipeOpen has ordinal 0 but code 2. Reordering, inserting or removing constants
 * therefore changes ordinal and values() order, but leaves every code and firebaseId as written.
 */
enum class EventType : IEventType
{
    RecipeOpen
    {
        // The lowest code in the enum. The codes rise with declaration order only as far as
        // PaywallContentActivateButton (54), after which the chat bot, category and compilation
        // entries use lower values again, so code order cannot stand in for declaration order.
        override val code: Int = 2
        // Identifiers use lowercase words joined by underscores, and they differ from the constant
        // names (compare SecretRecipeRevealed with secret_recipe_reveal), so a lookup by this
        // string has to compare against firebaseId and not against name.
        override val firebaseId: String = "recipe_open"
        // The title is a short label with no tokens. Where the event takes a parameter, the
        // matching body template adds a token to the same wording.
        override val title: String = "Пользователь открыл рецепт"
        // One token, %recipe_name, placed at the end of the sentence. The same token appears in
        // about a dozen templates below, so a formatter that fills it once covers all
        // recipe-scoped events.
        override val bodyTemplate: String = "Пользователь открыл рецепт %recipe_name"
    },
    SecretRecipeRevealed
    {
        override val code: Int = 3
        override val firebaseId: String = "secret_recipe_reveal"
        override val title: String = "Пользователь открыл \"Секретный рецепт\""
        override val bodyTemplate: String = "Пользователь открыл \"Секретный рецепт\" %recipe_name"
    },
    MealPlanCreated
    {
        override val code: Int = 4
        override val firebaseId: String = "meal_plan_created"
        override val title: String = "Пользователь создал меню в планере"
        // Two tokens in one template. Replacing %days with 7 and %persons with 2 gives "…на 7 дней
        // и 2 персон", so each token must be replaced independently, and replacing only the first
        // one would leave the literal %persons in the text.
        override val bodyTemplate: String = "Пользователь создал меню в планере на %days дней и %persons персон"
    },
    CookingTimerFinished
    {
        override val code: Int = 5
        // Paired with CookingTimerStarted (code 36, "cooking_starts"), which is declared much
        // further down and has a far-from-adjacent code, so the two cooking events cannot be found
        // by looking for neighbouring codes.
        override val firebaseId: String = "cooking_ends"
        override val title: String = "Юзер закончил готовку"
        override val bodyTemplate: String = "Юзер закончил готовку %recipe_name"
    },
    MealPlanRandomized
    {
        override val code: Int = 6
        override val firebaseId: String = "meal_plan_randomized"
        override val title: String = "Юзер нажал на кнопку \"Создать случайное меню\" в планере"
        // With no token in the body, title and bodyTemplate are the same string here, as they are
        // for most parameterless events in this enum.
        override val bodyTemplate: String = "Юзер нажал на кнопку \"Создать случайное меню\" в планере"
    },
    MealPlanAddedToCart
    {
        override val code: Int = 7
        override val firebaseId: String = "meal_plan_added_to_cart"
        override val title: String = "Пользователь добавил ингредиенты из планера в корзину"
        override val bodyTemplate: String = "Пользователь добавил ингредиенты из планера в корзину"
    },
    MealPlanExported
    {
        override val code: Int = 8
        override val firebaseId: String = "meal_plan_exported"
        override val title: String = "Юзер нажал на кнопку \"Сохранить в PDF\""
        override val bodyTemplate: String = "Юзер нажал на кнопку \"Сохранить в PDF\""
    },
    MealPlanWiped
    {
        override val code: Int = 9
        override val firebaseId: String = "meal_plan_wiped"
        override val title: String = "Юзер нажал на кнопку \"Удалить меню\""
        override val bodyTemplate: String = "Юзер нажал на кнопку \"Удалить меню\""
    },
    AdditionalRecipeAdded
    {
        override val code: Int = 10
        override val firebaseId: String = "additional_recipe_added"
        override val title: String = "Юзер добавил прием пищи из планера"
        override val bodyTemplate: String = "Юзер добавил прием пищи из планера %recipe_name"
    },
    MealPlanCustomized
    {
        override val code: Int = 11
        override val firebaseId: String = "meal_plan_customized"
        override val title: String =
            "Юзер заменил блюдо в одном из приемов пищи в планере"
        override val bodyTemplate: String =
            "Юзер заменил блюдо в одном из приемов пищи в планере %recipe_name"
    },
    MealPlanStatsOpened
    {
        override val code: Int = 12
        override val firebaseId: String = "meal_plan_stats_opened"
        override val title: String = "Пользователь открыл статистику в планере"
        override val bodyTemplate: String = "Пользователь открыл статистику в планере"
    },
    TipsOpened
    {
        override val code: Int = 13
        override val firebaseId: String = "tips_opened"
        override val title: String = "Пользователь открыл подсказки"
        // %source is the only token in this template, and the enum does not show which values it
        // takes.
        override val bodyTemplate: String = "Пользователь открыл подсказки %source"
    },
    FilterChanged
    {
        override val code: Int = 14
        override val firebaseId: String = "filter_changed"
        override val title: String = "Пользователь на вкладке \"настройки\" изменил фильтр"
        // Two tokens: %filter names the filter and %enabled carries its new state. Both must be
        // supplied for the sentence to read fully.
        override val bodyTemplate: String =
            "Пользователь на вкладке \"настройки\" изменил фильтр %filter на %enabled"
    },
    UpsellShow
    {
        override val code: Int = 15
        override val firebaseId: String = "upsell_show"
        override val title: String = "Юзер увидел пэйвол"
        override val bodyTemplate: String = "Юзер увидел пэйвол"
    },
    UpsellPurchaseCalled
    {
        override val code: Int = 16
        // This identifier, "subscribe_try", shares no words with the constant name
        // UpsellPurchaseCalled, which shows why the string, not the name, is the value to match
        // on.
        override val firebaseId: String = "subscribe_try"
        override val title: String = "Пользователь нажал на кнопку подписаться"
        override val bodyTemplate: String =
            "Пользователь нажал на кнопку подписаться с SKU %sku"
    },
    SubscriptionCancel
    {
        override val code: Int = 17
        override val firebaseId: String = "subscription_cancel"
        override val title: String = "Пользователь на пэйволле нажал отменить подписку "
        override val bodyTemplate: String =
            "Пользователь на пэйволле нажал отменить подписку "
    },
    LocaleChanged
    {
        override val code: Int = 18
        override val firebaseId: String = "locale_changed"
        override val title: String = "Пользователь сменил язык"
        // %locale is filled with the newly selected language, per the sentence "Пользователь
        // сменил язык".
        override val bodyTemplate: String = "Пользователь сменил язык %locale"
    },
    IngredientAddedToCart
    {
        override val code: Int = 19
        override val firebaseId: String = "ingredient_added_to_cart"
        override val title: String = "Пользователь добавил отдельный ингредиент в корзину"
        override val bodyTemplate: String =
            "Пользователь добавил отдельный ингредиент в корзину %ingredient"
    },
    RecipeAddedToCart
    {
        override val code: Int = 20
        override val firebaseId: String = "recipe_added_to_cart"
        override val title: String =
            "Пользователь добавил все ингредиенты рецепта в корзину"
        override val bodyTemplate: String =
            "Пользователь добавил все ингредиенты рецепта %recipe_name в корзину"
    },
    RecipeAddedToFavorites
    {
        override val code: Int = 21
        override val firebaseId: String = "recipe_added_to_favorites"
        override val title: String = "Пользователь добавил рецепт в избранное"
        override val bodyTemplate: String =
            "Пользователь добавил рецепт %recipe_name в избранное"
    },
    RecipeRated
    {
        override val code: Int = 22
        override val firebaseId: String = "recipe_rated"
        override val title: String = "Пользователь оценил рецепт"
        // This template takes two tokens, %recipe_name and then %rate, in that order within the
        // sentence.
        override val bodyTemplate: String =
            "Пользователь оценил рецепт %recipe_name на %rate"
    },
    SearchOpened
    {
        override val code: Int = 23
        override val firebaseId: String = "search_opened"
        override val title: String = "Пользователь тапнул на окно поиска"
        override val bodyTemplate: String =
            "Пользователь тапнул на окно поиска"
    },
    ShowNutritionEnabled
    {
        override val code: Int = 24
        override val firebaseId: String = "show_nutrition_enabled"
        // Unlike most entries, the title and body here describe a state change ("Включено…")
        // rather than a user action.
        override val title: String = "Включено отображение пищевой ценности"
        override val bodyTemplate: String =
            "Включено отображение пищевой ценности"
    },
    OrderGroceriesOpened
    {
        override val code: Int = 25
        override val firebaseId: String = "order_groceries_opened"
        override val title: String = "Пользователь открыл страницу заказа продуктов"
        override val bodyTemplate: String =
            "Пользователь открыл страницу заказа продуктов"
    },
    LunchboxCreated
    {
        override val code: Int = 26
        override val firebaseId: String = "lunchbox_created"
        override val title: String = "Ланчбокс создан"
        // Here title and body use different wording even though the body has no token. This shows
        // that body text need not repeat the title when no token is present.
        override val bodyTemplate: String = "Создан новый ланчбокс"
    },
    LunchboxRandomized
    {
        override val code: Int = 27
        override val firebaseId: String = "lunchbox_randomized"
        override val title: String = "Смешан случайный ланчбокс"
        // LunchboxRandomized is the lunchbox counterpart of MealPlanRandomized (code 6), and each
        // keeps its own code and identifier.
        override val bodyTemplate: String = "Смешан случайный набор компонентов ланчбоксов"
    },
    TabOpened
    {
        override val code: Int = 28
        override val firebaseId: String = "tab_open"
        override val title: String = "Пользователь перешел на вкладку"
        // %tab names the destination tab. The template itself places no limit on which tab values
        // are allowed.
        override val bodyTemplate: String = "Пользователь перешел на вкладку %tab"
    },
    SecretRecipesOpened
    {
        override val code: Int = 29
        override val firebaseId: String = "secret_recipe"
        override val title: String = "Пользователь нажал на кнопку \"Секретный рецепт\""
        override val bodyTemplate: String =
            "Пользователь нажал на кнопку \"Секретный рецепт\""
    },
    MealPlannerOpened
    {
        override val code: Int = 30
        override val firebaseId: String = "meal_planner_open"
        override val title: String = "Пользователь открыл Meal Planner"
        override val bodyTemplate: String = "Пользователь открыл Meal Planner"
    },
    AllRecipesOpened
    {
        override val code: Int = 31
        // The identifier starts with the "carousel_open_" prefix shared with AllCategoriesOpened
        // and AllCompilationsOpened, while the constant names do not share a common prefix.
        override val firebaseId: String = "carousel_open_recipes"
        override val title: String = "Юзер открыл карусель \"Категории\""
        override val bodyTemplate: String = "Юзер открыл карусель \"Категории\""
    },
    AllCategoriesOpened
    {
        override val code: Int = 32
        override val firebaseId: String = "carousel_open_categories"
        override val title: String = "Открыт список всех категорий рецептов"
        override val bodyTemplate: String =
            "Октрыт экран Категории -> Показать все"
    },
    RecipeRemovedFromFavorites
    {
        // Codes are not contiguous. The previous constant ends at 32 and this one starts at 34, so
        // code 33 is not used by any constant in this enum.
        override val code: Int = 34
        override val firebaseId: String = "recipe_delete_from_favorites"
        override val title: String = "Пользователь удалил рецепт из избранного"
        override val bodyTemplate: String =
            "Пользователь удалил рецепт %recipe_name из избранного"
    },
    SubscriptionSuccessfullyPurchased
    {
        override val code: Int = 35
        // Completes the purchase flow begun by UpsellShow (15) and UpsellPurchaseCalled (16), and
        // reuses the %sku token.
        override val firebaseId: String = "subscribe_success"
        override val title: String = "Пользователь оплатил подписку"
        override val bodyTemplate: String =
            "Пользователь оплатил подписку SKU %sku"
    },
    CookingTimerStarted
    {
        override val code: Int = 36
        override val firebaseId: String = "cooking_starts"
        override val title: String = "Юзер начал готовку"
        override val bodyTemplate: String = "Юзер начал готовку %recipe_name"
    },
    RecipeShared
    {
        override val code: Int = 37
        override val firebaseId: String = "share_recipe"
        override val title: String = "Пользователь поделился рецептом"
        override val bodyTemplate: String =
            "Пользователь поделился рецептом %recipe_name"
    },
    ColorChanged
    {
        override val code: Int = 38
        override val firebaseId: String = "colour_changed"
        override val title: String = "Изменил цветовую схему"
        // %color carries the new colour scheme. The identifier spells it "colour" while the token
        // spells it "color", so the two spellings must be matched exactly as written.
        override val bodyTemplate: String =
            "Изменил цветовую схему на %color"
    },
    AllCompilationsOpened
    {
        override val code: Int = 39
        override val firebaseId: String = "carousel_open_compilations"
        override val title: String = "Юзер открыл карусель \"Подборки\""
        override val bodyTemplate: String = "Юзер открыл карусель \"Подборки\""
    },
    TrialOpened
    {
        override val code: Int = 40
        override val firebaseId: String = "trial_screen_opened"
        override val title: String = "Пользователь увидел окно триала"
        override val bodyTemplate: String =
            "Пользователь увидел окно триала"
    },
    EduArticleVote
    {
        override val code: Int = 41
        override val firebaseId: String = "edu_rated"
        override val title: String = "Пользователь оценил статью в обучении"
        override val bodyTemplate: String =
            "Пользователь оценил статью %article_name в обучении как %article_vote"
    },
    EduArticleOpen
    {
        override val code: Int = 42
        override val firebaseId: String = "edu_article_open"
        override val title: String = "Пользователь открыл статью в обучении"
        override val bodyTemplate: String =
            "Пользователь открыл статью в обучении %article_name"
    },
    EduCategoryOpen
    {
        override val code: Int = 43
        override val firebaseId: String = "edu_category_open"
        override val title: String =
            "Юзер открыл категорию в разделе обучение"
        override val bodyTemplate: String =
            "Юзер открыл категорию в разделе обучение %category"
    },
    EducationOpen
    {
        override val code: Int = 44
        override val firebaseId: String = "edu_carousel_open"
        override val title: String = "Пользователь открыл карусель обучение"
        override val bodyTemplate: String =
            "Пользователь открыл карусель обучение"
    },
    EduVideoOpen
    {
        override val code: Int = 45
        override val firebaseId: String = "edu_video_open"
        override val title: String = "Юзер открыл видео"
        // %video_name is the only token used by the education video event.
        override val bodyTemplate: String =
            "Юзер открыл видео %video_name"
    },
    PayUpFront2M
    {
        override val code: Int = 46
        // At 29 characters, this is one of the longer identifiers. All identifiers here stay
        // lowercase with underscores and contain no spaces.
        override val firebaseId: String = "pay_up_front_2m_screen_opened"
        override val title: String =
            "Юзер увидел оффер 2 месяца по цене 1"
        override val bodyTemplate: String =
            "Юзер увидел оффер 2 месяца по цене 1"
    },
    ReviewCustom
    {
        override val code: Int = 47
        override val firebaseId: String = "review_custom"
        override val title: String =
            "Пользователь увидел кастомное окно запроса на оценку"
        override val bodyTemplate: String =
            "Пользователь увидел кастомное окно запроса на оценку"
    },
    ReviewSystem
    {
        override val code: Int = 48
        override val firebaseId: String = "review_system"
        override val title: String =
            "Пользователь увидел системное окно запроса оценки"
        override val bodyTemplate: String =
            "Пользователь увидел системное окно запроса оценки"
    },
    ReviewRateButton
    {
        override val code: Int = 49
        override val firebaseId: String = "review_button"
        override val title: String =
            "Пользователь нажал кнопку \"Оценить приложение\""
        override val bodyTemplate: String =
            "Пользователь нажал кнопку \"Оценить приложение\""
    },
    NewInAppOpenDialog
    {
        override val code: Int = 50
        // The three "Что нового" pop-up events (show, open, close) share the "news_" identifier
        // prefix and take consecutive codes 50, 51 and 52.
        override val firebaseId: String = "news_show"
        override val title: String =
            "Юзер увидел поп-ап \"Что нового\""
        override val bodyTemplate: String =
            "Юзер увидел поп-ап \"Что нового\""
    },
    NewInAppOpenButton
    {
        override val code: Int = 51
        override val firebaseId: String = "news_open"
        override val title: String =
            "Юзер нажал кнопку Открыть на поп-апе \"Что нового\""
        override val bodyTemplate: String =
            "Юзер нажал кнопку Открыть на поп-апе \"Что нового\""
    },
    NewInAppCloseButton
    {
        override val code: Int = 52
        override val firebaseId: String = "news_close"
        override val title: String =
            "Юзер закрыл поп-ап \"Что нового\""
        override val bodyTemplate: String =
            "Юзер закрыл поп-ап \"Что нового\""
    },
    PaywallContentShow
    {
        override val code: Int = 53
        override val firebaseId: String = "paywall_content_show"
        // These strings are what a reader of the logged event sees, so any change to them alters
        // the text shown wherever the title or body is displayed.
        override val title: String =
            "Юзер нажал кнопку активировать на промо экране с платного рецепта из новостей"
        override val bodyTemplate: String =
            "Юзер нажал кнопку активировать на промо экране с платного рецепта из новостей"
    },
    PaywallContentActivateButton
    {
        override val code: Int = 54
        override val firebaseId: String = "paywall_content_activate"
        override val title: String =
            "Юзер увидел промо экран с платного рецепта из новостей"
        override val bodyTemplate: String =
            "Юзер увидел промо экран с платного рецепта из новостей"
    },
    ChatBotOpen
    {
        override val code: Int = 42
        // Three chat bot events follow (open, close, send). Their identifiers share the "chatbot_"
        // prefix, and all three are declared with code 42.
        override val firebaseId: String = "chatbot_open"
        override val title: String = "Открыл чат-бот"
        override val bodyTemplate: String = "Открыл чат-бот"
    },
    ChatBotClose
    {
        override val code: Int = 42
        override val firebaseId: String = "chatbot_close"
        override val title: String = "Юзер нажал на кнопку назад в чат-боте"
        // %chatbot_messages is placed inside the sentence, so a value of 3 reads "Было отправлено
        // 3 сообщений". The token must be replaced before display, or the literal
        // %chatbot_messages will appear.
        override val bodyTemplate: String =
            "Юзер нажал на кнопку назад в чат-боте. Было отправлено %chatbot_messages сообщений"
    },
    ChatBotSend
    {
        override val code: Int = 42
        override val firebaseId: String = "chatbot_send"
        override val title: String = "Отправил сообщение в чат-боте"
        override val bodyTemplate: String = "Отправил сообщение в чат-боте"
    },
    CategoryOpen
    {
        override val code: Int = 43
        override val firebaseId: String = "category_open"
        override val title: String = "Юзер открыл категорию"
        // %category is the same token that EduCategoryOpen uses, so one filling routine keyed by
        // token name would serve both templates.
        override val bodyTemplate: String = "Юзер открыл категорию %category"
    },
    CompilationOpen
    {
        override val code: Int = 44
        override val firebaseId: String = "compilation_open"
        override val title: String = "Юзер открыл подборку"
        // %compilation is also used by CompilationShared at the end of the enum.
        override val bodyTemplate: String = "Юзер открыл подборку %compilation"
    },
    AnnualOffer
    {
        override val code: Int = 55
        // The identifier is placed on its own line because of its length (33 characters).
        override val firebaseId: String =
            "year_offer_discount_screen_opened"
        override val title: String =
            "Юзер увидел оффер со скидкой на годовую подписку"
        override val bodyTemplate: String =
            "Юзер увидел оффер со скидкой на годовую подписку"
    },
    PromoCodeOfferOpen
    {
        override val code: Int = 56
        override val firebaseId: String =
            "one_month_code_offer_screen_opened"
        override val title: String =
            "Юзер увидел экран введения Промо-кода"
        override val bodyTemplate: String =
            "Юзер увидел экран введения Промо-кода"
    },
    PromoCodeOfferSubscribed
    {
        override val code: Int = 57
        // At 38 characters, this is the longest identifier in the enum.
        override val firebaseId: String =
            "one_month_code_offer_screen_subscribed"
        override val title: String =
            "Юзер нажал на подписку по промокоду"
        override val bodyTemplate: String =
            "Юзер нажал на подписку по промокоду"
    },
    CompilationShared
    {
        override val code: Int = 58
        override val firebaseId: String = "share_compilation"
        override val title: String = "Пользователь поделился подборкой"
        // The final constant ends with a semicolon, which Kotlin requires before the member
        // declarations that follow the entry list.
        override val bodyTemplate: String =
            "Пользователь поделился подборкой %compilation"
    };

    // Redeclaring the four IEventType properties as abstract in the enum makes the compiler reject
    // any constant whose body leaves one of them out, so every new entry must supply code,
    // firebaseId, title and bodyTemplate.
    abstract override val code: Int
    abstract override val firebaseId: String
    abstract override val title: String
    abstract override val bodyTemplate: String
}
