package com.lantalin.beato.ui;

import androidx.fragment.app.Fragment;

/**
 * Base of the article pages.
 */
public class BeatoFragment extends Fragment {
}
