/*
 * Lets the user step a low and a high glucose target with plus and minus buttons, then saves them
 * to the server through CGMTargetApi. onCreate loads the stored pair from user prefs, falling back
 * to 70 and 180 when both are zero. It wires the four step buttons to setLeftText and
 * setRightText, which refuse any step that would break 40 ≤ min, min < max or max ≤ 600. Any
 * accepted step sets btnEnable, which gates the Done button, and prefs are written only after the
 * API reports success. Back, the toolbar arrow and a successful save each open CGMActivity with
 * tabid "2".
 */
package com.lantalin.beato.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.cgm.activity.CGMActivity
import com.lantalin.beato.databinding.ActivityCgmtargetBinding
import com.lantalin.beato.persistence.CGMTargetApi

class CGMTargetActivity : BaseActivity() {

    private lateinit var binding: ActivityCgmtargetBinding
    /**
     * Current low and high targets shown in the counters; they reach prefs only after a successful
     * save.
     */
    var minTarget = 0
    var maxTarget = 0
    /**
     * True when prefs held no target (both zero), which selects the 70/180 starting values.
     */
    private var isDefault = true
    /**
     * After onCreate, only accepted steps change this, and they set it to true, so once enabled
     * Done stays active.
     */
    private var btnEnable = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cgmtarget)
        binding.toolbar.ivBack.visibility = View.VISIBLE
        binding.toolbar.ivBack.setOnClickListener {
            finish()
            startIntent()
        }

        // If reading prefs throws, isDefault stays true and the defaults below are used.
        try {
            minTarget = App.readUserPrefsInt("min_target")
            maxTarget = App.readUserPrefsInt("max_target")
            isDefault = minTarget == 0 && maxTarget == 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Defaults leave the button disabled, so Done refuses to save 70/180 until the user
        // changes a value at least once.
        if (isDefault) {
            btnEnable = false
            minTarget = 70
            maxTarget = 180
            binding.tvLeftValue.text = minTarget.toString()
            binding.tvRightValue.text = maxTarget.toString()
        } else {
            btnEnable = true
            binding.tvLeftValue.text = minTarget.toString()
            binding.tvRightValue.text = maxTarget.toString()
            binding.tvLeftValue.setTextColor(Color.parseColor("#141414"))
            binding.tvRightValue.setTextColor(Color.parseColor("#141414"))
            // A stored target gets the same tag and button style as an edited one.
            binding.tvTargetTag.text = getString(R.string.new_string)
            enableButton()
        }

        binding.ivLeftPlus.setOnClickListener {
            setLeftText(true)
        }

        binding.ivLeftMinus.setOnClickListener {
            setLeftText(false)
        }

        binding.ivRightPlus.setOnClickListener {
            setRightText(true)
        }

        binding.ivRightMinus.setOnClickListener {
            setRightText(false)
        }

        // Prefs are written only in onSuccess, so a failed call leaves the previously stored
        // target in place.
        binding.tvDone.setOnClickListener {
            if (btnEnable) {
                CGMTargetApi(object : CGMTargetApi.Listener {
                    override fun onSuccess() {
                        App.writeUserPrefsInt("min_target", minTarget)
                        App.writeUserPrefsInt("max_target", maxTarget)
                        startIntent()
                    }

                    override fun onFail() {
                        Toast.makeText(
                            this@CGMTargetActivity,
                            "Something went wrong, try again later",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }).setTarget(this, minTarget.toString(), maxTarget.toString())
            } else
                Toast.makeText(
                    this,
                    "Minimum Maximum target condition not met. Try again",
                    Toast.LENGTH_SHORT
                ).show()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        startIntent()
    }

    /**
     * Opens CGMActivity with tabid "2"; the back paths call finish first, while a successful save
     * calls this alone.
     */
    internal fun startIntent() {
        val intent = Intent(this, CGMActivity::class.java)
        intent.putExtra("tabid", "2")
        startActivity(intent)
    }

    private fun setRightText(plus: Boolean) {
        binding.tvRightValue.setTextColor(Color.parseColor("#141414"))
        if (plus) {
            // Example: at max 600 a plus tap computes 601 > 600 and is refused.
            if (maxTarget + 1 > 600)
                Toast.makeText(this, "Maximum target cannot be greater than 600", Toast.LENGTH_LONG)
                    .show()
            else {
                btnEnable = true
                ++maxTarget
                binding.tvRightValue.text = maxTarget.toString()
            }
        } else {
            // Keeps max above min: with min 179 and max 180, the test 179 <= 179 refuses the step.
            if (maxTarget - 1 <= minTarget)
                Toast.makeText(
                    this,
                    "Maximum target cannot be less than minimum target",
                    Toast.LENGTH_LONG
                ).show()
            else {
                btnEnable = true
                --maxTarget
                binding.tvRightValue.text = maxTarget.toString()
            }
        }
        enableButton()
    }

    private fun setLeftText(plus: Boolean) {
        binding.tvLeftValue.setTextColor(Color.parseColor("#141414"))
        if (plus) {
            // Mirrors the right-hand check: with min 178 and max 180 the step to 179 is allowed,
            // but from 179 the test 180 >= 180 refuses it.
            if (minTarget + 1 >= maxTarget)
                Toast.makeText(
                    this,
                    "Minimum target cannot be greater than maximum target",
                    Toast.LENGTH_LONG
                ).show()
            else {
                btnEnable = true
                ++minTarget
                binding.tvLeftValue.text = minTarget.toString()
            }
        } else {
            // At 40 a minus tap computes 39 < 40 and is refused.
            if (minTarget - 1 < 40)
                Toast.makeText(this, "Minimum target cannot be less than 40", Toast.LENGTH_LONG)
                    .show()
            else {
                btnEnable = true
                --minTarget
                binding.tvLeftValue.text = minTarget.toString()
            }
        }
        enableButton()
    }

    /**
     * Only restyles when enabled and never reverts the style, matching btnEnable never being
     * cleared after onCreate.
     */
    private fun enableButton() {
        if (btnEnable) {
            binding.tvTargetTag.text = getString(R.string.new_string)
            binding.tvDone.background =
                ContextCompat.getDrawable(this, R.drawable.gargoyle_button)
            binding.tvDone.setTextColor(Color.parseColor("#141414"))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        finish()
    }
}
