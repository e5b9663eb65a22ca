/*
 * Binds a list of care tasks in which the selected task is fully opaque and its progress bar fills
 * over 30 seconds, after which the next index goes to the ChangeSelection callback, so the list
 * steps through the tasks by itself. One ValueAnimator is shared by every row, and each bind of
 * the selected row replaces its listeners with ones tied to that row's views. A tap on an icon
 * stops the automatic stepping for the rest of the adapter's life and reports the tapped position
 * instead.
 */
package com.lantalin.beato.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import com.bumptech.glide.Glide
import com.lantalin.beato.databinding.CellCareTasksBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.CareTask
import com.lantalin.beato.util.Utils

class CareTasksAdapter(
    val context: Context,
    private val data: List<CareTask>,
    private val changeSelection: ChangeSelection
) : BaseAdapter() {
    /**
     * Index handed to the callback on auto-advance; it starts at 0, is set by taps and is
     * incremented after each finished run, so starting from 0 the first finished run reports 1.
     */
    private var selectedIndex = 0
    /**
     * Gate for auto-advance: once false, no bind starts the animator again and selected rows show
     * a full bar.
     */
    private var isAnimating = true

    /**
     * Progress runs from 0 to 1 over 30000 ms, and the linear interpolator set in init makes the
     * bar fill at a constant rate.
     */
    private val animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(30000)

    init {
        animator.interpolator = LinearInterpolator()
    }

    @SuppressLint("Recycle", "ClickableViewAccessibility")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        try {
            if (holder.binding is CellCareTasksBinding) {
                val binding: CellCareTasksBinding = holder.binding as CellCareTasksBinding
                val currentPosition: Int = holder.bindingAdapterPosition

                // Color.parseColor throws on a malformed color string, and the catch below then
                // leaves this row partly bound.
                binding.progressBar.setProgressColor(Color.parseColor(data[currentPosition].progress_color))
                binding.progressBar.setRemainingColor(Color.parseColor(data[currentPosition].default_color))

                Glide.with(context)
                    .load(data[currentPosition].icon_url)
                    .into(binding.ivIcon)

                if (data[currentPosition].currentSelection == true) {
                    binding.root.alpha = 1.0f
                } else {
                    binding.root.alpha = 0.3f
                }

                binding.ivIcon.setOnClickListener {
                    animator.cancel()
                    isAnimating = false
                    val serviceTile = WebEngage.CareServiceTileClicked(data[currentPosition].event)
                    Utils.trackEventWebEngage(serviceTile.eventName, serviceTile.attributes)
                    selectedIndex = currentPosition
                    changeSelection.onChange(currentPosition)
                }

                if (isAnimating && data[currentPosition].currentSelection == true) {
                    // The animator is shared, so listeners from an earlier row must be removed
                    // before this row's are added, or old rows would keep drawing and advancing.
                    animator.removeAllUpdateListeners()
                    animator.removeAllListeners()
                    animator.addUpdateListener {
                        // Checked on every frame, so a row whose item stops being selected draws
                        // an empty bar.
                        if (data[currentPosition].currentSelection == true) {
                            binding.progressBar.setProgress(it.animatedValue as Float)
                        } else {
                            binding.progressBar.setProgress(0.0f)
                        }
                    }

                    // Advance to the next task once the progress animation completes
                    animator.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            binding.progressBar.setProgress(0.0f)
                            // For any task but the last, the selection advances; the last task
                            // stops stepping and reports its own index again so it stays selected.
                            if (currentPosition < data.size - 1) {
                                changeSelection.onChange(++selectedIndex)
                            } else {
                                isAnimating = false
                                changeSelection.onChange(data.size - 1)
                            }
                            animator.cancel()
                        }
                    })

                    animator.start()
                } else {
                    // Rows that are not the running selection show a full bar, including every row
                    // once stepping has stopped.
                    binding.progressBar.setProgress(1.0f)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding: CellCareTasksBinding =
            CellCareTasksBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size
}
