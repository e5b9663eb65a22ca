/*
 * Gives the app one set of calls for its local SQLite store by passing each call straight to the
 * DBHelper it holds, and keeps no state beyond that helper. Users, cards, the food catalogue and
 * measuring units, recent foods, sugar readings and chat rows all go through here. The only method
 * with logic of its own is loadUserMaster, which splits a UserMaster into its separate save calls.
 */
package com.lantalin.beato.persistence.sqlite;

import android.content.Context;
import android.database.Cursor;

import com.lantalin.beato.model.ChatBotModel;
import com.lantalin.beato.model.FoodMeasuringUnit;
import com.lantalin.beato.model.FoodUniverse;
import com.lantalin.beato.model.UserCards;
import com.lantalin.beato.model.UserChat;
import com.lantalin.beato.model.UserData;
import com.lantalin.beato.model.UserFood;
import com.lantalin.beato.model.UserMaster;
import com.lantalin.beato.model.UserSugar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public class SqliteDBManager {

	/**
	 * Every method reads or writes through this helper; it is set once in the constructor and
	 * never replaced.
	 */
	private DBHelper dbHelper;

	public SqliteDBManager(Context context) {
		// The helper comes from DBHelper.getInstance, so the context is only passed along to it.
		dbHelper = DBHelper.getInstance(context);
	}

	public void saveUserData(UserData data) {
		dbHelper.saveUserData(data);
	}

	public void saveUserCards(UserCards data) {
		dbHelper.saveUserCards(data);
	}

	public void saveUserFood(UserFood userFood) {
		dbHelper.saveUserFood(userFood);
	}

	public Map<String, UserData> getUserData(UserData data) {
		return dbHelper.getUserData(data);
	}

	/**
	 * Saves every UserData of the master first, then every UserCards, with one call per row. An
	 * empty list saves nothing, and both lists must be non-null or the loop throws.
	 */
	public void loadUserMaster(UserMaster userMaster) {
		for (UserData data : userMaster.getUserData()) {
			saveUserData(data);
		}

		for (UserCards data : userMaster.getUserCards()) {
			saveUserCards(data);
		}

	}

	/**
	 * Bulk form of insertFoodUniverse: the whole collection goes to insertFoodUniverseData in one
	 * call.
	 */
	public void loadFoodUniverse(Collection<FoodUniverse> foods) {
		dbHelper.insertFoodUniverseData(foods);
	}

	public FoodMeasuringUnit getFoodMeasuringUnit(int measuringUnitId) {
		return dbHelper.getFoodMeasuringUnit(measuringUnitId);
	}

	public boolean isFoodUniverseLoaded() {
		return dbHelper.isFoodUniverseLoaded();
	}

	public void loadFoodMeasuingUnit(Collection<FoodMeasuringUnit> foodMeasuringUnits) {

		dbHelper.insertFoodMeasuringUnit(foodMeasuringUnits);
	}

	public Cursor getFoodUniverseCursor(String foodId) {
		return dbHelper.getFoodUniverseCursor(foodId);
	}

	public void insertRecentFood(FoodUniverse foodUniverse, String userId) {
		dbHelper.insertRecentFood(foodUniverse, userId);
	}

	public void insertFoodUniverse(FoodUniverse foodUniverse) {
		dbHelper.insertFoodUniverseData(foodUniverse);
	}

	public void insertFoodMeasuringUnit(FoodMeasuringUnit foodMeasuringUnit) {
		dbHelper.insertFoodMeasuringUnit(foodMeasuringUnit);
	}

	public Cursor getRecentFoodCursor(String userId, String filter) {
		return dbHelper.getRecentFoodCursor(userId, filter);
	}

	public FoodUniverse[] getRecentFoodArray(String userId) {
		return dbHelper.getRecentFoodArray(userId);
	}

	public FoodEntry[] getRecentFoodEntries(String userId) {
		return dbHelper.getRecentFoodEntries(userId);
	}

	public void clearAppData() {
		dbHelper.clearAppData();
	}

	public void saveUserRecentFood(FoodUniverse food, String foodName) {
		dbHelper.saveUserRecentFood(food, foodName);
	}

	/**
	 * Goes to saveRecentFoodEntry, so a FoodEntry is stored as a recent-food entry.
	 */
	public void saveFoodEntry(FoodEntry entry) {
		dbHelper.saveRecentFoodEntry(entry);
	}

	/**
	 * Takes the same saveUserCards path as saveUserCards, so updating a card and saving one behave
	 * the same.
	 */
	public void updateUserCard(UserCards card) {
		dbHelper.saveUserCards(card);

	}

	public Collection<UserCards> loadUserCards(String id, long time) {
		return dbHelper.loadUserCards(id, time);
	}

	public Collection<ChatBotModel> loadChatBot(int offset, int total) {
		return dbHelper.loadChatBot(offset, total);
	}

	public UserCards getUserCard(String userId, String cardtype) {
		return dbHelper.getUserCard(userId, cardtype);
	}

	public FoodUniverse getCurrentFoodUniverse(Cursor cursor) {
		return dbHelper.getCurrentFoodUniverse(cursor);
	}

	public FoodUniverse[] getMatchingFoodUniverse(String filter) {
		return dbHelper.getMatchingFoodUniverse(filter);
	}

	public FoodUniverse getRandomSuggestedFoodUniverse() {
		return dbHelper.getRandomSuggestedFoodUniverse();
	}

	public void saveUserSugar(UserSugar sugar) {
		dbHelper.saveUserSugar(sugar);
	}

	public void insertUserSugar(UserSugar sugar) {
		dbHelper.insertUserSugar(sugar);
	}

	/**
	 * Each sugar write from here on goes to its own DBHelper method: sugarUpdateOffline,
	 * sugarUpdateOfflineContour, insertSugarOffline, sugarUpdate and sugarUpdateOfflinePost.
	 */
	public void updateSugar(UserSugar sugar) {
		dbHelper.sugarUpdateOffline(sugar);
	}

	public void updateSugarContour(UserSugar sugar) {
		dbHelper.sugarUpdateOfflineContour(sugar);
	}

	/**
	 * True when checkIfRecordExistSugar finds the reading already stored.
	 */
	public boolean checkIfExitSugar(UserSugar sugar) {
		return dbHelper.checkIfRecordExistSugar(sugar);
	}

	public void insertSugar(UserSugar sugar) {
		dbHelper.insertSugarOffline(sugar);
	}

	public void saveUserSugarUpdate(UserSugar sugar) {
		dbHelper.sugarUpdate(sugar);
	}

	/**
	 * Calls getLastSugar but returns nothing, so any value it finds does not reach the caller.
	 */
	public void getLastReadingSugar() {
		dbHelper.getLastSugar();
	}

	public Collection<UserSugar> loadUserSugar(boolean todaysData) {
		return dbHelper.loadUserSugar(todaysData);
	}

	public ArrayList<UserSugar> loadUserSugarAll(boolean isDateWise) {
		return dbHelper.getSugarAll(isDateWise);
	}

	public void removeUserSugar() {
		dbHelper.removeUserSugar();
	}

	public boolean insertUserChat(UserChat userChat) {
		return dbHelper.insertUserChat(userChat);
	}

	public boolean insertBotChat(ChatBotModel userChat) {
		return dbHelper.insertBotChat(userChat);
	}

	private Collection<UserChat> loadUserChat(int offset, int count) {
		return dbHelper.loadUserChat(offset, count);
	}

	public void removeFoodMeasuringUnits() {
		dbHelper.removeFoodMeasuringUnits();
	}

	public void removeFoodUniverse() {
		dbHelper.removeFoodUniverse();
	}

	/**
	 * Starts DBHelper's loadFoodUniverseInNewThread and gives the caller nothing to wait on.
	 */
	public void fooduniverse() {
		dbHelper.loadFoodUniverseInNewThread();
	}

	public long foodCount() {
		return dbHelper.getFoodCount();
	}

	public void offlineTwo() {
		dbHelper.updateLastTwo();
	}

	public void updateSugarPostReading(UserSugar sugarLast) {
		dbHelper.sugarUpdateOfflinePost(sugarLast);
	}
}
