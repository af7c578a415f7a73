/*
 * Binds one inflated layout, rooted in a CoordinatorLayout, to a fixed set of typed view
 * references so callers reach each child through a field instead of their own lookups. Control
 * enters through either inflate overload, which inflates the layout and hands its root to bind, or
 * through bind directly with a root inflated elsewhere. bind resolves each id in a fixed order and
 * calls the private constructor only when all of them resolve. The constructor stores them in
 * public final fields. A single unresolved id ends the whole bind with a NullPointerException
 * naming that id. The object holds no other state, and getRoot returns the same root every time,
 * so the fields stay valid for as long as that view hierarchy is in use.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyrarex.recipes.R;

public final class FragmentV2RecipeDataBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the exact view passed to bind, cast to
   * CoordinatorLayout, so it is the top of the hierarchy that every other field was found under.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is assigned once by the constructor and never reassigned. bind builds an
   * instance only after every lookup returned non-null, so no field of a constructed binding is
   * null.
   */
  @NonNull
  public final AppCompatImageView addNumberOfServingsImageView;

  @NonNull
  public final AppCompatButton addToBasketButton;

  @NonNull
  public final LinearLayout allRateWrapper;

  @NonNull
  public final AppCompatTextView caloriesCaptionTextView;

  @NonNull
  public final ImageView caloriesLockIcon;

  @NonNull
  public final AppCompatTextView caloriesValueTextView;

  @NonNull
  public final AppCompatTextView carbonCaptionTextView;

  @NonNull
  public final ImageView carbonLockIcon;

  @NonNull
  public final AppCompatTextView carbonValueTextView;

  @NonNull
  public final LinearLayout cellCalories;

  @NonNull
  public final LinearLayout cellCarbs;

  @NonNull
  public final LinearLayout cellFats;

  @NonNull
  public final LinearLayout cellFiber;

  @NonNull
  public final LinearLayout cellProtein;

  @NonNull
  public final LinearLayout cellSugars;

  @NonNull
  public final AppCompatTextView cookingMethodTitleTextView;

  @NonNull
  public final LinearLayout cookingMethodWrapperLayout;

  @NonNull
  public final LinearLayout cookingTimeAndRatingWrapper;

  @NonNull
  public final AppCompatTextView cookingTimeCaptionTextView;

  @NonNull
  public final AppCompatTextView cookingTimeTextView;

  /**
   * Declared as a TabLayout rather than a plain View. If the layout puts a view of another class
   * under this id, bind fails with a ClassCastException instead of the missing-view
   * NullPointerException.
   */
  @NonNull
  public final TabLayout dotsIndicator;

  @NonNull
  public final AppCompatTextView editNotesTextView;

  @NonNull
  public final AppCompatTextView fatCaptionTextView;

  @NonNull
  public final ImageView fatLockIcon;

  @NonNull
  public final AppCompatTextView fatValueTextView;

  @NonNull
  public final AppCompatTextView fibreCaptionTextView;

  @NonNull
  public final ImageView fibreLockIcon;

  @NonNull
  public final AppCompatTextView fibreValueTextView;

  @NonNull
  public final AppCompatTextView ingredientsTitleTextView;

  /**
   * A ComposeView from the Compose UI library. This class only stores the reference and sets no
   * content on it, so whatever it displays has to be supplied by the code that uses the binding.
   */
  @NonNull
  public final ComposeView innerRecipeListComposeView;

  @NonNull
  public final AppCompatImageView isFavoriteImageView;

  /**
   * Declared as a plain TextView, while most text fields here are AppCompatTextView. The declared
   * type decides which cast the lookup in bind must pass, so changing it here also changes what
   * the layout is required to contain.
   */
  @NonNull
  public final TextView myNotesTitleTextView;

  @NonNull
  public final LinearLayout myNotesWrapper;

  /**
   * Stored separately from rootView. bind finds it below rootView, so it is a descendant of the
   * root, not the root itself.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout noRateWrapper;

  @NonNull
  public final AppCompatTextView numberOfServings;

  @NonNull
  public final LinearLayout numberOfServingsWrapperLayout;

  /**
   * A ConstraintLayout Flow helper. It is a View subclass, so bind finds and stores it exactly
   * like the visible widgets.
   */
  @NonNull
  public final Flow nutritionFlow;

  @NonNull
  public final AppCompatTextView nutritionValuesSubtitleTextView;

  @NonNull
  public final AppCompatTextView nutritionValuesTitleTextView;

  @NonNull
  public final LinearLayout nutritionValuesWrapper;

  @NonNull
  public final AppCompatTextView proteinCaptionTextView;

  @NonNull
  public final ImageView proteinLockIcon;

  @NonNull
  public final AppCompatTextView proteinValueTextView;

  /**
   * Another ComposeView that bind only locates. Binding does not create, show or hide anything it
   * hosts.
   */
  @NonNull
  public final ComposeView rateAppDialog;

  @NonNull
  public final AppCompatTextView rateTagTextView;

  @NonNull
  public final AppCompatTextView ratingCaptionTextView;

  @NonNull
  public final AppCompatTextView ratingValueTextView;

  @NonNull
  public final RecyclerView recipeCookingMethodStepsRecycleView;

  /**
   * Only the pager itself is bound. Views inside its pages are never looked up by bind, so none of
   * them become fields of this class.
   */
  @NonNull
  public final ViewPager2 recipeImagesViewPager;

  @NonNull
  public final ComposeView recipeIngredientListComposeView;

  @NonNull
  public final FrameLayout recipeNotesGradientForegroundLayout;

  @NonNull
  public final RecyclerView recipeNotesRecycleView;

  @NonNull
  public final AppCompatTextView recipeTitleTextView;

  @NonNull
  public final AppCompatImageView removeNumberOfServings;

  @NonNull
  public final AppCompatImageView shareRecipeImageView;

  /**
   * Bound as a LinearLayout. The separate showAllNotesButtonTextView field is found by its own id,
   * not by searching inside this layout.
   */
  @NonNull
  public final LinearLayout showAllNotesButton;

  @NonNull
  public final AppCompatTextView showAllNotesButtonTextView;

  @NonNull
  public final AppCompatButton startCookingButton;

  @NonNull
  public final FrameLayout startCookingButtonWrapper;

  @NonNull
  public final AppCompatTextView sugarCaptionTextView;

  @NonNull
  public final ImageView sugarInfoIcon;

  @NonNull
  public final ImageView sugarLockIcon;

  @NonNull
  public final AppCompatTextView sugarValueTextView;

  @NonNull
  public final RecyclerView tagListRecyclerView;

  @NonNull
  public final AppCompatImageView tipsBackgroundImageView;

  @NonNull
  public final LinearLayout tipsContentWrapper;

  @NonNull
  public final RecyclerView tipsRecycleView;

  @NonNull
  public final AppCompatTextView tipsTitleTextView;

  @NonNull
  public final LinearLayout tipsWrapperLayout;

  /**
   * Private, so an instance can only come from inflate or bind, which guarantee every argument was
   * found. Parameters follow the same order as the argument list built at the end of bind. Adding
   * a view therefore means changing the field, this signature, the assignments and that call
   * together.
   */
  private FragmentV2RecipeDataBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView addNumberOfServingsImageView,
      @NonNull AppCompatButton addToBasketButton, @NonNull LinearLayout allRateWrapper,
      @NonNull AppCompatTextView caloriesCaptionTextView, @NonNull ImageView caloriesLockIcon,
      @NonNull AppCompatTextView caloriesValueTextView,
      @NonNull AppCompatTextView carbonCaptionTextView, @NonNull ImageView carbonLockIcon,
      @NonNull AppCompatTextView carbonValueTextView, @NonNull LinearLayout cellCalories,
      @NonNull LinearLayout cellCarbs, @NonNull LinearLayout cellFats,
      @NonNull LinearLayout cellFiber, @NonNull LinearLayout cellProtein,
      @NonNull LinearLayout cellSugars, @NonNull AppCompatTextView cookingMethodTitleTextView,
      @NonNull LinearLayout cookingMethodWrapperLayout,
      @NonNull LinearLayout cookingTimeAndRatingWrapper,
      @NonNull AppCompatTextView cookingTimeCaptionTextView,
      @NonNull AppCompatTextView cookingTimeTextView, @NonNull TabLayout dotsIndicator,
      @NonNull AppCompatTextView editNotesTextView, @NonNull AppCompatTextView fatCaptionTextView,
      @NonNull ImageView fatLockIcon, @NonNull AppCompatTextView fatValueTextView,
      @NonNull AppCompatTextView fibreCaptionTextView, @NonNull ImageView fibreLockIcon,
      @NonNull AppCompatTextView fibreValueTextView,
      @NonNull AppCompatTextView ingredientsTitleTextView,
      @NonNull ComposeView innerRecipeListComposeView,
      @NonNull AppCompatImageView isFavoriteImageView, @NonNull TextView myNotesTitleTextView,
      @NonNull LinearLayout myNotesWrapper, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout noRateWrapper, @NonNull AppCompatTextView numberOfServings,
      @NonNull LinearLayout numberOfServingsWrapperLayout, @NonNull Flow nutritionFlow,
      @NonNull AppCompatTextView nutritionValuesSubtitleTextView,
      @NonNull AppCompatTextView nutritionValuesTitleTextView,
      @NonNull LinearLayout nutritionValuesWrapper,
      @NonNull AppCompatTextView proteinCaptionTextView, @NonNull ImageView proteinLockIcon,
      @NonNull AppCompatTextView proteinValueTextView, @NonNull ComposeView rateAppDialog,
      @NonNull AppCompatTextView rateTagTextView, @NonNull AppCompatTextView ratingCaptionTextView,
      @NonNull AppCompatTextView ratingValueTextView,
      @NonNull RecyclerView recipeCookingMethodStepsRecycleView,
      @NonNull ViewPager2 recipeImagesViewPager,
      @NonNull ComposeView recipeIngredientListComposeView,
      @NonNull FrameLayout recipeNotesGradientForegroundLayout,
      @NonNull RecyclerView recipeNotesRecycleView, @NonNull AppCompatTextView recipeTitleTextView,
      @NonNull AppCompatImageView removeNumberOfServings,
      @NonNull AppCompatImageView shareRecipeImageView,
      @NonNull LinearLayout showAllNotesButton,
      @NonNull AppCompatTextView showAllNotesButtonTextView,
      @NonNull AppCompatButton startCookingButton,
      @NonNull FrameLayout startCookingButtonWrapper,
      @NonNull AppCompatTextView sugarCaptionTextView, @NonNull ImageView sugarInfoIcon,
      @NonNull ImageView sugarLockIcon, @NonNull AppCompatTextView sugarValueTextView,
      @NonNull RecyclerView tagListRecyclerView,
      @NonNull AppCompatImageView tipsBackgroundImageView,
      @NonNull LinearLayout tipsContentWrapper, @NonNull RecyclerView tipsRecycleView,
      @NonNull AppCompatTextView tipsTitleTextView,
      @NonNull LinearLayout tipsWrapperLayout) {
    // These are plain assignments with no checks. The non-null guarantee rests entirely on bind
    // leaving its block early whenever a lookup fails.
    this.rootView = rootView;
    this.addNumberOfServingsImageView = addNumberOfServingsImageView;
    this.addToBasketButton = addToBasketButton;
    this.allRateWrapper = allRateWrapper;
    this.caloriesCaptionTextView = caloriesCaptionTextView;
    this.caloriesLockIcon = caloriesLockIcon;
    this.caloriesValueTextView = caloriesValueTextView;
    this.carbonCaptionTextView = carbonCaptionTextView;
    this.carbonLockIcon = carbonLockIcon;
    this.carbonValueTextView = carbonValueTextView;
    this.cellCalories = cellCalories;
    this.cellCarbs = cellCarbs;
    this.cellFats = cellFats;
    this.cellFiber = cellFiber;
    this.cellProtein = cellProtein;
    this.cellSugars = cellSugars;
    this.cookingMethodTitleTextView = cookingMethodTitleTextView;
    this.cookingMethodWrapperLayout = cookingMethodWrapperLayout;
    this.cookingTimeAndRatingWrapper = cookingTimeAndRatingWrapper;
    this.cookingTimeCaptionTextView = cookingTimeCaptionTextView;
    this.cookingTimeTextView = cookingTimeTextView;
    this.dotsIndicator = dotsIndicator;
    this.editNotesTextView = editNotesTextView;
    this.fatCaptionTextView = fatCaptionTextView;
    this.fatLockIcon = fatLockIcon;
    this.fatValueTextView = fatValueTextView;
    this.fibreCaptionTextView = fibreCaptionTextView;
    this.fibreLockIcon = fibreLockIcon;
    this.fibreValueTextView = fibreValueTextView;
    this.ingredientsTitleTextView = ingredientsTitleTextView;
    this.innerRecipeListComposeView = innerRecipeListComposeView;
    this.isFavoriteImageView = isFavoriteImageView;
    this.myNotesTitleTextView = myNotesTitleTextView;
    this.myNotesWrapper = myNotesWrapper;
    this.nestedScrollView = nestedScrollView;
    this.noRateWrapper = noRateWrapper;
    this.numberOfServings = numberOfServings;
    this.numberOfServingsWrapperLayout = numberOfServingsWrapperLayout;
    this.nutritionFlow = nutritionFlow;
    this.nutritionValuesSubtitleTextView = nutritionValuesSubtitleTextView;
    this.nutritionValuesTitleTextView = nutritionValuesTitleTextView;
    this.nutritionValuesWrapper = nutritionValuesWrapper;
    this.proteinCaptionTextView = proteinCaptionTextView;
    this.proteinLockIcon = proteinLockIcon;
    this.proteinValueTextView = proteinValueTextView;
    this.rateAppDialog = rateAppDialog;
    this.rateTagTextView = rateTagTextView;
    this.ratingCaptionTextView = ratingCaptionTextView;
    this.ratingValueTextView = ratingValueTextView;
    this.recipeCookingMethodStepsRecycleView = recipeCookingMethodStepsRecycleView;
    this.recipeImagesViewPager = recipeImagesViewPager;
    this.recipeIngredientListComposeView = recipeIngredientListComposeView;
    this.recipeNotesGradientForegroundLayout = recipeNotesGradientForegroundLayout;
    this.recipeNotesRecycleView = recipeNotesRecycleView;
    this.recipeTitleTextView = recipeTitleTextView;
    this.removeNumberOfServings = removeNumberOfServings;
    this.shareRecipeImageView = shareRecipeImageView;
    this.showAllNotesButton = showAllNotesButton;
    this.showAllNotesButtonTextView = showAllNotesButtonTextView;
    this.startCookingButton = startCookingButton;
    this.startCookingButtonWrapper = startCookingButtonWrapper;
    this.sugarCaptionTextView = sugarCaptionTextView;
    this.sugarInfoIcon = sugarInfoIcon;
    this.sugarLockIcon = sugarLockIcon;
    this.sugarValueTextView = sugarValueTextView;
    this.tagListRecyclerView = tagListRecyclerView;
    this.tipsBackgroundImageView = tipsBackgroundImageView;
    this.tipsContentWrapper = tipsContentWrapper;
    this.tipsRecycleView = tipsRecycleView;
    this.tipsTitleTextView = tipsTitleTextView;
    // This is the last assignment. Every parameter is stored once, so the object needs no further
    // setup before use.
    this.tipsWrapperLayout = tipsWrapperLayout;
  }

  /**
   * Satisfies ViewBinding with the narrower CoordinatorLayout return type, so callers get the
   * concrete root class without a cast. It returns the stored reference rather than doing a new
   * lookup.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Use this overload when the caller will add the root to a hierarchy itself.
   */
  @NonNull
  public static FragmentV2RecipeDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching. As LayoutInflater works, a null parent means the
    // root's layout_ attributes are not turned into LayoutParams until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. When attachToParent is true, addView
   * is called on parent.
   */
  @NonNull
  public static FragmentV2RecipeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when attachToParent is true. That way the
    // inflater returns the layout's own root rather than parent. Passing parent still lets the
    // inflater build LayoutParams for the root from its layout_ attributes.
    View root = inflater.inflate(R.layout.fragment_v2_recipe_data, parent, false);
    // Attaching by hand after inflation keeps root pointing at the CoordinatorLayout that bind
    // expects. Had the inflater attached it, the returned view would have been parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach. If a required id is absent, the exception is thrown
    // when root is already a child of parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated by any means, as long as it is this layout's root. It must be a
   * CoordinatorLayout and contain a view for every id looked up below.
   */
  @NonNull
  public static FragmentV2RecipeDataBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // with its id kept for the error message.
    int id;
    // The labeled block lets each failed check jump straight past the constructor call. The only
    // way out of the block without a break is the return at its end, so the code after the block
    // runs only when a lookup failed.
    missingId: {
      // id is assigned before each lookup, so at a break it always holds the id that just failed.
      // For example, if the first two views are found but allRateWrapper is not, id still holds
      // R.id.allRateWrapper and the message names that id.
      id = R.id.addNumberOfServingsImageView;
      // findChildViewById searches below rootView. Its generic result type is inferred from the
      // local variable, so a view with this id but an incompatible class throws a
      // ClassCastException at this assignment instead of reaching the null check.
      AppCompatImageView addNumberOfServingsImageView = ViewBindings.findChildViewById(rootView, id);
      if (addNumberOfServingsImageView == null) {
        break missingId;
      }

      id = R.id.addToBasketButton;
      AppCompatButton addToBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (addToBasketButton == null) {
        break missingId;
      }

      // Every block repeats the same three steps: set id, look the view up, break on null. Leaving
      // out the id assignment in a new block would make a failure report the previous view's id.
      id = R.id.allRateWrapper;
      LinearLayout allRateWrapper = ViewBindings.findChildViewById(rootView, id);
      if (allRateWrapper == null) {
        break missingId;
      }

      id = R.id.caloriesCaptionTextView;
      AppCompatTextView caloriesCaptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (caloriesCaptionTextView == null) {
        break missingId;
      }

      // The lock icons are typed as ImageView, not AppCompatImageView like most image fields.
      // AppCompatImageView extends ImageView, so either class in the layout passes this cast.
      id = R.id.caloriesLockIcon;
      ImageView caloriesLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (caloriesLockIcon == null) {
        break missingId;
      }

      id = R.id.caloriesValueTextView;
      AppCompatTextView caloriesValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (caloriesValueTextView == null) {
        break missingId;
      }

      id = R.id.carbonCaptionTextView;
      AppCompatTextView carbonCaptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (carbonCaptionTextView == null) {
        break missingId;
      }

      id = R.id.carbonLockIcon;
      ImageView carbonLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (carbonLockIcon == null) {
        break missingId;
      }

      id = R.id.carbonValueTextView;
      AppCompatTextView carbonValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (carbonValueTextView == null) {
        break missingId;
      }

      // The layout ids here are snake_case, such as cell_calories, while the fields are camelCase.
      // The pairing is fixed on this line, so renaming the id in the layout means editing this
      // R.id reference, not the field name.
      id = R.id.cell_calories;
      LinearLayout cellCalories = ViewBindings.findChildViewById(rootView, id);
      if (cellCalories == null) {
        break missingId;
      }

      id = R.id.cell_carbs;
      LinearLayout cellCarbs = ViewBindings.findChildViewById(rootView, id);
      if (cellCarbs == null) {
        break missingId;
      }

      id = R.id.cell_fats;
      LinearLayout cellFats = ViewBindings.findChildViewById(rootView, id);
      if (cellFats == null) {
        break missingId;
      }

      id = R.id.cell_fiber;
      LinearLayout cellFiber = ViewBindings.findChildViewById(rootView, id);
      if (cellFiber == null) {
        break missingId;
      }

      id = R.id.cell_protein;
      LinearLayout cellProtein = ViewBindings.findChildViewById(rootView, id);
      if (cellProtein == null) {
        break missingId;
      }

      id = R.id.cell_sugars;
      LinearLayout cellSugars = ViewBindings.findChildViewById(rootView, id);
      if (cellSugars == null) {
        break missingId;
      }

      id = R.id.cookingMethodTitleTextView;
      AppCompatTextView cookingMethodTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cookingMethodTitleTextView == null) {
        break missingId;
      }

      id = R.id.cookingMethodWrapperLayout;
      LinearLayout cookingMethodWrapperLayout = ViewBindings.findChildViewById(rootView, id);
      if (cookingMethodWrapperLayout == null) {
        break missingId;
      }

      // Wrapper layouts are bound alongside their children. Both the container and each child are
      // separate required lookups, and either one being absent stops the bind.
      id = R.id.cookingTimeAndRatingWrapper;
      LinearLayout cookingTimeAndRatingWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cookingTimeAndRatingWrapper == null) {
        break missingId;
      }

      id = R.id.cookingTimeCaptionTextView;
      AppCompatTextView cookingTimeCaptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (cookingTimeCaptionTextView == null) {
        break missingId;
      }

      id = R.id.cookingTimeTextView;
      AppCompatTextView cookingTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (cookingTimeTextView == null) {
        break missingId;
      }

      // Found as a TabLayout like any other child. Binding does not connect it to
      // recipeImagesViewPager, so any pairing between the two has to happen outside this class.
      id = R.id.dotsIndicator;
      TabLayout dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.editNotesTextView;
      AppCompatTextView editNotesTextView = ViewBindings.findChildViewById(rootView, id);
      if (editNotesTextView == null) {
        break missingId;
      }

      id = R.id.fatCaptionTextView;
      AppCompatTextView fatCaptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (fatCaptionTextView == null) {
        break missingId;
      }

      id = R.id.fatLockIcon;
      ImageView fatLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (fatLockIcon == null) {
        break missingId;
      }

      id = R.id.fatValueTextView;
      AppCompatTextView fatValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (fatValueTextView == null) {
        break missingId;
      }

      id = R.id.fibreCaptionTextView;
      AppCompatTextView fibreCaptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (fibreCaptionTextView == null) {
        break missingId;
      }

      id = R.id.fibreLockIcon;
      ImageView fibreLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (fibreLockIcon == null) {
        break missingId;
      }

      id = R.id.fibreValueTextView;
      AppCompatTextView fibreValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (fibreValueTextView == null) {
        break missingId;
      }

      id = R.id.ingredientsTitleTextView;
      AppCompatTextView ingredientsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsTitleTextView == null) {
        break missingId;
      }

      // Locating a ComposeView does not touch its composition, so this lookup succeeds whether or
      // not any content has been set on it yet.
      id = R.id.innerRecipeListComposeView;
      ComposeView innerRecipeListComposeView = ViewBindings.findChildViewById(rootView, id);
      if (innerRecipeListComposeView == null) {
        break missingId;
      }

      id = R.id.isFavoriteImageView;
      AppCompatImageView isFavoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (isFavoriteImageView == null) {
        break missingId;
      }

      // The cast here is to TextView. An AppCompatTextView in the layout also satisfies it,
      // because AppCompatTextView extends TextView.
      id = R.id.myNotesTitleTextView;
      TextView myNotesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (myNotesTitleTextView == null) {
        break missingId;
      }

      id = R.id.myNotesWrapper;
      LinearLayout myNotesWrapper = ViewBindings.findChildViewById(rootView, id);
      if (myNotesWrapper == null) {
        break missingId;
      }

      // The scroll container is found below rootView like the views it may hold. The lookup order
      // is alphabetical by field name, not the order views appear in the hierarchy.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noRateWrapper;
      LinearLayout noRateWrapper = ViewBindings.findChildViewById(rootView, id);
      if (noRateWrapper == null) {
        break missingId;
      }

      // Despite being a single text view, it is as required as the containers. A layout variant
      // without this id makes bind fail even if every other view is present.
      id = R.id.numberOfServings;
      AppCompatTextView numberOfServings = ViewBindings.findChildViewById(rootView, id);
      if (numberOfServings == null) {
        break missingId;
      }

      id = R.id.numberOfServingsWrapperLayout;
      LinearLayout numberOfServingsWrapperLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberOfServingsWrapperLayout == null) {
        break missingId;
      }

      // The Flow helper uses the snake_case id nutrition_flow. Its lookup and null check work
      // exactly as they do for ordinary widgets.
      id = R.id.nutrition_flow;
      Flow nutritionFlow = ViewBindings.findChildViewById(rootView, id);
      if (nutritionFlow == null) {
        break missingId;
      }

      id = R.id.nutritionValuesSubtitleTextView;
      AppCompatTextView nutritionValuesSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (nutritionValuesSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.nutritionValuesTitleTextView;
      AppCompatTextView nutritionValuesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (nutritionValuesTitleTextView == null) {
        break missingId;
      }

      id = R.id.nutritionValuesWrapper;
      LinearLayout nutritionValuesWrapper = ViewBindings.findChildViewById(rootView, id);
      if (nutritionValuesWrapper == null) {
        break missingId;
      }

      id = R.id.proteinCaptionTextView;
      AppCompatTextView proteinCaptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (proteinCaptionTextView == null) {
        break missingId;
      }

      id = R.id.proteinLockIcon;
      ImageView proteinLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (proteinLockIcon == null) {
        break missingId;
      }

      id = R.id.proteinValueTextView;
      AppCompatTextView proteinValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (proteinValueTextView == null) {
        break missingId;
      }

      // The ComposeView fields are required lookups too, so a layout variant without this id
      // cannot be bound even if nothing uses the field.
      id = R.id.rateAppDialog;
      ComposeView rateAppDialog = ViewBindings.findChildViewById(rootView, id);
      if (rateAppDialog == null) {
        break missingId;
      }

      id = R.id.rateTagTextView;
      AppCompatTextView rateTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateTagTextView == null) {
        break missingId;
      }

      id = R.id.ratingCaptionTextView;
      AppCompatTextView ratingCaptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingCaptionTextView == null) {
        break missingId;
      }

      id = R.id.ratingValueTextView;
      AppCompatTextView ratingValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingValueTextView == null) {
        break missingId;
      }

      id = R.id.recipeCookingMethodStepsRecycleView;
      RecyclerView recipeCookingMethodStepsRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (recipeCookingMethodStepsRecycleView == null) {
        break missingId;
      }

      // Only the ViewPager2 container is required. Its adapter and pages are not involved in
      // binding.
      id = R.id.recipeImagesViewPager;
      ViewPager2 recipeImagesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (recipeImagesViewPager == null) {
        break missingId;
      }

      // This is the third ComposeView lookup. Like the others, it only checks that the view exists
      // and has a compatible class.
      id = R.id.recipeIngredientListComposeView;
      ComposeView recipeIngredientListComposeView = ViewBindings.findChildViewById(rootView, id);
      if (recipeIngredientListComposeView == null) {
        break missingId;
      }

      id = R.id.recipeNotesGradientForegroundLayout;
      FrameLayout recipeNotesGradientForegroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipeNotesGradientForegroundLayout == null) {
        break missingId;
      }

      id = R.id.recipeNotesRecycleView;
      RecyclerView recipeNotesRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (recipeNotesRecycleView == null) {
        break missingId;
      }

      id = R.id.recipeTitleTextView;
      AppCompatTextView recipeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (recipeTitleTextView == null) {
        break missingId;
      }

      id = R.id.removeNumberOfServings;
      AppCompatImageView removeNumberOfServings = ViewBindings.findChildViewById(rootView, id);
      if (removeNumberOfServings == null) {
        break missingId;
      }

      id = R.id.shareRecipeImageView;
      AppCompatImageView shareRecipeImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareRecipeImageView == null) {
        break missingId;
      }

      // The LinearLayout cast must match the layout. If this id were placed on a Button, for
      // example, the assignment would throw a ClassCastException rather than break.
      id = R.id.showAllNotesButton;
      LinearLayout showAllNotesButton = ViewBindings.findChildViewById(rootView, id);
      if (showAllNotesButton == null) {
        break missingId;
      }

      id = R.id.showAllNotesButtonTextView;
      AppCompatTextView showAllNotesButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (showAllNotesButtonTextView == null) {
        break missingId;
      }

      // Distinct from startCookingButtonWrapper, which is looked up next by its own id. Neither
      // lookup searches inside the other.
      id = R.id.startCookingButton;
      AppCompatButton startCookingButton = ViewBindings.findChildViewById(rootView, id);
      if (startCookingButton == null) {
        break missingId;
      }

      id = R.id.startCookingButtonWrapper;
      FrameLayout startCookingButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (startCookingButtonWrapper == null) {
        break missingId;
      }

      id = R.id.sugarCaptionTextView;
      AppCompatTextView sugarCaptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (sugarCaptionTextView == null) {
        break missingId;
      }

      // sugarInfoIcon has no counterpart among the other nutrient groups. It is still a required
      // id, with the same break on absence.
      id = R.id.sugarInfoIcon;
      ImageView sugarInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (sugarInfoIcon == null) {
        break missingId;
      }

      id = R.id.sugarLockIcon;
      ImageView sugarLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (sugarLockIcon == null) {
        break missingId;
      }

      id = R.id.sugarValueTextView;
      AppCompatTextView sugarValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (sugarValueTextView == null) {
        break missingId;
      }

      id = R.id.tagListRecyclerView;
      RecyclerView tagListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagListRecyclerView == null) {
        break missingId;
      }

      id = R.id.tipsBackgroundImageView;
      AppCompatImageView tipsBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (tipsBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.tipsContentWrapper;
      LinearLayout tipsContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (tipsContentWrapper == null) {
        break missingId;
      }

      id = R.id.tipsRecycleView;
      RecyclerView tipsRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (tipsRecycleView == null) {
        break missingId;
      }

      id = R.id.tipsTitleTextView;
      AppCompatTextView tipsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitleTextView == null) {
        break missingId;
      }

      // This is the last lookup. Block order only decides which absent id is reported first when
      // several are missing. The constructor call below is what must match the parameter order.
      id = R.id.tipsWrapperLayout;
      LinearLayout tipsWrapperLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsWrapperLayout == null) {
        break missingId;
      }

      // rootView is cast only after every lookup succeeded, so a root that is not a
      // CoordinatorLayout fails here with a ClassCastException instead of the missing-view
      // message. Many arguments share a type, so swapping two of them would still compile and
      // silently bind the wrong views.
      return new FragmentV2RecipeDataBinding((CoordinatorLayout) rootView,
          addNumberOfServingsImageView, addToBasketButton, allRateWrapper, caloriesCaptionTextView,
          caloriesLockIcon, caloriesValueTextView, carbonCaptionTextView, carbonLockIcon,
          carbonValueTextView, cellCalories, cellCarbs, cellFats, cellFiber, cellProtein,
          cellSugars, cookingMethodTitleTextView, cookingMethodWrapperLayout,
          cookingTimeAndRatingWrapper, cookingTimeCaptionTextView, cookingTimeTextView,
          dotsIndicator, editNotesTextView, fatCaptionTextView, fatLockIcon, fatValueTextView,
          fibreCaptionTextView, fibreLockIcon, fibreValueTextView, ingredientsTitleTextView,
          innerRecipeListComposeView, isFavoriteImageView, myNotesTitleTextView, myNotesWrapper,
          nestedScrollView, noRateWrapper, numberOfServings, numberOfServingsWrapperLayout,
          nutritionFlow, nutritionValuesSubtitleTextView, nutritionValuesTitleTextView,
          nutritionValuesWrapper, proteinCaptionTextView, proteinLockIcon, proteinValueTextView,
          rateAppDialog, rateTagTextView, ratingCaptionTextView, ratingValueTextView,
          recipeCookingMethodStepsRecycleView, recipeImagesViewPager, recipeIngredientListComposeView,
          recipeNotesGradientForegroundLayout, recipeNotesRecycleView, recipeTitleTextView,
          removeNumberOfServings, shareRecipeImageView, showAllNotesButton,
          showAllNotesButtonTextView, startCookingButton, startCookingButtonWrapper,
          sugarCaptionTextView, sugarInfoIcon, sugarLockIcon, sugarValueTextView, tagListRecyclerView,
          tipsBackgroundImageView, tipsContentWrapper, tipsRecycleView, tipsTitleTextView,
          tipsWrapperLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id held in id into its
    // resource name, so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never receive a partial
    // binding. The message names only the first absent id in lookup order, even when later ids are
    // absent as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
