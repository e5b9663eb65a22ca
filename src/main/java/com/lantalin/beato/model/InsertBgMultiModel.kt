/*
 * Carries a mutable list of SugarReadingReminderModel entries, empty on construction.
 */
package com.lantalin.beato.model

import java.util.ArrayList

class InsertBgMultiModel {
    var bgschedule = ArrayList<SugarReadingReminderModel>()
}
