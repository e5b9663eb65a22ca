/*
 * Shows health categories as image tiles that open the product list for the tapped category.
 * Binding loads the image and title and sends a view event on every bind, so a row scrolled back
 * into view is reported again. A tap first checks connectivity. Online, it reports a click event
 * and launches ProductActivity with the category and source extras. Offline, it asks the listener
 * to show its offline state instead.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.lantalin.beato.databinding.ItemHealthConditionBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.CategoryModel
import com.lantalin.beato.ui.Connectivity
import com.lantalin.beato.ui.ProductActivity
import com.lantalin.beato.util.Utils
import com.lantalin.beato.util.offlineVisible

/**
 * Health Condition Adapter
 *
 */
class HealthConditionAdapter(val context: Context,val healthArraylist: ArrayList<CategoryModel>,val source: String?,val listner:offlineVisible) :

    BaseAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        return BaseViewHolder(ItemHealthConditionBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int {
        return healthArraylist.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            // The holder's adapter position is also sent as text in both tracking events, so row 2
            // is reported as "2".
            var pos = holder.bindingAdapterPosition
            var binding = holder.binding as ItemHealthConditionBinding

            var categoryModel = healthArraylist.get(pos)

            WebEngage.HealthShopHomePageViewV2(
                categoryModel.categoryname, pos.toString()
            ).apply {
                Utils.trackEventWebEngage(eventName, attributes)
            }

            Glide.with(context).load(categoryModel.categoryimage).into(binding.ivImage)

            binding.tvTitle.text = categoryModel.categoryname


            binding.clMain.setOnClickListener {
                if(Connectivity.isConnected(context))
                {

                  WebEngage.HealthShopHomePageClickV2(
                    categoryModel.categoryname, pos.toString()
                ).apply {
                    Utils.trackEventWebEngage(eventName, attributes)
                }

                // The id is concatenated into a string before the emptiness check. The launch is
                // skipped only when Utils.isEmptyString returns true.
                if (!Utils.isEmptyString("" + categoryModel.categoryid)) {
                    val mIntent = Intent(
                        context, ProductActivity::class.java
                    )
                    mIntent.putExtra("categoryid", categoryModel.categoryid)
                    mIntent.putExtra("categoryname", categoryModel.categoryname)
                    // source is passed on exactly as the adapter received it, including null.
                    mIntent.putExtra("source", source)
                    context.startActivity(mIntent)
                }}
              else
                  listner.visibleOffline()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }}
