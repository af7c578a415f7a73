/*
 * Shows the article held by the article view model: the title, the HTML body, and a source block.
 * In that block, the subtitle, round image and link icon appear only when their fields are
 * non-empty. Every emission of currentArticle rewrites all of these, and each else branch hides
 * views, clears text or removes the listener, so nothing from the previous article lingers. The
 * source image goes through the sets picture producer, which is fetched lazily from
 * PictureProducerManager.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyrarex.recipes.R
import com.cyrarex.recipes.databinding.FragmentV2ArticleBinding
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.storage.PictureProducerManager
import com.cyrarex.recipes.storage.PictureProducerType
import com.cyrarex.recipes.storage.PictureTransformMode
import com.cyrarex.recipes.storage.interfaces.IPictureProducerBase
import org.koin.core.component.inject

class ArticleFragment : MainActivityDirectFragment() {

    private lateinit var binding: FragmentV2ArticleBinding

    val stringsDataSource: StringsDataSource by inject()

    val pictureProducerManager: PictureProducerManager by inject()

    /**
     * Resolved on first use; checkNotNull throws IllegalStateException if the manager has no
     * SetsProducer.
     */
    private val setPictureProducer: IPictureProducerBase by lazy {
        checkNotNull(
            pictureProducerManager.getProducer(
                PictureProducerType.SetsProducer
            )
        )
    }

    override val showBottomNavigationView: Boolean get() = true
    override val activeNavigationViewItem: Int get() = R.id.navigation_v2_recipes

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentV2ArticleBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backLayout.setOnClickListener {
            goBack()
        }

        viewModelProvider.articleViewModel.currentArticle.observe(viewLifecycleOwner) { article ->

            binding.articleTitleTextView.text = article?.name
            // A null or empty body clears the text instead of parsing, so the previous article's
            // body is removed.
            if (!article?.text.isNullOrEmpty()) {
                binding.articleContentsTextView.text = Html.fromHtml(article?.text)
            } else {
                binding.articleContentsTextView.text = null
            }

            binding.sourceTitleTextView.text = article?.sourceTitle

            if (!article?.sourceSubtitle.isNullOrEmpty()) {
                binding.sourceSubtitleTextView.visibility = View.VISIBLE
                binding.sourceSubtitleTextView.text = article?.sourceSubtitle
            } else {
                binding.sourceSubtitleTextView.visibility = View.GONE
            }

            if (!article?.sourceImage.isNullOrEmpty()) {
                binding.sourceImageView.visibility = View.VISIBLE

                // The !! cannot fail here because this branch runs only after the isNullOrEmpty
                // check on the same value.
                setPictureProducer
                    .setImageTo(
                        image = article?.sourceImage!!,
                        view = binding.sourceImageView,
                        transformMode = PictureTransformMode.Circle
                    )

            } else {
                binding.sourceImageView.visibility = View.GONE
            }

            if (!article?.sourceUrl.isNullOrEmpty()) {
                binding.sourceUrlIcon.visibility = View.VISIBLE

                // The listener captures this article's url. The else branch removes the listener,
                // so a tap on a source without a url does nothing.
                binding.sourceTitleWrapper.setOnClickListener {
                    val uri = Uri.parse(article?.sourceUrl)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                }
            } else {
                binding.sourceUrlIcon.visibility = View.GONE
                binding.sourceTitleWrapper.setOnClickListener(null)
            }
        }


    }

}
