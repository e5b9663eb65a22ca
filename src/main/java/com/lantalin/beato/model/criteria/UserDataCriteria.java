/*
 * Collects the filter, paging and identity values for a user's data: user, doctor, product, combo
 * and cart ids, date strings, a metadata key, a reading and paging values. The food, activity and
 * sugar criteria classes extend it with their own fields, and the sugar one also overrides the
 * readingtime accessors. Dates stay strings and ids mix longs and strings, so callers convert them
 * as needed.
 */
package com.lantalin.beato.model.criteria;

import com.lantalin.beato.model.BeatoModel;
import com.lantalin.beato.model.UserMetadata;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * During JSON deserialization, properties with no matching field are skipped instead of causing a
 * failure, so clients can send extra keys.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserDataCriteria implements BeatoModel {
	
	/**
	 * Both id and userid are kept; setting one leaves the other untouched.
	 */
	private long id;
	private long userid;
	private String email;
	private int numreadings;
	private String entrydate;
	private String startdate;
	private String enddate;
	/**
	 * Null until set, since an enum field has no default constant.
	 */
	private UserMetadata.MetaKey metakey;
	/**
	 * A String here, unlike the long product, doctor and combo ids.
	 */
	private String careid;
	/**
	 * Pagesize and offset default to 0; nothing here rejects negative values or derives one from
	 * the other.
	 */
	private int pagesize;	
	private int offset;
	private int conditionforbonus;
	private int reading;
	private String advise;
	private String readingtime;
	private long productid;
	/**
	 * The primitive long array is stored and returned by reference, so a caller editing it changes
	 * this object's contents.
	 */
	private long proIds[];
	private long doctorid;
	private String cartid;
	private String cookieid;
	private String created;
	private long comboid;
    /**
     * Kept as a String like the other dates; no format is enforced.
     */
    private String lastReadingDate;
	
	
	public long getUserid() {
		return userid;
	}
	public void setUserid(long userid) {
		this.userid = userid;
	}
	public int getNumreadings() {
		return numreadings;
	}
	public void setNumreadings(int numreadings) {
		this.numreadings = numreadings;
	}
	public String getEntrydate() {
		return entrydate;
	}
	public void setEntrydate(String entrydate) {
		this.entrydate = entrydate;
	}
	public String getStartdate() {
		return startdate;
	}
	public void setStartdate(String startdate) {
		this.startdate = startdate;
	}
	public String getEnddate() {
		return enddate;
	}
	public void setEnddate(String enddate) {
		this.enddate = enddate;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public UserMetadata.MetaKey getMetakey() {
		return metakey;
	}
	public void setMetakey(UserMetadata.MetaKey metakey) {
		this.metakey = metakey;
	}
	public String getCareid() {
		return careid;
	}
	public void setCareid(String careid) {
		this.careid = careid;
	}
	
	public int getPagesize() {
		return pagesize;
	}
	public void setPagesize(int pagesize) {
		this.pagesize = pagesize;
	}
	
	public int getOffset() {
		return offset;
	}
	public void setOffset(int offset) {
		this.offset = offset;
	}
	public int getConditionforbonus() {
		return conditionforbonus;
	}
	public void setConditionforbonus(int conditionforbonus) {
		this.conditionforbonus = conditionforbonus;
	}
	
	public String getAdvise() {
		return advise;
	}
	public void setAdvise(String advise) {
		this.advise = advise;
	}
	public String getReadingtime() {
		return readingtime;
	}
	public void setReadingtime(String readingtime) {
		this.readingtime = readingtime;
	}
	public long getProductid() {
		return productid;
	}
	public void setProductid(long productid) {
		this.productid = productid;
	}
	public long[] getProIds() {
		return proIds;
	}
	public void setProIds(long[] proIds) {
		this.proIds = proIds;
	}
	
	public long getDoctorid() {
		return doctorid;
	}
	public void setDoctorid(long doctorid) {
		this.doctorid = doctorid;
	}
	public String getCartid() {
		return cartid;
	}
	public void setCartid(String cartid) {
		this.cartid = cartid;
	}
	public String getCookieid() {
		return cookieid;
	}
	public void setCookieid(String cookieid) {
		this.cookieid = cookieid;
	}
	public String getCreated() {
		return created;
	}
	public void setCreated(String created) {
		this.created = created;
	}
	
	public long getComboid() {
		return comboid;
	}
	public void setComboid(long comboid) {
		this.comboid = comboid;
	}
	public int getReading() {
		return reading;
	}
	public void setReading(int reading) {
		this.reading = reading;
	}
	public String getLastReadingDate() {
		return lastReadingDate;
	}
	public void setLastReadingDate(String lastReadingDate) {
		this.lastReadingDate = lastReadingDate;
	}
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	
}
