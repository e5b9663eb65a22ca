/*
 * Mutable request holder whose fields are set one by one; nothing here checks that only one of
 * articleid, categoryid or keyword is filled, so callers decide which applies.
 */
package com.lantalin.beato.model;

/**
 * Which articles to fetch: one article, a category, or a keyword search, page by page.
 */
public class ContentDataCriteria {
    private int articleid;
    private int categoryid;
    private String keyword;
    private String language;
    /**
     * offset and pagesize are longs that default to 0 when unset; no bounds are checked here, so a
     * negative or zero value passes through as given.
     */
    private long offset;
    private long pagesize;

    public int getArticleid() { return articleid; }
    public void setArticleid(int articleid) { this.articleid = articleid; }
    public int getCategoryid() { return categoryid; }
    public void setCategoryid(int categoryid) { this.categoryid = categoryid; }
    public String getKeyword() { return keyword; }
    public void setKeyword(String keyword) { this.keyword = keyword; }
    public String getLanguage() { return language; }
    public void setLanguage(String language) { this.language = language; }
    public long getOffset() { return offset; }
    public void setOffset(long offset) { this.offset = offset; }
    public long getPagesize() { return pagesize; }
    public void setPagesize(long pagesize) { this.pagesize = pagesize; }
}
