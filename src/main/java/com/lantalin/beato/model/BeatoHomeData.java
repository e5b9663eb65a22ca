/*
 * Holds the data bundle for a home screen: the user and latest sugar reading, activity totals,
 * articles, banners, product and shop links, order details, contact details, discount figures and
 * consult counts. The class has no logic of its own; each field pairs with a plain getter and
 * setter, and several fields start with preset values that stay in place until a setter replaces
 * them. The class-level annotation lets Jackson fill it from JSON that holds more properties than
 * the class declares.
 */
package com.lantalin.beato.model;

import java.util.Collection;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * With ignoreUnknown set, Jackson drops any JSON property that has no matching accessor instead of
 * failing the whole read.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class BeatoHomeData implements BeatoModel{
	/**
	 * Starts true. The accessors are isTransactionAllowed and setTransactionAllowed, so Jackson
	 * derives the property name transactionAllowed from them rather than using the field name.
	 */
	private boolean isTransactionAllowed=true;
	private boolean expiry;
	private Collection<UserShare> usershare;
	private Collection<Articles> article;
	private Products product;
	private Collection<UserActivity> useractivity;
	private UserRoutineStatus routineStatus;
	private String appScreenTip;
	private User educator;
	/**
	 * The customer-care number and chat URL start non-null, so callers that only read this object
	 * get these presets unless a setter was called.
	 */
	private String ccarenumber="+91-5550100000"; 
	private String ccarechaturl=""; 
	private String lastSync;
	private long doctorProId;
	private String virtualCoachingUrl;
	private List<LinksDto> blogUrl;
	private List<LinksDto> youtubeUrl;
	private UserOrder order;
	private int lastestappversion;
	/**
	 * urgentMessage starts explicitly null while urgentUrl starts with a preset store link, so a
	 * reader of urgentUrl cannot use it alone to tell whether an urgent message exists.
	 */
	private String urgentMessage=null;
	private String urgentUrl="https://play.google.com/store/apps/details?id=com.lantalin.beato";
	private int foodversion;
	private UserSugar userSugar;
	private int totalActivityMins;
	private int reading;
	private User user;
	private long glucometerId;
	private long stripId;
	/**
	 * stripId and stripIds are set and read through separate accessors; nothing in this class
	 * keeps the single id and the array in step.
	 */
	private long[] stripIds;
	private String glucoText;
	private String stripText;
	private boolean labCard;
	private String labText;
	private String stripUrl;
	private String glucoUrl;
	private String shopUrl;
	/**
	 * Starts at 0 and is only stored and returned here.
	 */
	private int deflater=0;
	/**
	 * getLabtestIds, getStripIds and the other array getters return the stored array itself, so a
	 * caller that changes an element changes this object too.
	 */
	private long[] labtestIds;
	private long coachid;
	private Products beatoplus;
	private List<UserAppCard> otherCards;
	private UserAppCard medicineCard;
	/**
	 * This flag is a String, not a boolean, and starts as "NO".
	 */
	private String showReferralCard="NO";
	private Collection<Banner> banner;
	/**
	 * Preset share text returned by getReferMessage until setReferMessage replaces it.
	 */
	private String referMessage  = "I\'m sending you this exclusive invite to live a worry free diabetic life. Buy the smart BeatO Glucometer & receive 100% cashback on your purchase. Details: https://shop.example/gluco-ref";
	private boolean usemedimetry=true;
	/**
	 * Both consult counts start at 5 and are independent; setting one does not change the other.
	 */
	private int remainingDocConsults = 5;
	private int doctorconsultsinpurchase = 5;
	/**
	 * The three discount figures are plain ints with presets of 20, 77 and 0; this class does no
	 * arithmetic with them.
	 */
	private int medDiscount = 20;
	private int glucoDiscount = 77;
	private int stripDiscount = 0;
	
	public int getMedDiscount() {
		return medDiscount;
	}
	public void setMedDiscount(int medDiscount) {
		this.medDiscount = medDiscount;
	}
	public int getGlucoDiscount() {
		return glucoDiscount;
	}
	public void setGlucoDiscount(int glucoDiscount) {
		this.glucoDiscount = glucoDiscount;
	}
	public int getStripDiscount() {
		return stripDiscount;
	}
	public void setStripDiscount(int stripDiscount) {
		this.stripDiscount = stripDiscount;
	}
	public long getDoctorProId() {
		return doctorProId;
	}
	public void setDoctorProId(long doctorProId) {
		this.doctorProId = doctorProId;
	}
	public List<LinksDto> getYoutubeUrl() {
		return youtubeUrl;
	}
	public void setYoutubeUrl(List<LinksDto> youtubeUrl) {
		this.youtubeUrl = youtubeUrl;
	}
	public List<LinksDto> getBlogUrl() {
		return blogUrl;
	}
	public void setBlogUrl(List<LinksDto> blogUrl) {
		this.blogUrl = blogUrl;
	}
	/**
	 * Declared between the methods but is an ordinary instance field with its own getter and
	 * setter.
	 */
	private String doctorText;
	
	public String getDoctorText() {
		return doctorText;
	}
	public void setDoctorText(String doctorText) {
		this.doctorText = doctorText;
	}
	public boolean isExpiry() {
		return expiry;
	}
	public void setExpiry(boolean expiry) {
		this.expiry = expiry;
	}
	public User getEducator() {
		return educator;
	}
	public void setEducator(User educator) {
		this.educator = educator;
	}
	public long[] getLabtestIds() {
		return labtestIds;
	}
	public void setLabtestIds(long[] labtestIds) {
		this.labtestIds = labtestIds;
	}
	public boolean isLabCard() {
		return labCard;
	}
	public void setLabCard(boolean labCard) {
		this.labCard = labCard;
	}
	public long getGlucometerId() {
		return glucometerId;
	}
	public void setGlucometerId(long glucometerId) {
		this.glucometerId = glucometerId;
	}
	public long getStripId() {
		return stripId;
	}
	public void setStripId(long stripId) {
		this.stripId = stripId;
	}
	public long[] getStripIds() {
		return stripIds;
	}
	public void setStripIds(long[] stripIds) {
		this.stripIds = stripIds;
	}
	public String getGlucoText() {
		return glucoText;
	}
	public void setGlucoText(String glucoText) {
		this.glucoText = glucoText;
	}
	public String getStripText() {
		return stripText;
	}
	public void setStripText(String stripText) {
		this.stripText = stripText;
	}
	public String getStripUrl() {
		return stripUrl;
	}
	public void setStripUrl(String stripUrl) {
		this.stripUrl = stripUrl;
	}
	public String getGlucoUrl() {
		return glucoUrl;
	}
	public void setGlucoUrl(String glucoUrl) {
		this.glucoUrl = glucoUrl;
	}
	public String getShopUrl() {
		return shopUrl;
	}
	public void setShopUrl(String shopUrl) {
		this.shopUrl = shopUrl;
	}
	public String getVirtualCoachingUrl() {
		return virtualCoachingUrl;
	}
	public void setVirtualCoachingUrl(String virtualCoachingUrl) {
		this.virtualCoachingUrl = virtualCoachingUrl;
	}
	public UserRoutineStatus getRoutineStatus() {
		return routineStatus;
	}
	public void setRoutineStatus(UserRoutineStatus routineStatus) {
		this.routineStatus = routineStatus;
	}	
	public Collection<UserActivity> getUseractivity() {
		return useractivity;
	}
	public void setUseractivity(Collection<UserActivity> useractivity) {
		this.useractivity = useractivity;
	}
	public User getUser() {
		return user;
	}
	public void setUser(User user) {
		this.user = user;
	}
	public Collection<UserShare> getUsershare() {
		return usershare;
	}
	public void setUsershare(Collection<UserShare> usershare) {
		this.usershare = usershare;
	}
	public Collection<Articles> getArticle() {
		return article;
	}
	public void setArticle(Collection<Articles> article) {
		this.article = article;
	}
	public Products getProduct() {
		return product;
	}
	public void setProduct(Products product) {
		this.product = product;
	}
	public String getLastSync() {
		return lastSync;
	}
	public void setLastSync(String lastSync) {
		this.lastSync = lastSync;
	}
	/**
	 * Reads the field named isTransactionAllowed; see the field for how the property name is
	 * derived.
	 */
	public boolean isTransactionAllowed() {
		return isTransactionAllowed;
	}
	public void setTransactionAllowed(boolean isTransactionAllowed) {
		this.isTransactionAllowed = isTransactionAllowed;
	}
	public String getCcarenumber() {
		return ccarenumber;
	}
	public void setCcarenumber(String ccarenumber) {
		this.ccarenumber = ccarenumber;
	}
	public String getCcarechaturl() {
		return ccarechaturl;
	}
	public void setCcarechaturl(String ccarechaturl) {
		this.ccarechaturl = ccarechaturl;
	}
	public String getUrgentMessage() {
		return urgentMessage;
	}
	public void setUrgentMessage(String urgentMessage) {
		this.urgentMessage = urgentMessage;
	}
	public String getUrgentUrl() {
		return urgentUrl;
	}
	public void setUrgentUrl(String urgentUrl) {
		this.urgentUrl = urgentUrl;
	}
	/**
	 * The property name follows the accessor spelling, lastestappversion, so JSON must use that
	 * spelling to reach this field.
	 */
	public int getLastestappversion() {
		return lastestappversion;
	}
	public void setLastestappversion(int lastestappversion) {
		this.lastestappversion = lastestappversion;
	}
	public int getFoodversion() {
		return foodversion;
	}
	public void setFoodversion(int foodversion) {
		this.foodversion = foodversion;
	}
	public UserSugar getUserSugar() {
		return userSugar;
	}
	public void setUserSugar(UserSugar userSugar) {
		this.userSugar = userSugar;
	}
	public int getTotalActivityMins() {
		return totalActivityMins;
	}
	public void setTotalActivityMins(int totalActivityMins) {
		this.totalActivityMins = totalActivityMins;
	}
	public int getReading() {
		return reading;
	}
	public void setReading(int reading) {
		this.reading = reading;
	}
	public UserOrder getOrder() {
		return order;
	}
	public void setOrder(UserOrder order) {
		this.order = order;
	}
	/**
	 * Returns the stored int as-is; 0 unless setDeflater was called.
	 */
	public int getDeflater() {
		return deflater;
	}
	public void setDeflater(int deflater) {
		this.deflater = deflater;
	}
	public String getLabText() {
		return labText;
	}
	public void setLabText(String labText) {
		this.labText = labText;
	}
	public long getCoachid() {
		return coachid;
	}
	public void setCoachid(long coachid) {
		this.coachid = coachid;
	}
	public Products getBeatoplus() {
		return beatoplus;
	}
	public void setBeatoplus(Products beatoplus) {
		this.beatoplus = beatoplus;
	}
	public List<UserAppCard> getOtherCards() {
		return otherCards;
	}
	public void setOtherCards(List<UserAppCard> otherCards) {
		this.otherCards = otherCards;
	}
	public UserAppCard getMedicineCard() {
		return medicineCard;
	}
	public void setMedicineCard(UserAppCard medicineCard) {
		this.medicineCard = medicineCard;
	}
	public String getAppScreenTip() {
		return appScreenTip;
	}
	public void setAppScreenTip(String appScreenTip) {
		this.appScreenTip = appScreenTip;
	}
	public Collection<Banner> getBanner() {
		return banner;
	}
	public void setBanner(Collection<Banner> banner) {
		this.banner = banner;
	}
	/**
	 * Returns the String flag, "NO" by default, so callers compare text rather than test a
	 * boolean.
	 */
	public String getShowReferralCard() {
		return showReferralCard;
	}
	public void setShowReferralCard(String showReferralCard) {
		this.showReferralCard = showReferralCard;
	}
	public String getReferMessage() {
		return referMessage;
	}
	public void setReferMessage(String referMessage) {
		this.referMessage = referMessage;
	}
	public boolean isUsemedimetry() {
		return usemedimetry;
	}
	public void setUsemedimetry(boolean usemedimetry) {
		this.usemedimetry = usemedimetry;
	}
	/**
	 * Starts at 5 and is only stored and returned; this class never decrements it.
	 */
	public int getRemainingDocConsults() {
		return remainingDocConsults;
	}
	public void setRemainingDocConsults(int remainingDocConsults) {
		this.remainingDocConsults = remainingDocConsults;
	}
	public int getDoctorconsultsinpurchase() {
		return doctorconsultsinpurchase;
	}
	public void setDoctorconsultsinpurchase(int doctorconsultsinpurchase) {
		this.doctorconsultsinpurchase = doctorconsultsinpurchase;
	}
}
