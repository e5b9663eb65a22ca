/*
 * Holds a second, flatter home-screen bundle: the educator, last reading, strip and glucometer
 * ids, cart and price figures, contact and address details, app version strings and many text
 * fields for discounts and prompts. Most text fields have a twin whose name ends in Hi, stored and
 * returned separately. The class has only getters and setters, with presets on a few fields.
 * Unlike BeatoHomeData it carries no ignoreUnknown annotation, so whether extra JSON properties
 * are tolerated depends on how the Jackson mapper is configured.
 */
package com.lantalin.beato.model;

public class BeatoHomeDataV2 implements BeatoModel{

	private User educatoruser;
	/**
	 * limit starts at 4 and consultleft at 10; both are only stored and returned here.
	 */
	private int limit=4;
	private int consultleft=10;
	private UserSugar lastReading;
	private long[] strips;
	private long glucometerid;
	private int cartquantity;
	/**
	 * glucometerPrice and cartquantity are plain ints with no arithmetic done on them in this
	 * class.
	 */
	private int glucometerPrice;
	private int count;
	/**
	 * Discount values here are Strings, while BeatoHomeData keeps glucoDiscount, stripDiscount and
	 * medDiscount as ints, so copying between the two classes needs a conversion.
	 */
	private String glucoDiscount;
	private String glucoUrl;
	private String glucoDiscountHi;
	private String stripDiscount;
	private String stripDiscountHi;
	private String medDiscount;
	private String medDiscountHi;
	private String phone;
	private String showActivationPopup;
	private String showActivationPopupHi;
	/**
	 * remainingDocConsults is a String here but an int in BeatoHomeData, and each has a separate
	 * Hi twin.
	 */
	private String remainingDocConsults;
	private String remainingDocConsultsHi;
	private String labTestDiscount;
	private String labTestDiscountHi;
	private String medSupportDiscount;
	private String medSupportDiscountHi;
	private String docDiscountHi;
	private String dietDiscountHi;
	private String docDiscount;
	private String dietDiscount;
	private String address;
	private String city;
	private String state;
	private String pincode;
	private String name;
	private String email;
	/**
	 * Version values are kept as Strings per platform, unlike the single int lastestappversion in
	 * BeatoHomeData.
	 */
	private String androidversion;
	private String iosversion;
	/**
	 * Both category ids start as preset numeric Strings and are returned unchanged until a setter
	 * replaces them.
	 */
	private String glucometerCategoryId="54";
	private String stripsCategoryId="55";
	
