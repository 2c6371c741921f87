/*
 * Converts between epoch milliseconds, date strings and formatted text with SimpleDateFormat, and
 * lists the days of the current Monday-based week. Each converter taking a millisecond string
 * parses it with Long.valueOf, formats it in a fixed pattern and returns an empty string when the
 * number doesn't parse. formatDate, formatUnixTime and dateToStamp instead take a caller's pattern
 * such as the FORMAT constants. getDatePoor renders a millisecond span as days plus clock time.
 */
package com.galdarix.iclass.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateUtil {

    public static final String FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static final String FORMAT_2 = "yyyy-MM-dd HH:mm";

    public static final String FORMAT_3 = "yyyy-MM-dd";

    public static final String FORMAT_4 = "MM-dd";

    /**
     * 一周的第一天
     */
    private final static int FIRST_DAY = Calendar.MONDAY;

    /**
     * Walks back from today to the latest Monday, today included, then steps forward one day at a
     * time. A call on Sunday therefore returns the six days before it plus itself: seven
     * yyyy-MM-dd strings, Monday first.
     */
    public static List<String> getWeekdays() {
        List<String> weekDays = new ArrayList<>();
        Calendar currentDay = Calendar.getInstance();
        setToFirstDay(currentDay);
        for (int i = 0; i < 7; i++) {
            weekDays.add(printDay(currentDay));
            currentDay.add(Calendar.DATE, 1);
        }
        return weekDays;
    }

    private static void setToFirstDay(Calendar calendar) {
        // Moves back at most six days and mutates the caller's Calendar in place.
        while (calendar.get(Calendar.DAY_OF_WEEK) != FIRST_DAY) {
            calendar.add(Calendar.DATE, -1);
        }
    }

    private static String printDay(Calendar calendar) {

        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }
    /**
     * Long.valueOf throws NumberFormatException for null as well as non-numeric text, so both give
     * an empty string; this pattern omits the year.
     */
    public static String dayTimeStrFromLongStr(final String longStr) {
        String dayStr = "";
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
            String strDate = dateFormat.format(new Date(Long.valueOf(longStr)));
            if (strDate != null) {
                dayStr = strDate;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return dayStr;
    }

    public static String dateStrFromLongStr(final String longStr) {
        String dateStr = "";
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
            String strDate = dateFormat.format(new Date(Long.valueOf(longStr)));
            if (strDate != null) {
                dateStr = strDate;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    /**
     * Produces the same yyyy.MM.dd text as dateStrFromLongStr.
     */
    public static String dayStrFromLongStr(final String longStr) {
        String dayStr = "";
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
            String strDate = dateFormat.format(new Date(Long.valueOf(longStr)));
            if (strDate != null) {
                dayStr = strDate;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return dayStr;
    }

    public static String yearStrFromLongStr(String longStr) {
        String yearStr = "";
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
            String strDate = dateFormat.format(new Date(Long.valueOf(longStr)));
            if (strDate != null) {
                yearStr = strDate;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return yearStr;
    }

    /**
     * The pattern puts two spaces between the date and the time.
     */
    public static String dayStrFromLong(String longStr) {
        String dayStr = "";
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日  HH:mm");
            String strDate = dateFormat.format(new Date(Long.valueOf(longStr)));
            if (strDate != null) {
                dayStr = strDate;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return dayStr;
    }

    public static String yyyyFromLong(String longStr) {
        String dayStr = "";
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
            String strDate = dateFormat.format(new Date(Long.valueOf(longStr)));
            if (strDate != null) {
                dayStr = strDate;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return dayStr;
    }

    public static String hhFromLong(String longStr) {
        String dayStr = "";
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
            String strDate = dateFormat.format(new Date(Long.valueOf(longStr)));
            if (strDate != null) {
                dayStr = strDate;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return dayStr;
    }

    /**
     * 服务端返回的时间的格式是Long的，需要转换一下
     * @return
     */
    public static String dayHHStrFromLongStr(final Long longStr) {
        // A null Long fails when unboxed for new Date, and the broad catch turns that into an
        // empty string.
        String dayStr = "";
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
            String strDate = dateFormat.format(new Date(longStr));
            if (strDate != null) {
                dayStr = strDate;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dayStr;
    }

    /**
     * 格式化 Date
     *
     * @param date Date
     * @param format 如 {@link #FORMAT_2} , {@link #FORMAT}
     * @return
     */
    public static String formatDate(Date date, String format) {

        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * 格式化时间戳
     *
     * @see #FORMAT
     * @param time 时间戳
     * @return
     */
    public static String formatUnixTime(long time) {

        return formatUnixTime(time, FORMAT);
    }

    /**
     * 格式化时间戳
     *
     * @param time 时间戳
     * @param format 如 {@link #FORMAT_2} , {@link #FORMAT}
     * @return
     */
    public static String formatUnixTime(long time, String format) {

        SimpleDateFormat sdf = new SimpleDateFormat(format);

        // DateFormat.format(Object) accepts the boxed long as epoch milliseconds; the text
        // reflects the device's default time zone.
        return sdf.format(time);
    }

    /**
     * 把时间根据时间格式转换为时间戳
     *
     * @param time 时间
     * @param format 时间格式 如 {@link #FORMAT_2} , {@link #FORMAT}
     * @return
     */
    public static long dateToStamp(String time, String format) {

        // Any failure, whether unparsable or null text or an invalid pattern, returns 0, which is
        // also the epoch instant itself.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            Date date = sdf.parse(time);
            return date.getTime();
        } catch (Exception e) {

            return 0;
        }
    }


    //1天=1000*3600*24=86400000==24*60*60*1000
    //1小时=1000*3600==3600000=60*60*1000
    //1分钟=1000*60==60000=60*1000
    //1秒=1000
    public  static String getDatePoor(long endDate){
        // endDate is taken as a span in milliseconds, not an instant. For example, 90061000 splits
        // into 1 day, 1 hour, 1 minute and 1 second and prints 1天01 :01 :01, with a space before
        // each colon.
        long nd = 1000 * 24 * 60 * 60;
        long nh = 1000 * 60 * 60;
        long nm = 1000 * 60;
        long ns = 1000;
// 计算差多少天
        long day = endDate / nd;
// 计算差多少小时
        long hour = endDate % nd / nh;
// 计算差多少分钟
        long min = endDate % nd % nh / nm;
// 计算差多少秒
        long sec = endDate % nd % nh % nm / ns;
//不足两位补0
        int len_hour = String.valueOf(hour).length();
        String str_hour = "";
        // Hours, minutes and seconds are padded to two digits; the day count is not padded.
        if(len_hour < 2){
            str_hour = "0"+hour;
        }else {
            str_hour = hour+"";
        }
        int len_min = String.valueOf(min).length();
        String str_min = "";
        if(len_min < 2){
            str_min = "0"+min;
        }else {
            str_min = min+"";
        }
        int len_sec = String.valueOf(sec).length();
        String str_sec = "";
        if(len_sec < 2){
            str_sec = "0"+sec;
        }else {
            str_sec = sec+"";
        }
        String str_tiem =  day+"天"+str_hour+" :"+str_min+" :"+str_sec;
        return str_tiem;
    }

}
