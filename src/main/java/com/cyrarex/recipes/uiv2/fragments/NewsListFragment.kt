/*
 * Shows a news list meant to sit inside a dialog. It sets the title and close-button text by key,
 * and gives the list an adapter built from the host activity and its news view model. The close
 * button dismisses the parent dialog, and its background follows the settings theme while the view
 * exists.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyrarex.recipes.databinding.FragmentV2NewsBinding
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.uiv2.activities.MainActivity
import com.cyrarex.recipes.uiv2.adapters.NewsRootRecyclerAdapter
import com.cyrarex.recipes.uiv2.viewmodels.RecipesViewModelProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NewsListFragment : Fragment(), KoinComponent {

    val stringDataSource: StringsDataSource by inject()

    /**
     * Throws if the fragment is detached or its activity is another type.
     */
    val mainActivity: MainActivity get() = requireActivity() as MainActivity

    val viewModelProvider: RecipesViewModelProvider get() = mainActivity.viewModelProvider

    private lateinit var binding: FragmentV2NewsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here, because the fragment manager adds the returned root
        // itself.
        binding = FragmentV2NewsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            newsTitleTextView.text = stringDataSource.getString("newinapp")
            newsRecyclerView.apply {
                adapter = NewsRootRecyclerAdapter(
                    mainActivity,
                    viewModelProvider.newsViewModel
                )
                layoutManager = LinearLayoutManager(this@NewsListFragment.context)
            }

            newsCloseButton.apply {
                text = stringDataSource.getString("close")
                // The cast throws on click unless the parent fragment is a DialogFragment.
                setOnClickListener { (parentFragment as DialogFragment).dismiss() }
            }
        }

        // The view lifecycle owner stops these updates once the view is destroyed, so the binding
        // is not touched after that.
        viewModelProvider.settingsViewModel.theme.observe(viewLifecycleOwner) {
            binding.newsCloseButton.setBackgroundResource(it.buttonBackgroundResourceId)
        }
    }
}
