/*
 * Gives typed access to the views of the fragment_v2_recipes_root layout, so calling code does not
 * have to look each view up by id. Either inflate overload builds the view tree from that layout
 * and passes its root to bind. bind searches below the root for each of the 52 required ids in a
 * fixed order and fails on the first one it cannot find. When every lookup succeeds, the private
 * constructor stores the root and all 52 views in final fields, and nothing reassigns them
 * afterwards. Callers read the public fields directly and get the root from getRoot.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

/**
 * Instances can be created only through bind, because the constructor is private. Every field is
 * therefore a view that bind found under the same root, and each reference is fixed for the life
 * of the object.
 */
public final class FragmentV2RecipesRootBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts its argument to ConstraintLayout, so
   * the layout's top element has to be a ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoriesListRecyclerView;

  @NonNull
  public final TextView categoriesTitleTextView;

  @NonNull
  public final AppCompatTextView categoriesViewAllTextView;

  @NonNull
  public final LinearLayout categoriesViewAllWrapper;

  @NonNull
  public final LinearLayout categoriesWrapper;

  @NonNull
  public final RecyclerView compilationsListRecyclerView;

  @NonNull
  public final TextView compilationsTitleTextView;

  @NonNull
  public final RelativeLayout compilationsTitleWrapper;

  @NonNull
  public final AppCompatTextView compilationsViewAllTextView;

  @NonNull
  public final LinearLayout compilationsViewAllWrapper;

  @NonNull
  public final LinearLayout compilationsWrapper;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView eduViewAll;

  @NonNull
  public final AppCompatImageView eduViewAllImage;

  @NonNull
  public final RecyclerView educationCategories;

  @NonNull
  public final LinearLayout educationContainer;

  @NonNull
  public final AppCompatTextView educationTitle;

  /**
   * A ComposeView that sits inside the XML hierarchy. Whatever it shows is supplied at runtime
   * through its Compose content, not by the layout file.
   */
  @NonNull
  public final ComposeView forKidsBlockComposeView;

  @NonNull
  public final LinearLayout forKidsBlockWrapper;

  @NonNull
  public final TextView forKidsTitleTextView;

  /**
   * Found by searching under the root, so this scroll container is a descendant of rootView and is
   * never the root itself.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView recipesTitleTextView;

  @NonNull
  public final AppCompatTextView recipesViewAllTextView;

  @NonNull
  public final LinearLayout recipesViewAllWrapper;

  @NonNull
  public final LinearLayout recipesWrapper;

  @NonNull
  public final RelativeLayout revealRecipeBackgroundView;

  @NonNull
  public final CardView revealRecipeCardView;

  @NonNull
  public final TextView revealRecipeTitleTextView;

  @NonNull
  public final AppCompatTextView revealRecipeViewAllTextView;

  @NonNull
  public final LinearLayout revealRecipeViewAllWrapper;

  /**
   * The first of five separate progress images (numbered 1 to 5). They are not kept in an array,
   * so code that updates them by step number has to map each number to its field.
   */
  @NonNull
  public final AppCompatImageView revealSecretRecipeProgress1;

  @NonNull
  public final AppCompatImageView revealSecretRecipeProgress2;

  @NonNull
  public final AppCompatImageView revealSecretRecipeProgress3;

  @NonNull
  public final AppCompatImageView revealSecretRecipeProgress4;

  @NonNull
  public final AppCompatImageView revealSecretRecipeProgress5;

  /**
   * The layout that holds the progress images. It is a separate required view and is looked up
   * after all five images.
   */
  @NonNull
  public final LinearLayout revealSecretRecipeProgressWrapper;

  @NonNull
  public final AppCompatTextView revealSecretRecipeTitle;

  @NonNull
  public final LinearLayout searchRecipeButton;

  @NonNull
  public final AppCompatTextView searchRecipeTitleTextView;

  @NonNull
  public final AppCompatImageView secretRecipeImageView;

  @NonNull
  public final AppCompatImageView secretRecipeLockImageDefaultBackground;

  @NonNull
  public final RelativeLayout secretRecipeLockImageWrapper;

  @NonNull
  public final LinearLayout secretRecipesWrapper;

  @NonNull
  public final AppCompatImageView specialCategoryBackgroundImageView;

  @NonNull
  public final CardView specialCategoryCardView;

  @NonNull
  public final AppCompatImageView specialCategoryImageView;

  @NonNull
  public final AppCompatTextView specialCategorySubTitleTextView;

  @NonNull
  public final AppCompatTextView specialCategoryTitleTextView;

  @NonNull
  public final FrameLayout specialCategoryWrapper;

  @NonNull
  public final RecyclerView tagCategoriesListRecyclerView;

  /**
   * A second ComposeView. Like forKidsBlockComposeView, it shows nothing until Compose content is
   * given to it.
   */
  @NonNull
  public final ComposeView tipsBannerComposeView;

  @NonNull
  public final LinearLayout viewAllContainer;

  private FragmentV2RecipesRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoriesListRecyclerView, @NonNull TextView categoriesTitleTextView,
      @NonNull AppCompatTextView categoriesViewAllTextView,
      @NonNull LinearLayout categoriesViewAllWrapper, @NonNull LinearLayout categoriesWrapper,
      @NonNull RecyclerView compilationsListRecyclerView, @NonNull TextView compilationsTitleTextView,
      @NonNull RelativeLayout compilationsTitleWrapper,
      @NonNull AppCompatTextView compilationsViewAllTextView,
      @NonNull LinearLayout compilationsViewAllWrapper, @NonNull LinearLayout compilationsWrapper,
      @NonNull LinearLayout container, @NonNull AppCompatTextView eduViewAll,
      @NonNull AppCompatImageView eduViewAllImage, @NonNull RecyclerView educationCategories,
      @NonNull LinearLayout educationContainer, @NonNull AppCompatTextView educationTitle,
      @NonNull ComposeView forKidsBlockComposeView, @NonNull LinearLayout forKidsBlockWrapper,
      @NonNull TextView forKidsTitleTextView, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView recipesTitleTextView, @NonNull AppCompatTextView recipesViewAllTextView,
      @NonNull LinearLayout recipesViewAllWrapper, @NonNull LinearLayout recipesWrapper,
      @NonNull RelativeLayout revealRecipeBackgroundView, @NonNull CardView revealRecipeCardView,
      @NonNull TextView revealRecipeTitleTextView,
      @NonNull AppCompatTextView revealRecipeViewAllTextView,
      @NonNull LinearLayout revealRecipeViewAllWrapper,
      @NonNull AppCompatImageView revealSecretRecipeProgress1,
      @NonNull AppCompatImageView revealSecretRecipeProgress2,
      @NonNull AppCompatImageView revealSecretRecipeProgress3,
      @NonNull AppCompatImageView revealSecretRecipeProgress4,
      @NonNull AppCompatImageView revealSecretRecipeProgress5,
      @NonNull LinearLayout revealSecretRecipeProgressWrapper,
      @NonNull AppCompatTextView revealSecretRecipeTitle,
      @NonNull LinearLayout searchRecipeButton,
      @NonNull AppCompatTextView searchRecipeTitleTextView,
      @NonNull AppCompatImageView secretRecipeImageView,
      @NonNull AppCompatImageView secretRecipeLockImageDefaultBackground,
      @NonNull RelativeLayout secretRecipeLockImageWrapper,
      @NonNull LinearLayout secretRecipesWrapper,
      @NonNull AppCompatImageView specialCategoryBackgroundImageView,
      @NonNull CardView specialCategoryCardView,
      @NonNull AppCompatImageView specialCategoryImageView,
      @NonNull AppCompatTextView specialCategorySubTitleTextView,
      @NonNull AppCompatTextView specialCategoryTitleTextView,
      @NonNull FrameLayout specialCategoryWrapper,
      @NonNull RecyclerView tagCategoriesListRecyclerView,
      @NonNull ComposeView tipsBannerComposeView, @NonNull LinearLayout viewAllContainer) {
    // Each argument is stored unchanged. No view is created, wrapped or checked here.
    this.rootView = rootView;
    this.categoriesListRecyclerView = categoriesListRecyclerView;
    this.categoriesTitleTextView = categoriesTitleTextView;
    this.categoriesViewAllTextView = categoriesViewAllTextView;
    this.categoriesViewAllWrapper = categoriesViewAllWrapper;
    this.categoriesWrapper = categoriesWrapper;
    this.compilationsListRecyclerView = compilationsListRecyclerView;
    this.compilationsTitleTextView = compilationsTitleTextView;
    this.compilationsTitleWrapper = compilationsTitleWrapper;
    this.compilationsViewAllTextView = compilationsViewAllTextView;
    this.compilationsViewAllWrapper = compilationsViewAllWrapper;
    this.compilationsWrapper = compilationsWrapper;
    this.container = container;
    this.eduViewAll = eduViewAll;
    this.eduViewAllImage = eduViewAllImage;
    this.educationCategories = educationCategories;
    this.educationContainer = educationContainer;
    this.educationTitle = educationTitle;
    this.forKidsBlockComposeView = forKidsBlockComposeView;
    this.forKidsBlockWrapper = forKidsBlockWrapper;
    this.forKidsTitleTextView = forKidsTitleTextView;
    this.nestedScrollView = nestedScrollView;
    this.recipesTitleTextView = recipesTitleTextView;
    this.recipesViewAllTextView = recipesViewAllTextView;
    this.recipesViewAllWrapper = recipesViewAllWrapper;
    this.recipesWrapper = recipesWrapper;
    this.revealRecipeBackgroundView = revealRecipeBackgroundView;
    this.revealRecipeCardView = revealRecipeCardView;
    this.revealRecipeTitleTextView = revealRecipeTitleTextView;
    this.revealRecipeViewAllTextView = revealRecipeViewAllTextView;
    this.revealRecipeViewAllWrapper = revealRecipeViewAllWrapper;
    this.revealSecretRecipeProgress1 = revealSecretRecipeProgress1;
    this.revealSecretRecipeProgress2 = revealSecretRecipeProgress2;
    this.revealSecretRecipeProgress3 = revealSecretRecipeProgress3;
    this.revealSecretRecipeProgress4 = revealSecretRecipeProgress4;
    this.revealSecretRecipeProgress5 = revealSecretRecipeProgress5;
    this.revealSecretRecipeProgressWrapper = revealSecretRecipeProgressWrapper;
    this.revealSecretRecipeTitle = revealSecretRecipeTitle;
    this.searchRecipeButton = searchRecipeButton;
    this.searchRecipeTitleTextView = searchRecipeTitleTextView;
    this.secretRecipeImageView = secretRecipeImageView;
    this.secretRecipeLockImageDefaultBackground = secretRecipeLockImageDefaultBackground;
    this.secretRecipeLockImageWrapper = secretRecipeLockImageWrapper;
    this.secretRecipesWrapper = secretRecipesWrapper;
    this.specialCategoryBackgroundImageView = specialCategoryBackgroundImageView;
    this.specialCategoryCardView = specialCategoryCardView;
    this.specialCategoryImageView = specialCategoryImageView;
    this.specialCategorySubTitleTextView = specialCategorySubTitleTextView;
    this.specialCategoryTitleTextView = specialCategoryTitleTextView;
    this.specialCategoryWrapper = specialCategoryWrapper;
    this.tagCategoriesListRecyclerView = tagCategoriesListRecyclerView;
    this.tipsBannerComposeView = tipsBannerComposeView;
    this.viewAllContainer = viewAllContainer;
  }

  /**
   * Fulfils the ViewBinding contract. Callers that know only the interface still get the root view
   * through this method.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, already typed as ConstraintLayout, on every
    // call.
    return rootView;
  }

  /**
   * A shortcut for inflating with no parent and no attaching.
   */
  @NonNull
  public static FragmentV2RecipesRootBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from. The root's
    // layout_ attributes from the XML are therefore not applied until something adds the view to a
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. If attachToParent is true, parent must not be
   * null, because the root is added to it with addView.
   */
  @NonNull
  public static FragmentV2RecipesRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false, even when the caller asked to
    // attach. With attach set to true the inflater would return the parent rather than the layout
    // root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_v2_recipes_root, parent, false);
    // Attaching is done by hand here so that root stays the layout's own top view. A null parent
    // combined with true fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView. If a required id is missing, the exception is
    // thrown while the root is already attached to the parent.
    return bind(root);
  }

  /**
   * Can also be used on a view that was inflated some other way, as long as it is a
   * ConstraintLayout whose subtree contains all 52 ids. A ClassCastException or
   * NullPointerException is thrown instead of returning a partial binding.
   */
  @NonNull
  public static FragmentV2RecipesRootBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // A labelled block stands in for 52 nested ifs. Any break skips the return at the end of the
    // block and lands on the error path, and at that point id still holds the id that failed.
    missingId: {
      // id is set before each lookup so that, if the lookup returns null, the exception names
      // exactly this view.
      id = R.id.categoriesListRecyclerView;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id. The result is assigned to the declared type, so a view with this id but a
      // different class causes a ClassCastException instead of a null.
      RecyclerView categoriesListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesListRecyclerView == null) {
        break missingId;
      }

      // The lookups run in alphabetical order of field name. For example, if both recipesWrapper
      // and viewAllContainer are missing, only recipesWrapper is reported, because the break at
      // recipesWrapper ends the search before viewAllContainer is tried.
      id = R.id.categoriesTitleTextView;
      TextView categoriesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesTitleTextView == null) {
        break missingId;
      }

      id = R.id.categoriesViewAllTextView;
      AppCompatTextView categoriesViewAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesViewAllTextView == null) {
        break missingId;
      }

      id = R.id.categoriesViewAllWrapper;
      LinearLayout categoriesViewAllWrapper = ViewBindings.findChildViewById(rootView, id);
      if (categoriesViewAllWrapper == null) {
        break missingId;
      }

      id = R.id.categoriesWrapper;
      LinearLayout categoriesWrapper = ViewBindings.findChildViewById(rootView, id);
      if (categoriesWrapper == null) {
        break missingId;
      }

      id = R.id.compilationsListRecyclerView;
      RecyclerView compilationsListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (compilationsListRecyclerView == null) {
        break missingId;
      }

      id = R.id.compilationsTitleTextView;
      TextView compilationsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (compilationsTitleTextView == null) {
        break missingId;
      }

      id = R.id.compilationsTitleWrapper;
      RelativeLayout compilationsTitleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (compilationsTitleWrapper == null) {
        break missingId;
      }

      id = R.id.compilationsViewAllTextView;
      AppCompatTextView compilationsViewAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (compilationsViewAllTextView == null) {
        break missingId;
      }

      id = R.id.compilationsViewAllWrapper;
      LinearLayout compilationsViewAllWrapper = ViewBindings.findChildViewById(rootView, id);
      if (compilationsViewAllWrapper == null) {
        break missingId;
      }

      id = R.id.compilationsWrapper;
      LinearLayout compilationsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (compilationsWrapper == null) {
        break missingId;
      }

      // Like every other id here, this one is required. A layout variant without it fails at this
      // step, even though all the earlier lookups succeeded.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.eduViewAll;
      AppCompatTextView eduViewAll = ViewBindings.findChildViewById(rootView, id);
      if (eduViewAll == null) {
        break missingId;
      }

      id = R.id.eduViewAllImage;
      AppCompatImageView eduViewAllImage = ViewBindings.findChildViewById(rootView, id);
      if (eduViewAllImage == null) {
        break missingId;
      }

      id = R.id.educationCategories;
      RecyclerView educationCategories = ViewBindings.findChildViewById(rootView, id);
      if (educationCategories == null) {
        break missingId;
      }

      id = R.id.educationContainer;
      LinearLayout educationContainer = ViewBindings.findChildViewById(rootView, id);
      if (educationContainer == null) {
        break missingId;
      }

      id = R.id.educationTitle;
      AppCompatTextView educationTitle = ViewBindings.findChildViewById(rootView, id);
      if (educationTitle == null) {
        break missingId;
      }

      // ComposeView is looked up like any other view. Only its presence and class are checked
      // here, not its content.
      id = R.id.forKidsBlockComposeView;
      ComposeView forKidsBlockComposeView = ViewBindings.findChildViewById(rootView, id);
      if (forKidsBlockComposeView == null) {
        break missingId;
      }

      id = R.id.forKidsBlockWrapper;
      LinearLayout forKidsBlockWrapper = ViewBindings.findChildViewById(rootView, id);
      if (forKidsBlockWrapper == null) {
        break missingId;
      }

      id = R.id.forKidsTitleTextView;
      TextView forKidsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (forKidsTitleTextView == null) {
        break missingId;
      }

      // The scroll container is required like any other view. Its position in the order comes from
      // the alphabetical field order, not from where it sits in the layout tree.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recipesTitleTextView;
      TextView recipesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (recipesTitleTextView == null) {
        break missingId;
      }

      id = R.id.recipesViewAllTextView;
      AppCompatTextView recipesViewAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (recipesViewAllTextView == null) {
        break missingId;
      }

      id = R.id.recipesViewAllWrapper;
      LinearLayout recipesViewAllWrapper = ViewBindings.findChildViewById(rootView, id);
      if (recipesViewAllWrapper == null) {
        break missingId;
      }

      id = R.id.recipesWrapper;
      LinearLayout recipesWrapper = ViewBindings.findChildViewById(rootView, id);
      if (recipesWrapper == null) {
        break missingId;
      }

      id = R.id.revealRecipeBackgroundView;
      RelativeLayout revealRecipeBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (revealRecipeBackgroundView == null) {
        break missingId;
      }

      id = R.id.revealRecipeCardView;
      CardView revealRecipeCardView = ViewBindings.findChildViewById(rootView, id);
      if (revealRecipeCardView == null) {
        break missingId;
      }

      id = R.id.revealRecipeTitleTextView;
      TextView revealRecipeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (revealRecipeTitleTextView == null) {
        break missingId;
      }

      id = R.id.revealRecipeViewAllTextView;
      AppCompatTextView revealRecipeViewAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (revealRecipeViewAllTextView == null) {
        break missingId;
      }

      id = R.id.revealRecipeViewAllWrapper;
      LinearLayout revealRecipeViewAllWrapper = ViewBindings.findChildViewById(rootView, id);
      if (revealRecipeViewAllWrapper == null) {
        break missingId;
      }

      // Each progress image is checked on its own. If progress3 is missing, the search stops there
      // and progress4 and progress5 are never looked up, so only progress3 is named in the
      // message.
      id = R.id.revealSecretRecipeProgress1;
      AppCompatImageView revealSecretRecipeProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (revealSecretRecipeProgress1 == null) {
        break missingId;
      }

      id = R.id.revealSecretRecipeProgress2;
      AppCompatImageView revealSecretRecipeProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (revealSecretRecipeProgress2 == null) {
        break missingId;
      }

      id = R.id.revealSecretRecipeProgress3;
      AppCompatImageView revealSecretRecipeProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (revealSecretRecipeProgress3 == null) {
        break missingId;
      }

      id = R.id.revealSecretRecipeProgress4;
      AppCompatImageView revealSecretRecipeProgress4 = ViewBindings.findChildViewById(rootView, id);
      if (revealSecretRecipeProgress4 == null) {
        break missingId;
      }

      id = R.id.revealSecretRecipeProgress5;
      AppCompatImageView revealSecretRecipeProgress5 = ViewBindings.findChildViewById(rootView, id);
      if (revealSecretRecipeProgress5 == null) {
        break missingId;
      }

      // The wrapper comes after its five images only because of alphabetical order. Its absence is
      // reported only if all five images were found first.
      id = R.id.revealSecretRecipeProgressWrapper;
      LinearLayout revealSecretRecipeProgressWrapper = ViewBindings.findChildViewById(rootView, id);
      if (revealSecretRecipeProgressWrapper == null) {
        break missingId;
      }

      id = R.id.revealSecretRecipeTitle;
      AppCompatTextView revealSecretRecipeTitle = ViewBindings.findChildViewById(rootView, id);
      if (revealSecretRecipeTitle == null) {
        break missingId;
      }

      id = R.id.searchRecipeButton;
      LinearLayout searchRecipeButton = ViewBindings.findChildViewById(rootView, id);
      if (searchRecipeButton == null) {
        break missingId;
      }

      id = R.id.searchRecipeTitleTextView;
      AppCompatTextView searchRecipeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecipeTitleTextView == null) {
        break missingId;
      }

      id = R.id.secretRecipeImageView;
      AppCompatImageView secretRecipeImageView = ViewBindings.findChildViewById(rootView, id);
      if (secretRecipeImageView == null) {
        break missingId;
      }

      id = R.id.secretRecipeLockImageDefaultBackground;
      AppCompatImageView secretRecipeLockImageDefaultBackground = ViewBindings.findChildViewById(rootView, id);
      if (secretRecipeLockImageDefaultBackground == null) {
        break missingId;
      }

      id = R.id.secretRecipeLockImageWrapper;
      RelativeLayout secretRecipeLockImageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (secretRecipeLockImageWrapper == null) {
        break missingId;
      }

      id = R.id.secretRecipesWrapper;
      LinearLayout secretRecipesWrapper = ViewBindings.findChildViewById(rootView, id);
      if (secretRecipesWrapper == null) {
        break missingId;
      }

      id = R.id.specialCategoryBackgroundImageView;
      AppCompatImageView specialCategoryBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (specialCategoryBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.specialCategoryCardView;
      CardView specialCategoryCardView = ViewBindings.findChildViewById(rootView, id);
      if (specialCategoryCardView == null) {
        break missingId;
      }

      id = R.id.specialCategoryImageView;
      AppCompatImageView specialCategoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (specialCategoryImageView == null) {
        break missingId;
      }

      id = R.id.specialCategorySubTitleTextView;
      AppCompatTextView specialCategorySubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (specialCategorySubTitleTextView == null) {
        break missingId;
      }

      id = R.id.specialCategoryTitleTextView;
      AppCompatTextView specialCategoryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (specialCategoryTitleTextView == null) {
        break missingId;
      }

      id = R.id.specialCategoryWrapper;
      FrameLayout specialCategoryWrapper = ViewBindings.findChildViewById(rootView, id);
      if (specialCategoryWrapper == null) {
        break missingId;
      }

      id = R.id.tagCategoriesListRecyclerView;
      RecyclerView tagCategoriesListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagCategoriesListRecyclerView == null) {
        break missingId;
      }

      // The second ComposeView lookup. Like the first, it needs only the id and the class to
      // match.
      id = R.id.tipsBannerComposeView;
      ComposeView tipsBannerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (tipsBannerComposeView == null) {
        break missingId;
      }

      // The final lookup. Passing this check is the only way to reach the return below.
      id = R.id.viewAllContainer;
      LinearLayout viewAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewAllContainer == null) {
        break missingId;
      }

      // Reached only when all 52 lookups have returned non-null views. The cast relies on the
      // layout's top element being a ConstraintLayout, and the argument order must match the
      // constructor's parameter order exactly.
      return new FragmentV2RecipesRootBinding((ConstraintLayout) rootView, categoriesListRecyclerView,
          categoriesTitleTextView, categoriesViewAllTextView, categoriesViewAllWrapper,
          categoriesWrapper, compilationsListRecyclerView, compilationsTitleTextView,
          compilationsTitleWrapper, compilationsViewAllTextView, compilationsViewAllWrapper,
          compilationsWrapper, container, eduViewAll, eduViewAllImage, educationCategories,
          educationContainer, educationTitle, forKidsBlockComposeView, forKidsBlockWrapper,
          forKidsTitleTextView, nestedScrollView, recipesTitleTextView, recipesViewAllTextView,
          recipesViewAllWrapper, recipesWrapper, revealRecipeBackgroundView, revealRecipeCardView,
          revealRecipeTitleTextView, revealRecipeViewAllTextView, revealRecipeViewAllWrapper,
          revealSecretRecipeProgress1, revealSecretRecipeProgress2, revealSecretRecipeProgress3,
          revealSecretRecipeProgress4, revealSecretRecipeProgress5, revealSecretRecipeProgressWrapper,
          revealSecretRecipeTitle, searchRecipeButton, searchRecipeTitleTextView, secretRecipeImageView,
          secretRecipeLockImageDefaultBackground, secretRecipeLockImageWrapper,
          secretRecipesWrapper, specialCategoryBackgroundImageView, specialCategoryCardView,
          specialCategoryImageView, specialCategorySubTitleTextView, specialCategoryTitleTextView,
          specialCategoryWrapper, tagCategoriesListRecyclerView, tipsBannerComposeView, viewAllContainer);
    }
    // Reached only through a break. id always comes from an R.id constant here, so getResourceName
    // turns it into a readable name of the form package:id/entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException. A root missing the container view, for
    // example, gives a message ending in id/container.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
