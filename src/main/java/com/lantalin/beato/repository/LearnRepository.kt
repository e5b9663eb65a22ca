/*
 * Wraps LearnApi calls in the inherited apiRequest helper in each method. Reads return typed
 * models, postCategory and postBookmark turn their result into a JSONObject, and postLearnBookmark
 * returns a BaseResponse. Each method is a suspend function, so callers must run it from a
 * coroutine.
 */
package com.lantalin.beato.repository

import com.lantalin.beato.model.BaseResponse
import com.lantalin.beato.model.BookMark
import com.lantalin.beato.model.LearnCategoriesModel
import com.lantalin.beato.model.LearnFeedModel
import com.lantalin.beato.model.LearnHomeModal
import com.lantalin.beato.model.LearnModel
import com.lantalin.beato.model.SaveCategoryModel
import com.lantalin.beato.retrofit.LearnApi
import com.lantalin.beato.retrofit.RetrofitHelper
import com.lantalin.beato.util.SafeApiRequest

import org.json.JSONObject

class LearnRepository : SafeApiRequest(){

    private var learnApi: LearnApi = RetrofitHelper.getInstance().create(LearnApi::class.java)

    suspend fun getLearn() : LearnModel {
        return apiRequest { learnApi.getLearn() }
    }

    suspend fun getCategory() : LearnCategoriesModel {
        return apiRequest { learnApi.getCategory() }
    }

    suspend fun postCategory(saveCategoryModel: SaveCategoryModel) : JSONObject {
        // Converts the result to its string form and parses that text again; org.json throws
        // JSONException if the text is not a JSON object.
        return JSONObject(apiRequest { learnApi.postCategory(saveCategoryModel) }.toString())
    }

    /**
     * perPage and pageNo are forwarded in that order, with no range checks here.
     */
    suspend fun getFeed(perPage: Int,pageNo: Int) : LearnFeedModel {
        return apiRequest { learnApi.getFeed(perPage,pageNo) }
    }

    suspend fun postBookmark(bookMark: BookMark) : JSONObject {
        return JSONObject(apiRequest { learnApi.postBookmark(bookMark) }.toString())
    }

    suspend fun getLearnHome() : LearnHomeModal {
        return apiRequest { learnApi.getLearnHome() }
    }

    /**
     * Unlike postBookmark, this returns the typed BaseResponse directly without any JSON
     * re-parsing.
     */
    suspend fun postLearnBookmark(bookmark: BookMark) : BaseResponse {
        return apiRequest { learnApi.postLearnBookmark(bookmark) }
    }
}
