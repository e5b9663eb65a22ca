/*
 * Renders a ranked list of Listing rows in a RecyclerView. addLeaderUserList replaces the whole
 * backing list and redraws everything. onCreateViewHolder inflates a row and stores the parent's
 * Context, and onBindViewHolder uses that Context to style the row, fill its texts and load its
 * two images. The rank shown is the adapter position plus one, so the list must arrive already in
 * rank order.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lantalin.beato.R
import com.lantalin.beato.databinding.ItemLeaderboardBinding
import com.lantalin.beato.model.Listing
import com.lantalin.beato.util.UtilsNew

class LeaderboardAdapter : RecyclerView.Adapter<LeaderboardAdapter.ViewHolder>() {
    /**
     * Set in onCreateViewHolder, so it is null until the first row has been created; binding reads
     * it for colours, drawables and Glide.
     */
    private var context: Context? = null
    private val TAG = "LeaderboardAdapter"
    private val users: MutableList<Listing> = ArrayList()

    /**
     * Replaces rather than appends: an empty list clears the board, and a repeated call never
     * duplicates rows.
     */
    fun addLeaderUserList(users: List<Listing>) {
        this.users.clear()
        this.users.addAll(users)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding =
            ItemLeaderboardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val model = users[position]
            with(holder.binding) {
                // The signed-in user's row is highlighted
                if (model.currentUser) {
                    insideConstraintLayout.background =
                        context?.let { ContextCompat.getDrawable(it, R.drawable.bg_selected_rank) }
                    context?.let {
                        txtPlace.setTextColor(ContextCompat.getColor(it, R.color.white))
                        txtName.setTextColor(ContextCompat.getColor(it, R.color.white))
                    }
                } else {
                    // Resource id 0 removes any background, which matters because a recycled row
                    // may still carry the highlight from an earlier current-user row.
                    insideConstraintLayout.setBackgroundResource(0)
                    context?.let {
                        txtPlace.setTextColor(ContextCompat.getColor(it, R.color.leader_number))
                        txtName.setTextColor(ContextCompat.getColor(it, R.color.black_2))
                    }
                }

                // The rank comes from the position and not from the model: the third row always
                // shows "3".
                txtPlace.text = (position + 1).toString()
                txtName.text = model.name.toString()
                txtCoinCount.text = model.rewards.toString()

                // A non-empty profile URL goes through Glide with a placeholder. A null or empty
                // one is handed to UtilsNew.setProfileImage together with the name.
                if (!model.profileImage.isNullOrEmpty()) Glide.with(context!!)
                    .load(model.profileImage)
                    .placeholder(R.drawable.person_image_empty)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imgProfile)
                else UtilsNew.setProfileImage(
                    context,
                    model.profileImage,
                    imgProfile,
                    model.name
                )

                Glide.with(context!!)
                    .load(model.rewardIcon)
                    .placeholder(R.drawable.ic_re_coin)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView30)

                // Only the last row hides its divider: with 5 users, position 4 gets GONE. The
                // else branch restores the divider on recycled rows.
                if (position == itemCount - 1) leaderboardLine.visibility =
                    View.GONE else leaderboardLine.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            // Any exception while binding, including one from the context!! calls when context is
            // null, is printed, and the row is left partly bound.
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return users.size
    }

    inner class ViewHolder(val binding: ItemLeaderboardBinding) :
        RecyclerView.ViewHolder(binding.root)
}
