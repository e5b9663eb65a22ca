/*
 * Fragment base that keeps its host activity, typed as BaseActivity, once onCreate has run.
 */
package com.lantalin.beato.cgm

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lantalin.beato.ui.BaseActivity

open class BaseFragment : Fragment(){

    var baseActivity : BaseActivity? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there is no host, this gives null. If the host is not a BaseActivity, the cast
        // throws.
        baseActivity = activity as BaseActivity?
    }
}
