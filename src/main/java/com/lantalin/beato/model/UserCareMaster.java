/*
 * Collects data around one CareUser as a Jackson 1 bean that ignores unknown JSON properties on
 * read. Alongside the CareUser it holds two User objects (educator and userData), a CareDto from
 * the reporting package, articles, a FoodHabit and sugar readings. Each field is set and read
 * separately, and nothing here links educator or userData to careUser.
 */
package com.lantalin.beato.model;

import com.lantalin.beato.model.reporting.CareDto;

import java.util.Collection;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserCareMaster implements BeatoModel{
	
	private CareUser 						 careUser;
	/**
	 * educator and userData share the User type, so each must go to its matching setter; the type
	 * system cannot catch the two being swapped.
	 */
	private User      						 educator;
	private User      						 userData;
	private CareDto      					 careDto;
	private Collection<Articles>             articles;
	private FoodHabit                        foodhabit;
	private Collection<UserSugar>            userSugar;
	
	public User getEducator() {
		return educator;
	}
	public void setEducator(User educator) {
		this.educator = educator;
	}
	public Collection<UserSugar> getUserSugar() {
		return userSugar;
	}
	public void setUserSugar(Collection<UserSugar> userSugar) {
		this.userSugar = userSugar;
	}
	public CareDto getCareDto() {
		return careDto;
	}
	public void setCareDto(CareDto careDto) {
		this.careDto = careDto;
	}
	public Collection<Articles> getArticles() {
		return articles;
	}
	public void setArticles(Collection<Articles> articles) {
		this.articles = articles;
	}

	public CareUser getCareUser() {
		return careUser;
	}
	public void setCareUser(CareUser careUser) {
		this.careUser = careUser;
	}
	public User getUserData() {
		return userData;
	}
	public void setUserData(User userData) {
		this.userData = userData;
	}
	public FoodHabit getFoodhabit() {
		return foodhabit;
	}
	public void setFoodhabit(FoodHabit foodhabit) {
		this.foodhabit = foodhabit;
	}

}
