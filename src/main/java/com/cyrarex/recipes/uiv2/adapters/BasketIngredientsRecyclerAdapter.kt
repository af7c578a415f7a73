/*
 * Turns the basket view model's categories into one flat RecyclerView list, with one header row
 * per category followed by one row per ingredient in it. The init block subscribes to the view
 * model's category list, swaps in each new snapshot and rebinds every row. getItemCount,
 * getItemViewType and onBindViewHolder each walk that same flat layout, so they must change
 * together. An ingredient row shows its checked state through colors, strike-through and a faded
 * image. Tapping the row toggles that state, and the remove action asks for confirmation before
 * deleting.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.callbacks.onShow
import com.cyrarex.recipes.R
import com.cyrarex.recipes.databinding.ListitemV2BasketIngredientBinding
import com.cyrarex.recipes.databinding.ListitemV2BasketIngredientCategoryBinding
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.storage.model.IIngredientModel
import com.cyrarex.recipes.storage.model.IngredientsCategory
import com.cyrarex.recipes.uiv2.fragments.MainActivityDirectFragment
import com.cyrarex.recipes.uiv2.viewmodels.BasketViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * These are keys handed to stringsDataSource.getString, not the text shown to the user.
 */
private const val CONFIRM_DELETE = "confirmdeletefromcart"
private const val REMOVE = "remove"
private const val CANCEL = "Cancel"
/**
 * Image opacity for unchecked ingredients; checked ones use the half-opacity value below.
 */
private const val ENABLED_IMAGE_ALPHA = 1.0f
private const val DISABLED_IMAGE_ALPHA = 0.5f

