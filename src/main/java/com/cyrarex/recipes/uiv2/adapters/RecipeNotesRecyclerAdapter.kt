/*
 * Lists a recipe's notes, numbered from one. The list is replaced and redrawn whenever the view
 * model's notes LiveData emits for the fragment's view lifecycle.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cyrarex.recipes.databinding.ListitemV2RecipeNotesBinding
import com.cyrarex.recipes.storage.model.RecipeNote
import com.cyrarex.recipes.uiv2.viewmodels.RecipeDataViewModel

class RecipeNotesRecyclerAdapter(
    fragment: Fragment,
    val viewModel: RecipeDataViewModel
) : RecyclerView.Adapter<RecipeNotesRecyclerAdapter.NoteViewHolder>() {
    var noteList = listOf<RecipeNote>()

    init {
        // Uses viewLifecycleOwner, so the adapter can only be built while the fragment has a view,
        // or this throws. A null value empties the list.
        viewModel.notes.observe(fragment.viewLifecycleOwner) {
            noteList = it ?: listOf()
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = noteList.size

    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        val note = noteList[position]
        // The number comes from the position, not the note. Position 0 shows "1. " followed by the
        // body.
        holder.binding.viewNoteTextView.text = "${position + 1}. ${note.body}"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder =
        NoteViewHolder(
            ListitemV2RecipeNotesBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    class NoteViewHolder(val binding: ListitemV2RecipeNotesBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }
}
