/*
 * Describes a request for one page of a content category as plain bean properties, skipping
 * unknown JSON properties when it is read.
 */
package com.lantalin.beato.model.criteria;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One page of a content category.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ContentPaginationDataCriteria {
    private long categoryid;
    /**
     * A long, as is pagesize, whereas the user page criteria use int for the same two fields.
     */
    private long offset;
    private long pagesize;

    public long getCategoryid() { return categoryid; }
    public void setCategoryid(long categoryid) { this.categoryid = categoryid; }
    public long getOffset() { return offset; }
    public void setOffset(long offset) { this.offset = offset; }
    public long getPagesize() { return pagesize; }
    public void setPagesize(long pagesize) { this.pagesize = pagesize; }
}
