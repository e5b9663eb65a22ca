/*
 * Describes a request for one page of the user's own records as plain bean properties, skipping
 * unknown JSON properties when it is read.
 */
package com.lantalin.beato.model.criteria;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One page of the user's own records.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserPaginationDataCriteria {
    private long userid;
    /**
     * Offset and pagesize are ints, so they cannot hold values above Integer.MAX_VALUE, unlike the
     * long fields of the content criteria.
     */
    private int offset;
    private int pagesize;

    public long getUserid() { return userid; }
    public void setUserid(long userid) { this.userid = userid; }
    public int getOffset() { return offset; }
    public void setOffset(int offset) { this.offset = offset; }
    public int getPagesize() { return pagesize; }
    public void setPagesize(int pagesize) { this.pagesize = pagesize; }
}
