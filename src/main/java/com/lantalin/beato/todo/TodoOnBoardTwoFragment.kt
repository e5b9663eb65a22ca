/*
 * Renders the second task card, showing the title, description and image of element 1 of the list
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
import com.lantalin.beato.databinding.FragmentTodoOnBoardTwoBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.Task
import com.lantalin.beato.util.Utils

/**
 * Needs a list of at least two tasks, because index 1 is read when the view is created.
 */
class TodoOnBoardTwoFragment(val dailytask: List<Task>) : Fragment() {
    private lateinit var binding: FragmentTodoOnBoardTwoBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTodoOnBoardTwoBinding.inflate(inflater, container, false)
        initialization()
        return binding.root
    }

    /**
     * Runs from onCreateView after the binding is assigned, since it writes into the bound views.
     */
    fun initialization() {
        binding.todoTitle.text = dailytask[1].title
        binding.todoDescription.text = dailytask[1].description

        // The image loads only while the fragment has a context. DiskCacheStrategy.ALL keeps both
        // the downloaded and the resized image on disk.
        context?.let {
                        Glide.with(it)
                            .load(dailytask[1].imageUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.todoImg)
        }

        // Sent from view creation, so a view that is built again sends the event again.
        addEventRewardHealthCardView()
    }

    private fun addEventRewardHealthCardView() {
        WebEngage.RewardHealthCardView().run {
            Utils.trackEventWebEngage(eventName, attributes)
        }
    }
}
