package com.lantalin.beato.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lantalin.beato.R
import com.lantalin.beato.adapter.BannerAdapter
import com.lantalin.beato.databinding.FragmentStressWTBinding
import com.lantalin.beato.model.StressQuestionModel

/**
 * Walk-through before the stress test: pages of stressSplashScreenBgURL, then the start button
 * swaps in StressTestFragment with the same arguments.
 */
class StressWTFragment : Fragment(), ClickHandler {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentStressWTBinding.inflate(inflater, container, false)
        val model = requireArguments().getSerializable("stressQuestionModel") as StressQuestionModel
        binding.container.adapter = BannerAdapter(requireContext(), ArrayList(model.stressSplashScreenBgURL.orEmpty()))
        binding.tabDots.setupWithViewPager(binding.container)
        binding.btnStartTest.text = model.stressSplashScreenBtnText
        // The binding attaches the start button's click to the click handler.
        binding.clickHandler = this
        return binding.root
    }

    override fun onClick(view: View) {
        val f = StressTestFragment()
        f.arguments = arguments
        parentFragmentManager.beginTransaction().replace(R.id.container, f).commit()
    }
}
