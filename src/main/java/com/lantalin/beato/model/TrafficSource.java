/*
 * Holds the five utm campaign values as plain strings that Jackson can fill through the setters
 * and read through the getters; the class annotation makes it skip unknown JSON properties.
 */
package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The campaign (utm) values the app was installed from.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TrafficSource {
    /**
     * Each field stays null until its setter runs, so a value absent from the input reads back as
     * null.
     */
    private String utmsource;
    private String utmmedium;
    private String utmcampaign;
    private String utmterm;
    private String utmcontent;

    public String getUtmsource() { return utmsource; }
    public void setUtmsource(String utmsource) { this.utmsource = utmsource; }
    public String getUtmmedium() { return utmmedium; }
    public void setUtmmedium(String utmmedium) { this.utmmedium = utmmedium; }
    public String getUtmcampaign() { return utmcampaign; }
    public void setUtmcampaign(String utmcampaign) { this.utmcampaign = utmcampaign; }
    public String getUtmterm() { return utmterm; }
    public void setUtmterm(String utmterm) { this.utmterm = utmterm; }
    public String getUtmcontent() { return utmcontent; }
    public void setUtmcontent(String utmcontent) { this.utmcontent = utmcontent; }
}
