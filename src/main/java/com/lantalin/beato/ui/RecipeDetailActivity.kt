/*
 * Shows the recipe details screen: onCreate sets the data-bound layout as the content view and
 * keeps its binding, with no data bound to it here.
 */
package com.lantalin.beato.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.lantalin.beato.R
import com.lantalin.beato.databinding.ActivityRecipeDetailsBinding

class RecipeDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityRecipeDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recipe_details)
    }
}