	public String getGlucometerCategoryId() {
		return glucometerCategoryId;
	}
	public void setGlucometerCategoryId(String glucometerCategoryId) {
		this.glucometerCategoryId = glucometerCategoryId;
	}
	public String getStripsCategoryId() {
		return stripsCategoryId;
	}
	public void setStripsCategoryId(String stripsCategoryId) {
		this.stripsCategoryId = stripsCategoryId;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getPincode() {
		return pincode;
	}
	public void setPincode(String pincode) {
		this.pincode = pincode;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getDocDiscountHi() {
		return docDiscountHi;
	}
	public void setDocDiscountHi(String docDiscountHi) {
		this.docDiscountHi = docDiscountHi;
	}
	public String getDietDiscountHi() {
		return dietDiscountHi;
	}
	public void setDietDiscountHi(String dietDiscountHi) {
		this.dietDiscountHi = dietDiscountHi;
	}
	public String getDocDiscount() {
		return docDiscount;
	}
	public void setDocDiscount(String docDiscount) {
		this.docDiscount = docDiscount;
	}
	public String getDietDiscount() {
		return dietDiscount;
	}
	public void setDietDiscount(String dietDiscount) {
		this.dietDiscount = dietDiscount;
	}
	public String getGlucoUrl() {
		return glucoUrl;
	}
	public void setGlucoUrl(String glucoUrl) {
		this.glucoUrl = glucoUrl;
	}
	public String getGlucoDiscountHi() {
		return glucoDiscountHi;
	}
	public void setGlucoDiscountHi(String glucoDiscountHi) {
		this.glucoDiscountHi = glucoDiscountHi;
	}
	public String getStripDiscountHi() {
		return stripDiscountHi;
	}
	public void setStripDiscountHi(String stripDiscountHi) {
		this.stripDiscountHi = stripDiscountHi;
	}
	public String getMedDiscountHi() {
		return medDiscountHi;
	}
	public void setMedDiscountHi(String medDiscountHi) {
		this.medDiscountHi = medDiscountHi;
	}
	public String getShowActivationPopupHi() {
		return showActivationPopupHi;
	}
	public void setShowActivationPopupHi(String showActivationPopupHi) {
		this.showActivationPopupHi = showActivationPopupHi;
	}
	public String getRemainingDocConsultsHi() {
		return remainingDocConsultsHi;
	}
	public void setRemainingDocConsultsHi(String remainingDocConsultsHi) {
		this.remainingDocConsultsHi = remainingDocConsultsHi;
	}
	public String getLabTestDiscount() {
		return labTestDiscount;
	}
	public void setLabTestDiscount(String labTestDiscount) {
		this.labTestDiscount = labTestDiscount;
	}
	public String getLabTestDiscountHi() {
		return labTestDiscountHi;
	}
	public void setLabTestDiscountHi(String labTestDiscountHi) {
		this.labTestDiscountHi = labTestDiscountHi;
	}
	public String getMedSupportDiscount() {
		return medSupportDiscount;
	}
	public void setMedSupportDiscount(String medSupportDiscount) {
		this.medSupportDiscount = medSupportDiscount;
	}
	public String getMedSupportDiscountHi() {
		return medSupportDiscountHi;
	}
	public void setMedSupportDiscountHi(String medSupportDiscountHi) {
		this.medSupportDiscountHi = medSupportDiscountHi;
	}
	/**
	 * The getter and setter for glucoDiscount are separated by the version accessors, but Jackson
	 * matches them by name, so the order of methods has no effect.
	 */
	public String getGlucoDiscount() {
		return glucoDiscount;
	}
	public String getAndroidversion() {
		return androidversion;
	}
	public void setAndroidversion(String androidversion) {
		this.androidversion = androidversion;
	}
	public String getIosversion() {
		return iosversion;
	}
	public void setIosversion(String iosversion) {
		this.iosversion = iosversion;
	}
	public void setGlucoDiscount(String glucoDiscount) {
		this.glucoDiscount = glucoDiscount;
	}
	public String getStripDiscount() {
		return stripDiscount;
	}
	public void setStripDiscount(String stripDiscount) {
		this.stripDiscount = stripDiscount;
	}
	public String getMedDiscount() {
		return medDiscount;
	}
	public void setMedDiscount(String medDiscount) {
		this.medDiscount = medDiscount;
	}
	public String getShowActivationPopup() {
		return showActivationPopup;
	}
	public void setShowActivationPopup(String showActivationPopup) {
		this.showActivationPopup = showActivationPopup;
	}
	public String getRemainingDocConsults() {
		return remainingDocConsults;
	}
	public void setRemainingDocConsults(String remainingDocConsults) {
		this.remainingDocConsults = remainingDocConsults;
	}
	/**
	 * Property name is educatoruser here, where BeatoHomeData uses educator for the same User
	 * type.
	 */
	public User getEducatoruser() {
		return educatoruser;
	}
	public void setEducatoruser(User educatoruser) {
		this.educatoruser = educatoruser;
	}
	public int getLimit() {
		return limit;
	}
	public void setLimit(int limit) {
		this.limit = limit;
	}
	public int getConsultleft() {
		return consultleft;
	}
	public void setConsultleft(int consultleft) {
		this.consultleft = consultleft;
	}
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public UserSugar getLastReading() {
		return lastReading;
	}
	public void setLastReading(UserSugar lastReading) {
		this.lastReading = lastReading;
	}
	/**
	 * Returns the stored array itself, so changes made by a caller show up in this object.
	 */
	public long[] getStrips() {
		return strips;
	}
	public void setStrips(long[] strips) {
		this.strips = strips;
	}
	/**
	 * Property name glucometerid is all lowercase, unlike glucometerId in BeatoHomeData, so JSON
	 * keys for the two classes differ.
	 */
	public long getGlucometerid() {
		return glucometerid;
	}
	public void setGlucometerid(long glucometerid) {
		this.glucometerid = glucometerid;
	}
	public int getCartquantity() {
		return cartquantity;
	}
	public void setCartquantity(int cartquantity) {
		this.cartquantity = cartquantity;
	}
	public int getGlucometerPrice() {
		return glucometerPrice;
	}
	public void setGlucometerPrice(int glucometerPrice) {
		this.glucometerPrice = glucometerPrice;
	}

}
