/*
 * Implements the badge selection callback with an empty body, so selecting a badge has no effect
 * here.
 */
package com.lantalin.beato.ui

import com.lantalin.beato.adapter.PreviewBadgeAdapter
import com.lantalin.beato.model.PreviewBadge

class PreviewBadgeSelectionListener : PreviewBadgeAdapter.PreviewBadgeListener {
    override fun onSelect(previewBadge: PreviewBadge, position: Int) {
    }
}
