/*
 * Shows one recipe set as a mixed list of title, section headers, recipes, single articles and
 * horizontal article blocks, all taken from RecipesViewModel.setRecipeList. Each emission from
 * that LiveData replaces setItemList in full. getItemViewType turns the sealed item class into an
 * integer type, and onCreateViewHolder turns that integer back into a binding and holder. A tag
 * tapped in the title row's nested adapter finds the matching SetHeader in setItemList and
 * smooth-scrolls the outer RecyclerView to it.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.cyrarex.recipes.R
import com.cyrarex.recipes.databinding.ListitemV2RecipeBinding
import com.cyrarex.recipes.databinding.ListitemV2SetArticleBinding
import com.cyrarex.recipes.databinding.ListitemV2SetArticleBlockBinding
import com.cyrarex.recipes.databinding.ListitemV2SetHeaderBinding
import com.cyrarex.recipes.databinding.ListitemV2SetTitleBinding
import com.cyrarex.recipes.datasource.model.SetRecipeListItemModel
import com.cyrarex.recipes.storage.PictureProducerManager
import com.cyrarex.recipes.storage.PictureProducerType
import com.cyrarex.recipes.storage.interfaces.IPictureProducerBase
import com.cyrarex.recipes.uiv2.fragments.MainActivityDirectFragment
import com.cyrarex.recipes.uiv2.viewholders.RecipeViewHolderBase
import com.cyrarex.recipes.uiv2.viewholders.SetArticleViewHolder
import com.cyrarex.recipes.uiv2.viewmodels.NavigationPosition
import com.cyrarex.recipes.uiv2.viewmodels.RecipesViewModel
import org.koin.core.component.inject

class SetRecipeListRecyclerAdapter(
    fragment: MainActivityDirectFragment,
    val viewModel: RecipesViewModel
) : RecipeListRecyclerAdapterBase(fragment) {

    /**
     * View type codes shared by getItemViewType and onCreateViewHolder; the two must stay in step,
     * or onCreateViewHolder throws for the unmatched code.
     */
    companion object {
        const val ITEM_TYPE_TITLE = 1
        const val ITEM_TYPE_RECIPE = 2
        const val ITEM_TYPE_ARTICLES = 3
        const val ITEM_TYPE_HEADER = 4
        const val ITEM_TYPE_ARTICLE = 5
    }

    /**
     * Set in onAttachedToRecyclerView and read only by tag clicks; it must be attached before any
     * tag can be tapped.
     */
    private lateinit var recyclerView: RecyclerView

    var setItemList: List<SetRecipeListItemModel> = emptyList()

    val pictureProducerManager: PictureProducerManager by inject()

    /**
     * Resolved on the first article bind. The !! throws if the manager has no SetsProducer, so a
     * missing producer shows up only when an article is first bound.
     */
    private val setPictureProducer: IPictureProducerBase by lazy { pictureProducerManager.getProducer(PictureProducerType.SetsProducer)!! }

    /**
     * Observing through fragment.viewLifecycleOwner requires the fragment's view to exist when the
     * adapter is built, and it stops updates once that view is destroyed.
     */
    init {
        viewModel.setRecipeList.observe(fragment.viewLifecycleOwner) {
            setItemList = it
            notifySmartDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return setItemList.size
    }

    override fun getItemViewType(position: Int): Int {
        val setItem = setItemList[position]

        // The when has no else branch, so adding a subclass to SetRecipeListItemModel will not
        // compile until it gets a type code here.
        return when (setItem) {
            is SetRecipeListItemModel.SetArticle -> ITEM_TYPE_ARTICLE
            is SetRecipeListItemModel.SetArticleList -> ITEM_TYPE_ARTICLES
            is SetRecipeListItemModel.SetHeader -> ITEM_TYPE_HEADER
            is SetRecipeListItemModel.SetRecipe -> ITEM_TYPE_RECIPE
            is SetRecipeListItemModel.SetTitle -> ITEM_TYPE_TITLE
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dataItem = setItemList[position]

        when (dataItem) {
            is SetRecipeListItemModel.SetTitle -> {
                (holder as SetTitleViewHolder).apply {
                    backButton.setOnClickListener {
                        fragment.goBack()
                    }

                    setTitleTextView.text = dataItem.title
                    recipesCounterTextView.text = buildRecipesCounterString(dataItem.recipesCount)

                    // Each bind builds a new nested adapter and layout manager. The tag callback
                    // searches the current setItemList at tap time for the SetHeader with the same
                    // key, so it follows later list updates.
                    headerListRecyclerView.adapter = SetHeaderTagsRecyclerAdapter(fragment, dataItem.tags, onClick = { headerId ->
                        val itemIndex = setItemList.indexOfFirst {
                            it is SetRecipeListItemModel.SetHeader && it.header.key == headerId
                        }

                        recyclerView.smoothSnapToPosition(itemIndex)
                    })
                    headerListRecyclerView.layoutManager = LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false)
                }
            }
            is SetRecipeListItemModel.SetArticleList -> {
                (holder as SetArticleBlockViewHolder).apply {
                    // As with the title row, each bind replaces the nested article adapter and
                    // layout manager.
                    articleListRecyclerView.adapter = SetArticleBlockRecyclerAdapter(fragment, dataItem.articles)
                    articleListRecyclerView.layoutManager = LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false)
                }
            }
            is SetRecipeListItemModel.SetHeader -> {
                (holder as SetHeaderViewHolder).apply {
                    setHeaderTextView.text = dataItem.header.text
                }
            }
            is SetRecipeListItemModel.SetRecipe -> {
                fillRecipeData(dataItem.recipe, holder as RecipeViewHolderBase, position)
            }
            is SetRecipeListItemModel.SetArticle -> {
                (holder as SetArticleViewHolder).apply {
                    articleTitleTextView.text = dataItem.article.name
                    // Articles flagged whiteTitle get the light background color for their title
                    // text; all others use the primary text color.
                    articleTitleTextView.setTextColor(
                        ContextCompat.getColor(fragment.requireContext(),
                            if (dataItem.article.whiteTitle)
                                R.color.colorBackgroundLight
                            else
                                R.color.textPrimaryColor
                        )
                    )
                    detailsButtonTextView.text = stringDataSource.getString("more")

                    setPictureProducer.setImageTo(dataItem.article.image, articleBackgroundImageView)

                    // The article id is posted to the article view model before navigating, so the
                    // Article screen can read which article to show.
                    articleRootCardView.setOnClickListener {
                        fragment.viewModelProvider.articleViewModel.currentArticleId.postValue(dataItem.article.id)
                        fragment.goToNavigationPosition(NavigationPosition.Article)
                    }
                }
            }
        }
    }

    /**
     * Each branch is the reverse of one getItemViewType case. A code not in the companion object
     * reaches else and throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_TITLE -> {
                val binding = ListitemV2SetTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return SetTitleViewHolder(binding)
            }
            ITEM_TYPE_RECIPE -> {
                val binding = ListitemV2RecipeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return RecipeViewHolderBase(binding)
            }
            ITEM_TYPE_ARTICLES -> {
                val binding = ListitemV2SetArticleBlockBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return SetArticleBlockViewHolder(binding)
            }
            ITEM_TYPE_HEADER -> {
                val binding = ListitemV2SetHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return SetHeaderViewHolder(binding)
            }
            ITEM_TYPE_ARTICLE -> {
                val binding = ListitemV2SetArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return SetArticleViewHolder(binding)
            }
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Keeps direct references to the title row's views so onBindViewHolder can fill them without
     * looking them up again.
     */
    class SetTitleViewHolder(
        binding: ListitemV2SetTitleBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val backButton = binding.backLayout

        val setTitleTextView = binding.setTitleTextView
        val recipesCounterTextView = binding.recipesCounterTextView

        val headerListRecyclerView = binding.headerListRecyclerView
    }

    class SetArticleBlockViewHolder(
        binding: ListitemV2SetArticleBlockBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val articleListRecyclerView = binding.articleListRecyclerView
    }

    class SetHeaderViewHolder(
        binding: ListitemV2SetHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val setHeaderTextView = binding.setHeaderTextView
    }

    /**
     * Overriding both snap preferences makes the scroll align the target's start edge in a
     * vertical or a horizontal list. For example, SNAP_TO_START on a vertical list stops when the
     * header's top meets the list's top. With no layout manager, nothing happens.
     */
    fun RecyclerView.smoothSnapToPosition(position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START) {
        val smoothScroller = object : LinearSmoothScroller(this.context) {
            override fun getVerticalSnapPreference(): Int = snapMode
            override fun getHorizontalSnapPreference(): Int = snapMode
        }
        smoothScroller.targetPosition = position
        this.layoutManager?.startSmoothScroll(smoothScroller)
    }

    /**
     * Asks the view model to load the set list again. Any new value it posts to setRecipeList
     * reaches the observer set up in init.
     */
    override fun updateModelAfterUserDataChanges() {
        viewModel.getSetRecipeList()
    }
}
