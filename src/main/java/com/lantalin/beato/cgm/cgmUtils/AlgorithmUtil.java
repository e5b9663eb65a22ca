package com.lantalin.beato.cgm.cgmUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date helpers of the CGM screens.
 */
public class AlgorithmUtil {

    /**
     * Day of a reading; two times format equal when they fall on the same day.
     */
    public static final SimpleDateFormat mFormatDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
}
