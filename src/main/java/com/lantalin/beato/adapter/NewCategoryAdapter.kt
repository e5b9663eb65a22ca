/*
 * Binds a list of categories into grid rows showing a title, a Glide-loaded image and a
 * per-category card color, and logs a WebEngage view event for each bound row. Tapping a row while
 * the device is online logs app and WebEngage click events and opens ProductActivity for that
 * category. When offline, the tap only calls listner.visibleOffline() so the host can show its
 * offline state. Any exception during binding is printed and swallowed, which can leave the row
 * partly filled.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.lantalin.beato.App
import com.lantalin.beato.databinding.ItemHealthConditionBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.CategoryModel
import com.lantalin.beato.ui.Connectivity
import com.lantalin.beato.ui.ProductActivity
import com.lantalin.beato.util.Utils
import com.lantalin.beato.util.offlineVisible

import java.util.ArrayList
import java.util.HashMap

class NewCategoryAdapter(val context: Context, val categoryModels : ArrayList<CategoryModel>,val listner : offlineVisible) : BaseAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemHealthConditionBinding.inflate(LayoutInflater.from(context),parent,false)
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return categoryModels.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            // Uses the holder's current adapter position instead of the position parameter; the
            // click map below records this value, while both WebEngage V2 events use the
            // parameter.
            val _position = holder.bindingAdapterPosition
            val binding = holder.binding as ItemHealthConditionBinding
            val model = categoryModels[_position]
            binding.tvTitle.text = model.categoryname
            binding.ivImage.setBackgroundColor(Color.parseColor("#FEF7E9"))
            Glide.with(context).load(model.categoryimage).into(binding.ivImage)
            // parseColor throws on a malformed or null color; it is caught here so the rest
            // of this bind still runs and the row gets its click listener.
            try { binding.cvImage.setCardBackgroundColor(Color.parseColor(model.color)) } catch (ex: Exception) { ex.printStackTrace() }
            // Runs on every bind, so a row scrolled out and back in logs the view event again.
            var animeshShowevents = WebEngage.CategoryShopHomePageViewV2(model.categoryname.toString(),position.toString())
            Utils.trackEventWebEngage(animeshShowevents.getEventName(), animeshShowevents.getAttributes())
            binding.clMain.setOnClickListener {
                if(Connectivity.isConnected(context)){
                    // Case-sensitive substring test: a name such as "Glucometer Strips" logs the
                    // extra event, but "glucometer" does not.
                    if(model.categoryname.contains("Glucometer"))
                        App.logAppEvents("Glucometer_Product_Detail_Page")
                    App.logAppEvents("Category_"+model.categoryid.toString()+"_Clicked")
                    val SellClickProp: MutableMap<String, Any> = HashMap()
                    SellClickProp["Category Id"] = model.categoryid
                    SellClickProp["Category Name"] = model.categoryname
                    SellClickProp["Position"] =  _position
                    SellClickProp["User Id"] = App.getCurrentUserId()
                    SellClickProp["User Name"] = App.getUserName()
                    SellClickProp["Platform"] = 0
                    Utils.trackEventWebEngage("Category Grid Button", SellClickProp)
                    var animeshShowevent = WebEngage.CategoryShopHomePageClickV2(model.categoryname.toString(),position.toString())
                    Utils.trackEventWebEngage(animeshShowevent.getEventName(), animeshShowevent.getAttributes())
                    // Only the category id is passed to the next screen, under the key
                    // "categoryid".
                    val i = Intent(context, ProductActivity::class.java)
                    i.putExtra("categoryid", model.categoryid)
                    context.startActivity(i)
                }
                else{
                    listner.visibleOffline()
                }
            }


        }catch (ex :Exception){
            ex.printStackTrace()
        }

    }
}
