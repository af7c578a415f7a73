/*
 * Shows recipe compilations as a list of cards, each fed from the compilation list in the view
 * model. The whole list is swapped in and redrawn whenever that list changes. Each card gets a
 * cover image, a title, a recipe count with a language-aware noun, and an optional badge for new
 * recipes. Tapping a card posts it as the selected compilation, logs an open event, and navigates
 * to the compilation's recipe list. Each holder styles its badge with a theme background read once
 * from settings.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.cyrarex.recipes.databinding.ListitemV2CategoryBinding
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.datasource.model.CompilationModel
import com.cyrarex.recipes.providers.LanguageManager
import com.cyrarex.recipes.storage.interfaces.IPictureProducer
import com.cyrarex.recipes.storage.model.events.EventBuilder
import com.cyrarex.recipes.storage.model.events.EventType
import com.cyrarex.recipes.storage.model.events.IEventLogger
import com.cyrarex.recipes.uiv2.fragments.MainActivityDirectFragment
import com.cyrarex.recipes.uiv2.viewmodels.NavigationPosition
import com.cyrarex.recipes.uiv2.viewmodels.RecipesViewModel
import com.cyrarex.recipes.utils.TextFormatterUtilities
import androidx.recyclerview.widget.RecyclerView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

private const val COMPILATION_NAME = "compilation"

class CompilationListRecyclerAdapter
(val fragment: MainActivityDirectFragment, private val viewModel: RecipesViewModel,
 private val eventLogger: IEventLogger) : RecyclerView.Adapter<CompilationListRecyclerAdapter.CategoryViewHolder>(), KoinComponent {
    val pictureProducer by inject<IPictureProducer>()
    val languageManager by inject<LanguageManager>()
    val stringsDataSource by inject<StringsDataSource>()
    var compilationList: List<CompilationModel> = listOf()
    // Read lazily on the first holder creation and then reused for every holder, so the theme
    // value must already be set by then.
    private val themeSelectedDayBackgroundResourceId by lazy {
        fragment.viewModelProvider.settingsViewModel.theme.value!!.buttonBackgroundResourceId
    }

    // The observer is tied to the fragment's view lifecycle, so the adapter must be built after
    // the fragment's view exists.
    init {
        viewModel.compilationList.observe(fragment.viewLifecycleOwner) {
            compilationList = it
            notifyDataSetChanged()
        }
    }

    private fun sendEvent(compilationName: String) {
        EventBuilder(EventType.CompilationOpen)
            .setParam(COMPILATION_NAME, compilationName)
            .logEventTo(eventLogger)
    }

    override fun getItemCount() = compilationList.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val model = compilationList[position]
        with(holder.binding) {
            pictureProducer.setRecipeImageTo(model.coverImage, categoryImageView)
            categoryTitleTextView.text = model.text
            // Combines the count with one of three noun forms for the current language, for
            // example 5 followed by the "5recipe" string.
            categoryRecipesCountTextView.text = "${model.recipesCount} ${TextFormatterUtilities.formatNounOutput(languageManager.currentLanguageParam, model.recipesCount,
                stringsDataSource.getString("1recipe"),
                stringsDataSource.getString("2recipe"),
                stringsDataSource.getString("5recipe"))}"
            // Hidden first because holders are recycled; without this, a badge from an earlier row
            // would stay visible on a row with no new recipes.
            newRecipesCountWrapperLayout.isGone = true
            if (model.newRecipesCount > 0) {
                newRecipesCountWrapperLayout.isVisible = true
                // isNew takes priority over the count, so a compilation with 3 new recipes shows
                // "+3" unless it is marked new.
                newRecipesCountTextView.text = if (model.isNew) "New" else "+${model.newRecipesCount}"
            }

            categoryRootView.setOnClickListener {
                // postValue delivers the selection on a later main-thread pass, so the target
                // screen may briefly see the old value.
                viewModel.selectedCompilation.postValue(model)
                sendEvent(model.eventName)
                fragment.goToNavigationPosition(NavigationPosition.CompilationRecipeList)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListitemV2CategoryBinding.inflate(inflater, parent, false)
        return CategoryViewHolder(binding)
    }

    // Inner so that it can reach the adapter's lazily read badge background.
    inner class CategoryViewHolder(val binding: ListitemV2CategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.newRecipesCountTextView.setBackgroundResource(themeSelectedDayBackgroundResourceId)
        }
    }
}
