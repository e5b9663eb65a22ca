package com.lantalin.beato.model;

import java.util.ArrayList;
import java.util.List;

public class SectionTimeModel {
    /*
        This model is used for Empty Model for slot time Section and  its inner item.
     */

    public String sectionTitle;
    /**
     * Both lists are null until assigned; nothing creates them empty.
     */
    public List<TimeSlotModel> timeSlotModels;
    public ArrayList<String> items;
}
