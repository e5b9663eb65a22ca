/*
 * Renders the third task card, showing the title, description and image of element 2 of the list
 * passed in by the activity. It records a view event once its view is built.
 */
package com.lantalin.beato.todo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lantalin.beato.databinding.FragmentTodoOnBoardThirdBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.Task
import com.lantalin.beato.util.Utils

/**
 * Needs a list of at least three tasks, because index 2 is read when the view is created.
 */
class TodoOnBoardThreeFragment(val dailytask: List<Task>) : Fragment() {
    private lateinit var binding: FragmentTodoOnBoardThirdBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTodoOnBoardThirdBinding.inflate(inflater, container, false)
        initialization()
        return binding.root
    }

    /**
     * Runs from onCreateView after the binding is assigned, since it writes into the bound views.
     */
    fun initialization() {
        binding.todoTitle.text = dailytask[2].title
        binding.todoDescription.text = dailytask[2].description

        // The image loads only while the fragment has a context. DiskCacheStrategy.ALL keeps both
        // the downloaded and the resized image on disk.
        context?.let {
                        Glide.with(it)
                            .load(dailytask[2].imageUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.todoImg)
        }

        // Sent from view creation, so a view that is built again sends the event again.
        addEventCompeteHealthCardView()
    }

    private fun addEventCompeteHealthCardView() {
        WebEngage.CompeteHealthCardView().run {
            Utils.trackEventWebEngage(eventName, attributes)
        }
    }
}
