/*
 * Converts between Date values and Strings in three fixed English-locale patterns, using shared
 * static SimpleDateFormat instances. SimpleDateFormat is not thread-safe, so every method here
 * locks on the instance it uses. Failures and null input return null, except in uiToDbDateFormat,
 * which hands back its input.
 */
package com.lantalin.beato.model.helper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatHelper
{
    public static String DATETIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
	public static String DATE_FORMAT = "yyyy-MM-dd";
	public static String UI_DATE_FORMAT = "MM/dd/yyyy";
	
    public static SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
    public static SimpleDateFormat dateFormatUi = new SimpleDateFormat(UI_DATE_FORMAT, Locale.ENGLISH);
    public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat(DATETIME_FORMAT, Locale.ENGLISH);

	
	/**
	 * Turns MM/dd/yyyy text into yyyy-MM-dd. Text that fails to parse, including null, comes back
	 * unchanged, so callers can receive either format. Parsing is lenient by default, so
	 * out-of-range fields roll over rather than fail.
	 */
	public static String uiToDbDateFormat(String uiDate)
	{
		try
		{
			Date dbDate;
			// The two locks are taken one after the other, never nested, so this method never
			// holds both formatters at once.
			synchronized (dateFormatUi) { dbDate = dateFormatUi.parse(uiDate); }
			synchronized (dateFormat) { return dateFormat.format(dbDate); }
		}
		catch (Exception e)
		{
		}
		return uiDate;
	}
	
	public static Date strToDate(String dateToConvert)
	{
		if (dateToConvert == null)
		{
			return null;
		}
		
		try
		{
			synchronized (dateFormat) { return dateFormat.parse(dateToConvert); }
		}
		catch (Exception e)
		{
			return null;
		}
	}

	public static String dateToStr(Date dateToConvert)
	{
		if (dateToConvert == null)
		{
			return null;
		}
		
		try
		{
			synchronized (dateFormat) { return dateFormat.format(dateToConvert); }
		}
		catch (Exception e)
		{
			return null;
		}
	}

	public static String dateTimeToStr(Date dateToConvert)
	{

		if (dateToConvert == null)
		{
			return null;
		}

		try
		{
			synchronized (dateTimeFormat) { return dateTimeFormat.format(dateToConvert); }
		}
		catch (Exception e)
		{
			return null;
		}
	}

	public static Date strToDateTime(String dateToConvert)
	{
		if (dateToConvert == null)
		{
			return null;
		}

		try
		{
			synchronized (dateTimeFormat) { return dateTimeFormat.parse(dateToConvert); }
		}
		catch (Exception e)
		{
			return null;
		}
	}

	public static String dateStrToStr(String dateToConvert)
	{
		if (dateToConvert == null)
		{
			return null;
		}
		
		try
		{
			// Parsing and re-formatting with the same pattern normalises the text. Single-digit
			// fields come back zero-padded, and since parse may stop once the pattern is matched,
			// trailing text such as a time part is dropped.
			synchronized (dateFormat) { return dateFormat.format(dateFormat.parse(dateToConvert)); }
		}
		catch (Exception e)
		{
			return null;
		}
	}

	public static Date dateToDateTime(Date dateToConvert)
	{
		if (dateToConvert == null)
		{
			return null;
		}

		try
		{
			// The round trip through the seconds-precision pattern drops milliseconds.
			// strToDateTime locks the same formatter again, which is allowed because Java monitors
			// are reentrant.
			synchronized (dateTimeFormat) { return strToDateTime(dateTimeFormat.format(dateToConvert)); }
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	
}
