/*
 * Inflates one of two article layouts for a list that always has a single row. The view type
 * decides which binding is created, and bind then branches on that binding's class.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lantalin.beato.databinding.ItemLearnArticleRightBinding
import com.lantalin.beato.databinding.ItemLearnArticleVideoBinding

class FilterAdapter(val context: Context) : BaseAdapter() {

    /**
     * Only RECIPE_READ picks the article layout in onCreateViewHolder. Any other view type value
     * gets the video layout.
     */
    private val RECIPE_READ = 1
    private val RECIPE_VIDEO = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType == RECIPE_READ) {
            return BaseViewHolder(
                ItemLearnArticleRightBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
            )
        } else {
            return BaseViewHolder(
                ItemLearnArticleVideoBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        // The count is fixed at one, whatever data the screen holds.
        return 1
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            var pos = holder.bindingAdapterPosition
            // The branch is picked by checking the binding's class, so a holder made for either
            // view type reaches its matching cast.
            if (holder.binding is ItemLearnArticleRightBinding) {
                (holder.binding as ItemLearnArticleRightBinding).let { binding ->

                }
            } else if (holder.binding is ItemLearnArticleVideoBinding) {
                (holder.binding as ItemLearnArticleVideoBinding).let { binding ->

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
