/*
 * Fills fixed-width article cards for a set and sizes each card from the display width and the
 * number of articles. Outer cards get wider edge margins than inner ones. Tapping a card posts its
 * id to the article view model and then moves navigation to the Article position. The picture
 * producer, the strings and the screen width are fetched lazily and reused for every bind.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyrarex.recipes.R
import com.cyrarex.recipes.databinding.ListitemV2SetArticleBinding
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.datasource.model.ArticleListItemModel
import com.cyrarex.recipes.storage.PictureProducerManager
import com.cyrarex.recipes.storage.PictureProducerType
import com.cyrarex.recipes.uiv2.fragments.MainActivityDirectFragment
import com.cyrarex.recipes.uiv2.viewholders.SetArticleViewHolder
import com.cyrarex.recipes.uiv2.viewmodels.NavigationPosition
import com.cyrarex.recipes.utils.MeasureExtensions.dpToPx
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SetArticleBlockRecyclerAdapter(
    val fragment: MainActivityDirectFragment,
    val articleList: List<ArticleListItemModel>
) : RecyclerView.Adapter<SetArticleViewHolder>(),
    KoinComponent {
    val pictureProducerManager: PictureProducerManager by inject()
    val stringsDataSource: StringsDataSource by inject()
    /**
     * Throws on first use if the manager returns no producer for the sets type.
     */
    private val setPictureProducer by lazy {
        pictureProducerManager.getProducer(PictureProducerType.SetsProducer)!!
    }
    /**
     * Read once, at the first bind, in pixels.
     */
    private val screenWidth by lazy {
        @Suppress("DEPRECATION")
        fragment.mainActivity.windowManager.defaultDisplay.width
    }

    override fun getItemCount(): Int {
        return articleList.size
    }

    override fun onBindViewHolder(holder: SetArticleViewHolder, position: Int) {
        val articleListItem = articleList[position]
        setPictureProducer.setImageTo(articleListItem.image, holder.articleBackgroundImageView)
        holder.articleTitleTextView.text = articleListItem.name

        holder.articleTitleTextView.setTextColor(
            ContextCompat.getColor(
                fragment.requireContext(),
                if (articleListItem.whiteTitle) R.color.colorBackgroundLight else R.color.textPrimaryColor
            )
        )

        holder.articleRootCardView.setOnClickListener {
            // postValue delivers the id to observers later on the main thread, not at the moment
            // of this call.
            fragment.viewModelProvider.articleViewModel.currentArticleId.postValue(articleListItem.id)
            fragment.goToNavigationPosition(NavigationPosition.Article)
        }

        // Starting each time from the holder's initial params keeps widths and margins from an
        // earlier position out of a recycled holder.
        val cardViewLayoutParams = ViewGroup.MarginLayoutParams(holder.initialLayoutParams)
        // A single card takes more of the screen width than cards in a scrolling row
        val horizontalMargins =
            if (articleList.size == 1) 40 else 55
        // For example, on a 1080px-wide screen at a density of 2.75, a row of cards subtracts
        // about 151px and gets cards about 929px wide, while a single card subtracts 110px and
        // gets 970px.
        cardViewLayoutParams.width =
            screenWidth - horizontalMargins.dpToPx(fragment.requireContext())
        // With one article the first branch applies, so that card gets 20dp on the left and 10dp
        // on the right.
        if (position == 0) {
            cardViewLayoutParams.leftMargin = 20.dpToPx(fragment.requireContext())
            cardViewLayoutParams.rightMargin = 10.dpToPx(fragment.requireContext())
        } else if (position == articleList.size - 1) {
            cardViewLayoutParams.rightMargin = 20.dpToPx(fragment.requireContext())
            cardViewLayoutParams.leftMargin = 10.dpToPx(fragment.requireContext())
        } else {
            cardViewLayoutParams.rightMargin = 10.dpToPx(fragment.requireContext())
            cardViewLayoutParams.leftMargin = 10.dpToPx(fragment.requireContext())
        }
        holder.articleRootCardView.layoutParams = cardViewLayoutParams
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SetArticleViewHolder {
        val binding =
            ListitemV2SetArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val setArticleViewHolder = SetArticleViewHolder(binding)

        // Set at creation rather than on each bind, because the label is the same on every card.
        setArticleViewHolder.detailsButtonTextView.text = stringsDataSource.getString("more")

        return setArticleViewHolder
    }
}
