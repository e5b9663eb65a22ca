/*
 * Lists recipe cards with a title and a Glide-loaded thumbnail. It sends a view event at most once
 * per RecipeCard object. On tap it sends a click event and opens LearnDetailsActivity with the
 * recipe's id and isRecipe set to true. addRecipeList replaces the whole content and redraws.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lantalin.beato.databinding.ItemDiabetesFriendlyBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.RecipeCard
import com.lantalin.beato.ui.LearnDetailsActivity
import com.lantalin.beato.util.Utils

import java.util.ArrayList

class DiabetesFriendlyAdapter(val context: Context, val clickid: String) : BaseAdapter() {
    private val recipes: MutableList<RecipeCard> = ArrayList()

    fun addRecipeList(tags: List<RecipeCard>) {
        recipes.clear()
        recipes.addAll(tags)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding =
            ItemDiabetesFriendlyBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            val position = holder.bindingAdapterPosition
            val binding = holder.binding as ItemDiabetesFriendlyBinding
            val recipeCard = recipes[position]
            // isTracked is stored on the card itself, so this guard holds across rebinding and
            // recycling; new card objects passed to addRecipeList are sent again unless they
            // arrive with the flag already set.
            if (!recipeCard.isTracked) {
                val props = WebEngage.diabetes_friendly_recipe_learn_view(
                    clickid,
                    recipeCard.title,
                    recipeCard.id.toInt(),
                    position
                )
                Utils.trackEventWebEngage(props.eventName, props.attributes)
                recipeCard.isTracked = true
            }
            binding.txtTitle.setText(recipeCard.title)
            Glide.with(context)
                .load(recipeCard.thumbnailImageURL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.imgDiabetes)
            binding.root.setOnClickListener(View.OnClickListener { v: View? ->
                val props = WebEngage.diabetes_friendly_recipe_learn_click(
                    clickid,
                    recipeCard.title,
                    recipeCard.id.toInt(),
                    position
                )
                Utils.trackEventWebEngage(props.eventName, props.attributes)
                val i = Intent(context, LearnDetailsActivity::class.java)
                // The id travels under the key articleId even for recipes; the isRecipe extra
                // alongside it distinguishes the two.
                i.putExtra("articleId", recipeCard.id)
                i.putExtra("isRecipe", true)
                context.startActivity(i)
            })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return recipes.size
    }
}
