/*
 * Notes editing screen shown inside the recipe sheet. It lists the current recipe's notes through
 * an adapter bound to the recipe data view model and adds new notes from a text field. A note is
 * committed when the field loses focus, and the field is then cleared. The field is focused as
 * soon as the view is created, and the back row asks the view model to go back.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyrarex.recipes.databinding.FragmentV2RecipeEditNotesBinding
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.uiv2.activities.MainActivity
import com.cyrarex.recipes.uiv2.adapters.RecipeEditNotesRecyclerAdapter
import com.cyrarex.recipes.uiv2.viewmodels.RecipesViewModelProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RecipeEditNotesFragment : Fragment(), KoinComponent {

    val stringsDataSource: StringsDataSource by inject()

    private lateinit var binding: FragmentV2RecipeEditNotesBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentV2RecipeEditNotesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModelProvider.let {
            binding.notesTitleTextView.setText(stringsDataSource.getString("mynotes"))
            binding.newNoteEditText.setHint(stringsDataSource.getString("new"))
            // Navigation goes through the view model's goBack, the same call the dialog's back key
            // uses.
            binding.backLayout.setOnClickListener { _ -> it.recipeDataViewModel.goBack() }
            binding.notesRecyclerView.adapter =
                RecipeEditNotesRecyclerAdapter(this, it.recipeDataViewModel)
            binding.notesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            // Losing focus commits the typed text and clears the field. Blank text is also passed
            // on, so any filtering is left to addNote.
            binding.newNoteEditText.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    it.recipeDataViewModel.addNote(binding.newNoteEditText.text.toString())
                    binding.newNoteEditText.setText(null)
                }
            }

            // Focusing the field right away lets the user type a note immediately, and any later
            // focus loss commits it.
            binding.newNoteEditText.requestFocus()
        }
    }

    /**
     * Resolved on each access from the host activity; it throws unless the fragment is attached to
     * a MainActivity.
     */
    val viewModelProvider: RecipesViewModelProvider
        get() = (requireActivity() as MainActivity).viewModelProvider
}
