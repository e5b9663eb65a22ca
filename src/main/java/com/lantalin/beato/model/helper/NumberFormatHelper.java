/*
 * Lenient parsers that turn Strings into numbers and return 0 on null or unparsable input.
 * Alongside them are a first-element lookup, a discount calculation and rounding to a given number
 * of decimal places.
 */
package com.lantalin.beato.model.helper;

import java.util.Collection;
import java.util.List;

public class NumberFormatHelper
{
	public static int getIntValue(String intStr)
	{
		if (intStr == null)
		{
			return 0;
		}

		try
		{
			// The trim is needed here because Integer.valueOf rejects surrounding spaces.
			// Overflowing or non-numeric text throws and returns 0.
			return Integer.valueOf(intStr.trim());
		}
		catch (Exception e)
		{
			return 0;

		}
	}


	public static long getLongValue(String longStr)
	{
		if (longStr == null)
		{
			return 0;
		}

		try
		{
			return Long.valueOf(longStr.trim());
		}
		catch (Exception e)
		{
			return 0;

		}
	}

	public static double getDoubleValue(String douStr)
	{
		if (douStr == null)
		{
			return 0;
		}

		try
		{
			return Double.valueOf(douStr.trim());
		}
		catch (Exception e)
		{
			return 0;

		}
	}

    public static float getFloatValue(String fStr)
    {
        if (fStr == null)
        {
            return 0;
        }

        try
        {
            return Float.valueOf(fStr);
        }
        catch (Exception e)
        {
            return 0;

        }
    }

    /**
     * Returns 0 for null, for an empty collection, for a null first element, and for any
     * Collection that is not a List, such as a Set. Only a List is treated as having a first
     * element.
     */
    public static Integer getFirstValue(Collection<Integer> intList)
    {
        Integer first = 0;

        if (intList == null || intList.size() == 0)
        {
            return first;
        }

        if (intList instanceof List)
        {
            List<Integer> intSortedList = (List<Integer>) intList;

            if (intSortedList.get(0) == null)
            {
                return first;
            }

            return intSortedList.get(0);
        }

        return first;
    }

	/**
	 * Math.round on a float gives an int rounded half up. For example, price 250 with a 10 percent
	 * discount gives 225, and with a flat discount of 10.4 it gives 239.6, which rounds to 240.
	 */
	public static int getDiscountedValue(int price, float discount, boolean isPercent)
    {
        if (isPercent)
        {
            // This is a percent discount on price, calculate it
            return Math.round((float) price - (discount * (float) price / 100));
        }
        else
        {
            // This is a flat discount
            return Math.round((float) price - discount);
        }
    }

	/**
	 * Scales by 10 to the power places, rounds half up with Math.round, then scales back. For
	 * example, 3.14159 with 2 places gives 314.159, then 314, then 3.14.
	 */
	public static double round(double value, int places)
    {
        double divide = 10d;
        int divisor = (int) Math.pow(divide, places);

        double decimal = value * divisor;
        double roundedDecimal = Math.round(decimal);
        double finalValue = roundedDecimal / divisor;

        return finalValue;
    }

    /**
     * Same steps as the double version, but in float precision. For example, 2.71828f with 3
     * places gives 2718.28, then 2718, then 2.718.
     */
    public static float round(float value, int places)
    {
        float divide = 10f;
        int divisor = (int) Math.pow(divide, places);

        float decimal = value * divisor;
        float roundedDecimal = Math.round(decimal);
        float finalValue = roundedDecimal / divisor;

        return finalValue;
    }

}