class BasketIngredientsRecyclerAdapter(val fragment: MainActivityDirectFragment, private val viewModel: BasketViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    KoinComponent {

  val stringsDataSource: StringsDataSource by inject()
  private var ingredientsCategories = listOf<IngredientsCategory>()

  init {
    // Observing with viewLifecycleOwner ties the subscription to the fragment's view, so the
    // adapter must be built once that view exists.
    viewModel.ingredientsCategoryList.observe(fragment.viewLifecycleOwner) { categories ->
      ingredientsCategories = categories
      // Every emission rebinds all rows; there is no per-item diff.
      notifyDataSetChanged()
    }
  }

  /**
   * Views are recycled, so both the checked and the unchecked color must be set on every bind.
   */
  private fun setTextColorResId(textView: AppCompatTextView, isChecked: Boolean, mainColorId: Int, checkedColorId: Int) {
    val resId = if (isChecked) checkedColorId else mainColorId
    val color = ContextCompat.getColor(fragment.requireContext(), resId)
    textView.setTextColor(color)
  }

  private fun showDialog(ingredient: IIngredientModel, ingredientName: String) {
    // Both dialog buttons get the color of the current theme from the settings view model.
    val dialogColor =
      ContextCompat.getColor(fragment.requireContext(), fragment.viewModelProvider.settingsViewModel.theme.value!!.colorResourceId)
    MaterialDialog(fragment.requireContext()).show {
      onShow {
        getActionButton(WhichButton.NEGATIVE).updateTextColor(dialogColor)
        getActionButton(WhichButton.POSITIVE).updateTextColor(dialogColor)
      }
      title(text = stringsDataSource.getString(REMOVE))
      message(text = stringsDataSource.getString(CONFIRM_DELETE).replace("%1", ingredientName))
      // Deletion goes by uniqueKey; the row disappears only when the view model emits a new
      // category list.
      positiveButton(text = stringsDataSource.getString(REMOVE)) { viewModel.deleteIngredient(ingredient.uniqueKey) }
      negativeButton(text = stringsDataSource.getString(CANCEL))
    }
  }

  /**
   * Each category adds a header row plus its ingredients; sizes [2, 0] give 3 + 1 = 4 rows.
   */
  override fun getItemCount(): Int = ingredientsCategories.sumOf { it.ingredients.size + 1 }

  /**
   * With sizes [2, 3], position 4 drops to 1 after the first category (4 - 3), which is row 0 of
   * the second category's ingredients; position 3 drops to 0, which is the second header.
   */
  override fun getItemViewType(position: Int): Int {
    var currentPosition = position
    ingredientsCategories.forEach { category ->
      if (currentPosition == 0) return ITEM_TYPE_CATEGORY_HEADER
      if (currentPosition - 1 < category.ingredients.size) return ITEM_TYPE_INGREDIENT
      currentPosition -= category.ingredients.size + 1
    }
    // Reached only for positions at or beyond getItemCount.
    throw IllegalArgumentException()
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    var currentPosition = position
    ingredientsCategories.forEach { category ->
      if (currentPosition == 0 && holder is BasketIngredientCategoryViewHolder) {
        holder.binding.titleTextView.text = category.name
        return
      }
      if (currentPosition - 1 < category.ingredients.size) {
        // Subtracting 1 skips the category's header row.
        val ingredient = category.ingredients[currentPosition - 1]
        if (holder is BasketIngredientViewHolder) {
          val ingredientName = ingredient.asString(IIngredientModel.IngredientStringFormatter.Name)
          with(holder.binding) {
            recipeIngredientTextView.text = ingredientName
            recipeIngredientQuantityTextView.text = ingredient.asString(IIngredientModel.IngredientStringFormatter.Quantity)

            (ingredient.image.ifEmpty { DEFAULT_IMAGE }).let { imageSrc ->
              ingredientImage.load(ENDPOINT_IMAGES + imageSrc + PNG)
            }

            deleteIngredientTextView.setOnClickListener { showDialog(ingredient, ingredientName) }

            setTextColorResId(recipeIngredientTextView, ingredient.checkedInShoppingList, R.color.textPrimaryColor, R.color.disableColor)
            setTextColorResId(recipeIngredientQuantityTextView, ingredient.checkedInShoppingList, R.color.lightGreyColor, R.color.disableLightColor)

            // Only the strike-through bit is set or cleared, and any other paint flags are kept;
            // clearing it matters for recycled rows.
            recipeIngredientTextView.paintFlags =
              if (ingredient.checkedInShoppingList)
                recipeIngredientTextView.paintFlags or STRIKE_THRU_TEXT_FLAG
              else recipeIngredientTextView.paintFlags and STRIKE_THRU_TEXT_FLAG.inv()
            ingredientImage.alpha = if (ingredient.checkedInShoppingList) DISABLED_IMAGE_ALPHA else ENABLED_IMAGE_ALPHA

            // The new state is the inverse of the bound value; the row is redrawn after the view
            // model emits.
            recipeIngredientRootView.setOnClickListener { viewModel.checkIngredient(ingredient.uniqueKey, !ingredient.checkedInShoppingList) }
          }
          return
        }
      }
      currentPosition -= category.ingredients.size + 1
    }
    throw IllegalArgumentException()
  }

  /**
   * viewType comes from getItemViewType, so only the two companion constants are valid.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
    when (viewType) {
      ITEM_TYPE_CATEGORY_HEADER -> {
        val binding = ListitemV2BasketIngredientCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        BasketIngredientCategoryViewHolder(binding)
      }
      ITEM_TYPE_INGREDIENT -> {
        val binding = ListitemV2BasketIngredientBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        BasketIngredientViewHolder(binding)
      }
      else -> throw IllegalArgumentException()
    }

  /**
   * This class is inner so it can reach stringsDataSource; the remove label is set once, when the
   * holder is created.
   */
  inner class BasketIngredientViewHolder(val binding: ListitemV2BasketIngredientBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
      binding.deleteIngredientTextView.text = stringsDataSource.getString(REMOVE)
    }
  }

  class BasketIngredientCategoryViewHolder(val binding: ListitemV2BasketIngredientCategoryBinding) : RecyclerView.ViewHolder(binding.root)

  companion object {
    /**
     * These values only have to differ from each other.
     */
    const val ITEM_TYPE_CATEGORY_HEADER = 1
    const val ITEM_TYPE_INGREDIENT = 2
  }
}
