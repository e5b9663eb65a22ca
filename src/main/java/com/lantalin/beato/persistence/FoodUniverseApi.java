/*
 * Puts an API surface over sqliteDBManager for food catalog, measuring-unit, recent-food and
 * food-entry data. Some methods wrap work in a Callable and pass it, together with an
 * ApiResponseHandler, to invoke or invokeOffline from BaseApi. The rest call the manager directly
 * and return its result to the caller. The two-argument saveFoodEntry merges a catalog item with a
 * user's entry into one FoodEntry before saving it.
 */
package com.lantalin.beato.persistence;

import android.database.Cursor;

import com.lantalin.beato.model.FoodMeasuringUnit;
import com.lantalin.beato.model.FoodUniverse;
import com.lantalin.beato.model.UserFoodEntry;
import com.lantalin.beato.persistence.sqlite.FoodEntry;

public class FoodUniverseApi extends BaseApi {
    /**
     * supports foodmeasuring unit
     */
    public void getFoodMeasuringUnit(final int id, final ApiResponseHandler<FoodMeasuringUnit> handler) {
        // The handler receives whatever call returns, including null when no unit is found.
        invoke(new Callable<ApiResponseHandler<FoodMeasuringUnit>>(handler) {
            @Override
            public FoodMeasuringUnit call() {
                FoodMeasuringUnit foodMeasuringUnit = sqliteDBManager.getFoodMeasuringUnit(id);
                // A null result triggers one identical second lookup; if that is also null, null
                // is returned.
                if (foodMeasuringUnit == null) {
                    foodMeasuringUnit = sqliteDBManager.getFoodMeasuringUnit(id);
                }
                return foodMeasuringUnit;
            }
        });
    }

    /**
     * Runs the manager's fooduniverse step as a Callable; the Void handler receives only null,
     * signalling completion.
     */
    public void loadFoodUniverse(final ApiResponseHandler<Void> handler) {
        invoke(new Callable<ApiResponseHandler<Void>>(handler) {
            @Override
            public Void call() {
                sqliteDBManager.fooduniverse();
                return null;
            }
        });

    }

    /**
     * this method is immediate and can be invoked synchronously directly
     */
    public Cursor getFoodUniverseCursor(String nameFilter) {
        return sqliteDBManager.getFoodUniverseCursor(nameFilter);
    }

    /**
     * this method is immediate and can be invoked synchronously directly
     */
    public Cursor getRecentFoodCursor(String orderBy, String userId) {
        return sqliteDBManager.getRecentFoodCursor(orderBy, userId);
    }

    /**
     * this method is immediate and can be invoked synchronously directly
     */
    public FoodUniverse[] getRecentFoodArray(String userId) {
        return sqliteDBManager.getRecentFoodArray(userId);
    }

    /**
     * Synchronous pass-through, like the methods above.
     */
    public FoodEntry[] getRecentFoodEntries(String userId) {
        return sqliteDBManager.getRecentFoodEntries(userId);
    }

    /**
     * Maps the cursor's current row through the manager without moving the cursor.
     */
    public FoodUniverse getCurrentFoodUniverse(Cursor c) {
        return sqliteDBManager.getCurrentFoodUniverse(c);
    }

    public FoodMeasuringUnit getFoodMeasuringUnit(int foodmeasureunitid) {
        return sqliteDBManager.getFoodMeasuringUnit(foodmeasureunitid);
    }

    /**
     * Goes through invokeOffline instead of invoke; the handler receives the array the manager
     * returns.
     */
    public void getMatchingFoodUniverse(final String nameFilter, final ApiResponseHandler<FoodUniverse[]> handler) {
        invokeOffline(new Callable<ApiResponseHandler<FoodUniverse[]>>(handler) {
            @Override
            public FoodUniverse[] call() {
                return sqliteDBManager.getMatchingFoodUniverse(nameFilter);
            }
        });
    }

    public void saveUserRecentFood(FoodUniverse fooduniverse, String userId) {
        sqliteDBManager.saveUserRecentFood(fooduniverse, userId);
    }

    public void saveFoodEntry(FoodEntry foodEntry) {
        sqliteDBManager.saveFoodEntry(foodEntry);

    }

    /**
     * Descriptive fields come from the catalog item, while nutrient totals, serving count and
     * entry date come from the user's entry.
     */
    public void saveFoodEntry(FoodUniverse fooduniverse, UserFoodEntry foodEntry) {

        FoodEntry dbFoodEntry = new FoodEntry();
        // The entry id and, further down, fooduniverseid are both taken from the catalog item's
        // id.
        dbFoodEntry.setId(fooduniverse.getId());
        dbFoodEntry.setName(fooduniverse.getName());
        dbFoodEntry.setDescription(fooduniverse.getDescription());
        dbFoodEntry.setCategory(fooduniverse.getCategory());
        dbFoodEntry.setSubcategory(fooduniverse.getSubcategory());
        // Calories, carbs and proteins are the user entry's values, not the catalog's
        // per-standard-quantity values.
        dbFoodEntry.setCalorie(foodEntry.getCalories());
        dbFoodEntry.setCarb(foodEntry.getCarbs());
        dbFoodEntry.setProtein(foodEntry.getProteins());
        dbFoodEntry.setGlycemicindex(fooduniverse.getGlycemicindex());
        dbFoodEntry.setNumserving(foodEntry.getNumserving());
        dbFoodEntry.setEntrydate(foodEntry.getEntrydate());
        dbFoodEntry.setFooduniverseid(fooduniverse.getId());
        sqliteDBManager.saveFoodEntry(dbFoodEntry);
    }

    public FoodUniverse getRandomSuggestedFoodUniverse() {
        return sqliteDBManager.getRandomSuggestedFoodUniverse();
    }

    public void insertFoodUniverse(FoodUniverse foodUniverse) {
        sqliteDBManager.insertFoodUniverse(foodUniverse);
    }

    /**
     * Synchronous counterpart of loadFoodUniverse: it runs the same manager call on the caller's
     * thread with no handler.
     */
    public void foodUniverse() {
        sqliteDBManager.fooduniverse();
    }

    /**
     * Returns the manager's foodCount result unchanged.
     */
    public long foodUniverseCount() {
        return sqliteDBManager.foodCount();
    }

    public void saveFoodUniverse(FoodUniverse fooduniverse) {

    }

}
