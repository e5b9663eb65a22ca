/*
 * Holds one program's name, start and end date strings, an expiry flag and a list of Offerings
 * cards, each card carrying text lines, a link, call-to-action fields and order fields.
 */
package com.lantalin.beato.model;

import java.util.ArrayList;

public class CareProgram {

    public String program = "";
    public String start_date = "";
    public String end_date = "";
    public boolean isexpired;
    public ArrayList<Offerings> offerings = new ArrayList<>();

    /**
     * Offerings is an inner class rather than a static one, so each instance needs an enclosing
     * CareProgram, as in program.new Offerings().
     */
    public class Offerings {
        public String cardtype = "";
        public String line1 = "";
        public String line2 = "";
        public String cta = "";
        public String ctaicon = "";
        public String name = "";
        public String link = "";
        public boolean requestcallback = false;
        public boolean bookappointment=false;
        public int orderno = 0;
        public String orderstatus = "";
        public String edd = "";
        public String view = "";
        public String activityname = "";
        public String upcomingappointment;
        public boolean ctadisabled;
    }

}
