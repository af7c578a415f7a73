/*
 * Shows news items as cards, each with a background picture and a title. The list comes from the
 * view model's newsList LiveData, observed on the activity's lifecycle; each emission replaces the
 * whole list and redraws every row. Tapping a card posts the item's id as the selected news and
 * then switches the opened screen to NewsDetails. Pictures are loaded through an IPictureProducer
 * that Koin injects.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.cyrarex.recipes.databinding.ListitemV2NewsRootBinding
import com.cyrarex.recipes.datasource.model.NewsListItemModel
import com.cyrarex.recipes.storage.interfaces.IPictureProducer
import com.cyrarex.recipes.uiv2.activities.MainActivity
import com.cyrarex.recipes.uiv2.viewmodels.NewsNavigationPosition
import com.cyrarex.recipes.uiv2.viewmodels.NewsViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NewsRootRecyclerAdapter(val activity: MainActivity, private val viewModel: NewsViewModel) :
    RecyclerView.Adapter<NewsRootRecyclerAdapter.NewsRootViewHolder>(), KoinComponent {
    /**
     * Koin resolves this on first access, which happens in the first bind.
     */
    val pictureProducer: IPictureProducer by inject()
    var newsList: List<NewsListItemModel> = listOf()

    init {
        // Each emission swaps in a new list, so the adapter redraws every row instead of computing
        // per-item changes.
        viewModel.newsList.observe(activity) {
            newsList = it
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsRootViewHolder {
        val binding = ListitemV2NewsRootBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NewsRootViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NewsRootViewHolder, position: Int) {
        // position is always below newsList.size, because getItemCount reports that size.
        val item = newsList[position]

        pictureProducer.setImageTo(item.image, holder.newsBackgroundImageView)
        holder.newsTitleTextView.text = item.title
        holder.newsCardView.setOnClickListener {
            // postValue delivers on the main thread later. The id is posted before the navigation
            // target, so both values are queued in that order.
            viewModel.selectedNewsId.postValue(item.id)
            viewModel.openedFragment.postValue(NewsNavigationPosition.NewsDetails)
        }
    }

    override fun getItemCount(): Int = newsList.size

    /**
     * Evaluated once, when the first view holder is created, and reused by every later holder, so
     * a theme change after that is not applied. The !! requires a theme value to be set before the
     * first row is created.
     */
    private val backgroundResourceId: Int by lazy {
        activity.viewModelProvider.settingsViewModel.theme.value!!.buttonBackgroundResourceId
    }

    inner class NewsRootViewHolder(binding: ListitemV2NewsRootBinding) : RecyclerView.ViewHolder(binding.root) {
        val newsBackgroundImageView: AppCompatImageView = binding.newsBackgroundImageView
        val newsTitleTextView: AppCompatTextView = binding.newsTitleTextView
        val newsCardView: CardView = binding.newsCardView

        init {
            // Done once per holder rather than per bind, because the background does not depend on
            // the item.
            binding.newMarkTextView.setBackgroundResource(backgroundResourceId)
        }
    }
}
