/*
 * Gives Gson the full ArrayList<Tabs> type that setTabs parses.
 */
package com.lantalin.beato.ui

import com.google.gson.reflect.TypeToken
import com.lantalin.beato.model.Tabs
import java.util.ArrayList

class TabsTypeToken : TypeToken<ArrayList<Tabs>>() {

}
