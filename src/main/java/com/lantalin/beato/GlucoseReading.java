/*
 * Decodes one glucose measurement record from a little-endian byte array into public fields. The
 * concentration is converted to mg/dL, and the meter's date plus time offset becomes epoch
 * milliseconds. The constructor does all the parsing; afterwards toString and toStringFormatted
 * report the fields, and addGls turns them into a GlucoseModel with a rounded reading and an
 * hour-based reading type. If the array fails the length check, every field keeps its default
 * value.
 */
package com.lantalin.beato;

import com.lantalin.beato.ui.Log;
import com.lantalin.beato.model.GlucoseModel;
import com.lantalin.beato.util.AppConstants;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class GlucoseReading {
    /**
     * Milligrams per decilitre in one millimole per litre; multiplying an mmol/L value by it gives
     * mg/dL.
     */
    public static final double MMOLL_TO_MGDL = 18.0182;

    public int sequence;
    // Sample fields
    public float kgl;
    public float mmol;
    /**
     * Always in mg/dL, whichever unit the record used.
     */
    public double mgdl;
    public int sampleType;
    public int sampleLocation;
    // Data/Time fields
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    /**
     * Time offset in minutes; it stays 0 when flag bit 0 is clear.
     */
    public int offset;
    public String dateDisplay;
    public long displayTime;
    /**
     * Epoch milliseconds of the reading after the offset is added; addGls sends it as apptime.
     */
    public long time;


    /**
     * Raw flag byte from position 0 of the record.
     */
    private int flags;
    public ByteBuffer data = null;
    public String formattedDate;

    public GlucoseReading(byte[] d) {
        // check for valid stuff...
        if (d.length >= 12 && d.length >= ((d[0] & 1) != 0 ? 14 : 12)) {
            data = ByteBuffer.wrap(d).order(ByteOrder.LITTLE_ENDIAN);
            flags = data.get(0);
            boolean timeOffsetPresent = (flags & (1 << 0)) > 0;
            boolean sampleInfoPresent = (flags & (1 << 1)) > 0;
            // Bit 2 clear means the sample is in kg/L, which is then converted to mg/dL below.
            boolean mgdlUnits = (flags & (1 << 2)) == 0;
            // sequence number
            sequence = data.getShort(1);

            // date/time
            year = data.getShort(3);
            month = data.get(5);
            day = data.get(6);
            hour = data.get(7);
            minute = data.get(8);
            second = data.get(9);
            int pos = 10;
            // The sample starts at byte 10, or at byte 12 when the offset takes bytes 10 and 11.
            if (timeOffsetPresent) {
                offset = data.getShort(pos);
                pos += 2;
            }
            // samples?
            if (mgdlUnits) {
                kgl = getSfloat16(data.get(pos), data.get(pos + 1));
                // One kg/L is 100000 mg/dL; e.g. sample bytes 0x6E, 0xB0 decode to 110e-5 = 0.0011
                // kg/L, giving 110 mg/dL.
                mgdl = kgl * 100000;
            } else {
                mmol = getSfloat16(data.get(pos), data.get(pos + 1));
                // The decoded value is in mol/L, so times 1000 gives mmol/L and times 18.0182
                // gives mg/dL; 0.0055 mol/L becomes about 99.1 mg/dL.
                mgdl = (mmol * 1000) * MMOLL_TO_MGDL;
            }
            pos += 2;
            if (sampleInfoPresent) {
                byte b = data.get(pos);
                // The high nibble holds the location and the low nibble the type, e.g. 0x21 gives
                // location 2, type 1.
                sampleLocation = (b & 0xf0) >> 4;
                sampleType = b & 0x0f;
            }

            // Fields are joined without zero padding, which SimpleDateFormat still parses; being
            // lenient by default, it rolls out-of-range values over instead of rejecting them.
            String date = day + "-" + month + "-" + year + " " + hour + ":" + minute + ":" + second;
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);
            Date formattedSdfDate = null;
            try {
                formattedSdfDate = dateFormat.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String formattedDate = dateFormat.format(formattedSdfDate);

            com.lantalin.beato.ui.Log.e("formattedDate", formattedDate + " " + Math.round(mgdl));
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);

            try {
                // Parsing uses the device's default time zone, so the meter clock is read as local
                // time.
                Date dt = simpleDateFormat.parse(formattedDate);
                long timestamp = dt.getTime();
                // offset is in minutes, so an offset of 30 adds 1,800,000 ms.
                timestamp = timestamp + (offset*60*1000);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date(timestamp));
                year = calendar.get(Calendar.YEAR);
                // Calendar months run from 0, so 1 is added to get 1 to 12; from here on the date
                // fields hold the offset-adjusted time.
                month = calendar.get(Calendar.MONTH) + 1;
                day = calendar.get(Calendar.DAY_OF_MONTH);
                hour = calendar.get(Calendar.HOUR_OF_DAY);
                minute = calendar.get(Calendar.MINUTE);
                second = calendar.get(Calendar.SECOND);

                time = timestamp;
                android.util.Log.e("formattedDate", String.valueOf(time));

            } catch (ParseException e) {
                e.printStackTrace();
            }


        }
    }

    @Override
    public String toString() {


        // Dumps every decoded field on one line; toStringFormatted gives the same content one
        // field per line.
        return "Glucose data: " + "mg/dl: " + mgdl + "  " + "mmol/l: " + mmol + "  " + "kg/l: " + kgl + "  " + "seq:" + sequence
                + " " + "sampleType: " + sampleType
                + "  " + "sampleLocation: " + sampleLocation + "  " + "time: " + hour + ":" + minute + ":" + second + "  "
                + day + "-" + month + "-" + year + " " + "timeoffset: " + offset + " " + "timestamp: " + time;
    }

    public GlucoseModel addGls() {

        GlucoseModel glucoseModel = new GlucoseModel();
        glucoseModel.units = "mg/dl";
        // readingType comes from getReadingTypeV2, while readingTime below uses getReadingType;
        // both take the adjusted hour.
        glucoseModel.readingType = App.getReadingTypeV2(hour);
        glucoseModel.reading = String.valueOf(Math.round(mgdl));
        glucoseModel.range = App.getBloodRangeSugarReading(((int) Math.round(mgdl)), glucoseModel.readingType);
        // Year, month and day are joined unpadded, so month 3 and day 5 end in -3-5.
        glucoseModel.entrydate = year + "-" + month + "-" + day;
        glucoseModel.apptime = String.valueOf(time);

        glucoseModel.readingTime = AppConstants.BGReadingTime.getBGReadingTime(App.getReadingType(hour)).getName();

        return glucoseModel;
    }

    public String toStringFormatted() {
        return "Glucose data:\n" + "mg/dl: " + mgdl + "\n" + "mmol/l: " + mmol + "\n" + "kg/l: " + kgl + "\n" + "seq:" + sequence
                + "\n" + "sampleType: " + sampleType
                + "\n" + "sampleLocation: " + sampleLocation + "\n" + "time: " + hour + ":" + minute + ":" + second + "  "
                + day + "-" + month + "-" + year + "\n" + "timeoffset: " + offset + "\n" + "timestamp: " + time;
    }


    /**
     * Java has no unsigned defined, so convert unsigned byte to int
     *
     * @return int as unsigned
     */
    private int unsignedByteToInt(byte b) {
        // Masking removes the sign extension, so byte -1 becomes 255.
        return (int) b & 0xFF;
    }

    private int unsignedToSigned(int unsigned, int size) {
        // Test the size of the sign bit
        int s = 1 << size - 1;
        if ((unsigned & s) != 0) {
            // It is negative: two's complement value of size bits
            unsigned = (s - (unsigned & (s - 1))) * -1;
        }

        return unsigned;
    }

    // SFLOAT: 12-bit signed mantissa, 4-bit signed base-10 exponent in the high nibble of the second byte
    private float getSfloat16(byte b, byte c) {
        float retVal = 0.0f;
        int mantissa;
        int exponent;
        int phigh = unsignedByteToInt(c) & 0x0F;

        // The low 8 bits of the mantissa come from b and the high 4 from the low nibble of c.
        mantissa = unsignedToSigned(unsignedByteToInt(b) + (phigh << 8), 12);
        // The exponent is the high nibble of c read as signed 4 bits, so 0xB becomes -5.
        exponent = unsignedToSigned(unsignedByteToInt(c) >> 4, 4);

        retVal = (float) (mantissa * Math.pow(10, exponent));

        return retVal;
    }
}
