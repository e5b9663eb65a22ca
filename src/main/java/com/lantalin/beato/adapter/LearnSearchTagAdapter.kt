/*
 * Shows a list of tags with exactly one index highlighted at a time. That index lives in
 * selectedPosition. It can change by a tap, which also informs the LearnSearchTagListener, or from
 * outside through setSelectTag, which does not. Either way every row is redrawn so the old
 * highlight is cleared. The highlighted row gets the search_box background and bold white text.
 * Other rows get a line-box background, the pn_reg font and black text.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.lantalin.beato.R
import com.lantalin.beato.databinding.ItemLearnSearchTagBinding

class LearnSearchTagAdapter(
    private val learnSearchTagListener: LearnSearchTagListener
) : BaseAdapter() {
    private val TAG = "LearnSearchTagAdapter"
    private var context: Context? = null
    private var tags: MutableList<String> = ArrayList()
    /**
     * Starts at 0, so the first tag is highlighted before any choice is made. It is not reset by
     * addTagList and not range-checked; an index past the end highlights no row.
     */
    private var selectedPosition = 0

    fun addTagList(tags: List<String>) {
        this.tags.clear()
        this.tags.addAll(tags)
        notifyDataSetChanged()
    }

    /**
     * Only redraws. The listener is not told, so callers use this to mirror a selection made
     * elsewhere.
     */
    fun setSelectTag(position: Int) {
        this.selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        context = parent.context
        val binding =
            ItemLearnSearchTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            var binding = holder.binding as ItemLearnSearchTagBinding
            binding.tvTag.text = tags[position]

            if (selectedPosition == position) {
                binding.llItemSearchHistory.setBackgroundResource(R.drawable.search_box)

                if (context != null) {
                    // Keeps the current font family and adds bold. The unselected branch sets the
                    // pn_reg font back, which recycled rows need so they do not stay bold.
                    binding.tvTag.setTypeface(binding.tvTag.typeface, Typeface.BOLD)
                    // API levels above M take ContextCompat.getColor, while M itself and lower
                    // take Resources.getColor. Both resolve R.color.white.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        binding.tvTag.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.white
                            )
                        )
                    } else {
                        binding.tvTag.setTextColor(context!!.resources.getColor(R.color.white))
                    }
                }
            } else {
                binding.llItemSearchHistory.setBackgroundResource(R.drawable.shadow_box)
                // This replaces the shadow_box background set just before, so unselected rows show
                // search_select_line_box. With a null context the background ends up null.
                binding.llItemSearchHistory.background =
                    context?.let {
                        ContextCompat.getDrawable(it, R.drawable.search_select_line_box)
                    }

                if (context != null) {
                    binding.tvTag.typeface =
                        ResourcesCompat.getFont(binding.tvTag.context, R.font.pn_reg)
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        binding.tvTag.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.black
                            )
                        )
                    } else {
                        binding.tvTag.setTextColor(context!!.resources.getColor(R.color.black))
                    }
                }
            }

            // The selection is stored and all rows are redrawn before the listener runs. So by the
            // time onSelect is called, the old highlight has been cleared and the new one
            // requested.
            binding.llItemSearchHistory.setOnClickListener {
                Log.d(TAG, "onBindViewHolder: ${tags[position]}")
                selectedPosition = position
                notifyDataSetChanged()
                learnSearchTagListener.onSelect(tags[position], position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    interface LearnSearchTagListener {
        fun onSelect(tag: String, position: Int)
    }
}
