/*
 * Collects stateless helpers for validating phone, landline and ID numbers, and for working out
 * ages and years from dates, millisecond strings or ID numbers. It also converts dp and sp to
 * pixels, decodes resource bitmaps, colours substrings and reads assets. Further helpers reformat
 * time strings, turn digit strings into Chinese numerals and open URLs. The age helpers all funnel
 * into getAgeByDate, and judgePhoneNums chains an emptiness test, a length test and a pattern
 * test. Fixed Chinese option arrays and a reflective routine for ActivityThread's
 * mHiddenApiWarningShown flag sit alongside them.
 */
package com.galdarix.iclass.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CommonUtils {
    /**
     * Sets ActivityThread's mHiddenApiWarningShown to true on the current instance via reflection.
     * Each reflective block has its own try, so a failure in the first, such as a missing class,
     * does not stop the second; failures are only printed.
     */
    public static void closeAndroidPDialog() {
        try {
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 拍照，从相册中选择，默认头像
    public static String[] photoList = new String[]{"拍照", "从相册中选择", "默认头像"};

    // 关注的
    public static String[] attentionList = new String[]{"市场", "销售", "研发", "IT", "财务", "人力", "管理", "服务", "质量", "采购",};

    // 学历
    public static String[] diplomaList = new String[]{"博士研究生", "硕士研究生", "本科", "专科"};

    // 精通，熟练，一般
    public static String[] levelList = new String[]{"一般", "熟练", "精通",};

    // 语言
    public static String[] languageList = new String[]{"英语", "日语", "德语", "法语", "俄语", "韩语", "其他"};

    public static String[] genderList = new String[]{"男", "女"};


    /**
     * 检测手机号码合法性
     *
     * @param phoneNums
     * @return
     */
    public static boolean judgePhoneNums(String phoneNums) {
        // The checks run in order and stop at the first failure: empty or null text fails first,
        // so isMatchLength never receives null or empty here; then exactly 11 characters; then the
        // mobile pattern.
        if (!TextUtils.isEmpty(phoneNums) &&
                isMatchLength(phoneNums, 11) &&
                isMobileNO(phoneNums))
            return true;
        return false;
    }

    /**
     * 判断一个字符串的位数
     *
     * @param str
     * @param length
     * @return
     */
    public static boolean isMatchLength(String str, int length) {
        // An empty string returns false even when length is 0; a null str throws.
        if (str.isEmpty()) {
            return false;
        } else {
            return str.length() == length ? true : false;
        }
    }

    /**
     * 验证手机格式
     */
    public static boolean isMobileNO(String mobileNums) {
        if (TextUtils.isEmpty(mobileNums))
            return false;
        // 第一位为1，后面是10位0～9的数字
        String telRegex = "[1][0123456789]\\d{9}";
        // matches() must cover the whole string, so surrounding spaces or a country prefix make it
        // fail.
        return mobileNums.matches(telRegex);
    }

    /**
     * @param str(固定电话号码的的验证)
     * @return
     */
    public static boolean isTelephone(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        } else {
            // Accepts a leading 0, two or three more area digits, an optional hyphen or space,
            // then seven or eight digits; since matches() covers the whole string, trailing
            // extensions fail.
            String telRegex = "^0\\d{2,3}[- ]?\\d{7,8}";
            return str.matches(telRegex);
        }
    }

    /**
     * 将dp单位转换成px
     * @param dp
     * @return
     */
    public static float dpToPixel(float dp) {
        // Scales by the system display density rather than any Context's; for example, 10dp at a
        // density of 2.0 gives 20px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics());
    }

    /**
     * 将sp单位转换成px
     * @param sp
     * @return
     */
    public static float spToPixel(float sp) {
        // Multiplies by the system display metrics' scaledDensity instead of density.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                Resources.getSystem().getDisplayMetrics());
    }

    /**
     * 使用Options对图片进行缩放。
     *
     * @param res    Resources
     * @param resId  资源ID
     * @param height 缩放后的宽度（按原图宽度等比缩放）
     * @return 缩放后的Bitmap
     */
    public static Bitmap getAvatar(Resources res, int resId, int height) {
        // Decodes twice. The bounds-only pass returns no pixels but fills outWidth. Setting
        // outWidth as inDensity and the target as inTargetDensity then makes the real decode scale
        // by height/outWidth; for example, outWidth 400 with height 100 scales by one quarter.
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        //只测量图片尺寸，不加载像素
        options.inJustDecodeBounds = true;
        //利用decodeResource测量，把图片信息加载到Options，通过options可以获得图片信息
        bitmap = BitmapFactory.decodeResource(res, resId, options);
        //之后真正加载图片
        options.inJustDecodeBounds = false;
        //以原图宽度作为源密度
        options.inDensity = options.outWidth;
        //目标密度即缩放后的宽度
        options.inTargetDensity = height;
        //利用decodeResource，传入options再加载图片
        bitmap = BitmapFactory.decodeResource(res, resId, options);
        return bitmap;
    }

    /**
     * 加载资源图片（不缩放）
     *
     * @param res    Resources
     * @param resId  资源ID
     * @return Bitmap
     */
    public static Bitmap getAvatar(Resources res, int resId) {
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        bitmap = BitmapFactory.decodeResource(res, resId, options);
        // A plain decode of the resource, so the platform's normal resource-density scaling
        // applies to the returned bitmap.
        bitmap = BitmapFactory.decodeResource(res, resId);
        return bitmap;
    }



    /**
     * 通过身份证号（15位或18位）计算年龄
     */
    public static int getAgeByIDNumber(String idNumber) {
        String birthDayStr = null;
        // The birth date sits at characters 6 to 11 as yyMMdd in 15-character numbers, where 19 is
        // prefixed to form yyyyMMdd. In 18-character numbers it sits at characters 6 to 13 as
        // yyyyMMdd. Any other length returns -1.
        if (idNumber.length() == 15) {
            birthDayStr = "19" + idNumber.substring(6, 12);
        } else if (idNumber.length() == 18) {
            birthDayStr = idNumber.substring(6, 14);
        } else {
            return -1;
        }
        // SimpleDateFormat is lenient by default, so an out-of-range month or day rolls over
        // instead of raising ParseException.
        SimpleDateFormat myFmt = new SimpleDateFormat("yyyyMMdd");
        try {
            return getAgeByDate(myFmt.parse(birthDayStr));
        } catch (ParseException e) {
            return -1;
        }
    }

    /**
     * 通过出生日期字符串计算年龄
     *
     * @param dateStr
     * @return
     */
    public static int getAgeByDateString(String dateStr) {
        try {
            // The text must be epoch milliseconds. Long.valueOf throws NumberFormatException for
            // null as well as non-numeric text, and the method then returns 18 rather than -1.
            return getAgeByDate(new Date(Long.valueOf(dateStr)));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 18;
    }
    /**
     * 通过出生日期计算年龄
     *
     * @param birthDay
     * @return
     */
    public static int getAgeByDate(Date birthDay) {
        Calendar cal = Calendar.getInstance();

        // Compared in milliseconds, so a birth instant after now returns -1 before any field is
        // read.
        if (cal.getTimeInMillis() - birthDay.getTime() < 0) {
            // 出生日期晚于当前时间，无法计算
            return -1;
        }
        int yearNow = cal.get(Calendar.YEAR); // 当前年份
        int monthNow = cal.get(Calendar.MONTH); // 当前月份
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH); // 当前日期
        // The same Calendar is reused, so the current fields must be read before setTime
        // overwrites it with the birth date.
        cal.setTime(birthDay);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
        // Starts from the year difference and subtracts one while this year's birthday hasn't come
        // yet. For example, a birthday on the 20th of the current month with today the 10th gives
        // one less; on the birthday itself the full difference stands.
        int age = yearNow - yearBirth; // 计算整岁数
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) age--;//当前日期在生日之前，年龄减一
            } else {
                age--;// 当前月份在生日之前，年龄减一
            }
        }
        return age;
    }

    public static int getYearByDateString(String dateStr) {
        SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Date.getYear counts from 1900, hence the addition. parse reads only a leading
            // yyyy-MM-dd and ignores trailing text, and unparsable text returns -1.
            return myFmt.parse(dateStr).getYear() + 1900;
        } catch (ParseException e) {
            return -1;
        }
    }

    /**
     * 验证身份证号是否合法
     * （身份证号码为15位或者18位，15位时全为数字，18位前17位为数字，最后一位是校验位，可能为数字或字符X）
     * 18位校验方式：前17位分别乘以系数7、9、10、5、8、4、2、1、6、3、7、9、10、5、8、4、2后相加，
     * 和对11取余，余数对应的校验码（1、0、X、9、8、7、6、5、4、3、2）与最后一位相等则有效
     *
     * @param idNumber
     * @return
     */

    public static boolean isIDNumber(String idNumber) {
        if (idNumber == null || "".equals(idNumber)) {
            return false;
        }
        // 新身份证号码
        String regularExpression = "(^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|"
                + "(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}$)";

        // 判断第18位校验值
        if (idNumber.matches(regularExpression)) {

            // The pattern admits two shapes. One is 18 characters: a six-digit region not starting
            // with 0, a year from 1800 to 2099, month, day, three digits, and a digit or X/x. The
            // other is 15 digits with a two-digit year. Only the 18-character shape gets the
            // checksum test below; a matching 15-character number passes on the pattern alone.
            if (idNumber.length() == 18) {
                try {
                    char sex[] = idNumber.toCharArray();// 得到身份证数组
                    int[] a = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};// 与身份证对应的位置相乘的系数
                    String[] b = {"1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2"};// 余数对应的校验码
                    int sexTemp = 0;
                    // Weighted sum of the first 17 characters, which the pattern has already
                    // limited to digits; index 17 is the check character read below.
                    for (int i = 0; i < a.length; i++) {
                        int sexI = Integer.parseInt(String.valueOf(sex[i]));
                        int sexN = sexI * a[i];
                        sexTemp = sexTemp + sexN;// 累加乘积之和
                    }
                    // The sum mod 11 picks the expected check character: a remainder of 2 expects
                    // X, and 0 expects 1. Both sides are upper-cased, so a trailing x also passes.
                    String last = b[sexTemp % 11];//得到应有的最后一位
                    String strsexLast = String.valueOf(sex[17]);
                    if (last.toUpperCase().equals(strsexLast.toUpperCase())) {// 将小写字母转成大写
                        return true;

                    } else {
                        return false;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
            // 老身份证号码
            return true;
        } else {
            return false;
        }
    }

    /**
     * 将字符串中出现的指定子串加上指定的颜色
     */
    public static SpannableStringBuilder changeSelectTextColor(String wholeStr, String regularStr, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(wholeStr);
        int start = 0;
        // split treats regularStr as a regular expression, while the offsets below use its literal
        // length. Spans therefore line up only when regularStr matches exactly its own text, such
        // as a plain comma; split also drops trailing empty pieces.
        String[] strs = wholeStr.split(regularStr);
        for (int i = 0; i < strs.length; i++) {
            // 最后一段后面没有分隔子串时不再着色
            if (start + strs[i].length() + regularStr.length() > wholeStr.length()) {
                break;
            }
            builder.setSpan(new ForegroundColorSpan(color), start + strs[i].length(), start + strs[i].length() + regularStr.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // Moves past the piece and its separator, so start points at the next piece's first
            // character.
            start = start + strs[i].length() + regularStr.length();
        }
        return builder;
    }

    /**
     * readLine strips line terminators, so a multi-line asset comes back as one joined string; any
     * IOException yields an empty string.
     */
    public static String getStringFromAssest(Context context, String assestFileName) {
        try {
            InputStreamReader is = new InputStreamReader(context.getAssets().open(assestFileName));
            BufferedReader br = new BufferedReader(is);
            String result = "";
            StringBuffer sb = new StringBuffer("");
            try {
                while ((result = br.readLine()) != null) {
                    sb.append(result);
                }
                return sb.toString();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 格式化 时间字符串
     *
     * @param time        时间字符串
     * @param fromfmt  要解析的格式 如 "yyyy-MM-dd"
     * @param tofmt    要转化为的格式 如 "HH:mm:ss"
     * @return
     */
    public static String formatTime(String time, String fromfmt, String tofmt) {
        String strTime = null;
        // Returns null when any argument is null or when time doesn't parse with fromfmt. For
        // example, from yyyy-MM-dd HH:mm:ss to HH:mm:ss keeps only the clock part.
        if (time != null && fromfmt != null && tofmt != null) {
            SimpleDateFormat sdf = new SimpleDateFormat(fromfmt);
            SimpleDateFormat tsdf = new SimpleDateFormat(tofmt);
            try {
                Date d = sdf.parse(time);
                strTime = tsdf.format(d);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return strTime;
    }

    /**
     * 格式化 时间字符串为毫秒数
     *
     * @param time
     * @param fromfmt
     * @return
     */
    public static long formatTime(String time, String fromfmt) {
        // Returns -1 for null arguments or unparsable text; the text is read in the device's
        // default time zone.
        long mills = -1;
        if (!(time == null || fromfmt == null)) {
            SimpleDateFormat sdf = new SimpleDateFormat(fromfmt);
            try {
                mills = sdf.parse(time).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return mills;
    }

    /**
     *
     * 数字转换为中文
     * @param str
     * @return
     */
    public static String toChineseNumber(String str) {
        // Each non-zero digit except the last is followed by the unit for its place, u[n-2-i].
        // Zeros are written as 零 with no unit, and trailing 零 are then stripped. For example, 305
        // gives 三百零五, 100 gives 一百 and 0 stays 零. Input must be digits only and at most 12 long,
        // or indexing runs past c or u.
        String[] c = { "零", "一", "二", "三", "四", "五", "六", "七", "八", "九" };
        String[] u = { "十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千" };
        int n = str.length();
        String s = "";
        for (int i = 0; i < n; i++) {
            int m = str.charAt(i) - '0';
            if (i != n - 1 && m != 0) {
                s = s + c[m] + u[n - 2 - i];
            } else
                s = s + c[m];
        }
        while (s.length() > 1 && s.endsWith("零")) s = s.substring(0, s.length() - 1);
        return s;
    }

    /**
     * 打开外部浏览器
     */
    public static void openUrl(Context context,String uriString) {
        if(TextUtils.isEmpty(uriString)){
            return;
        }
        // Text not starting with http gets http: prepended, which turns scheme-relative text
        // beginning with // into a full http address. https addresses start with http and pass
        // unchanged.
        if(!uriString.startsWith("http")){
            uriString="http:"+uriString;
        }
        Uri uri = Uri.parse(uriString);
        Intent  intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }

    /**
     * 返回写死的版本号字符串
     * @return
     */
    public static String versionName() {
        return "1.0.8.2";
    }


    private File renameFile(String modifyFile, String destFile){
        if(TextUtils.isEmpty(modifyFile))
            return null;
        if(TextUtils.isEmpty(destFile))
            return null;

        File file = new File(modifyFile);
        File toFile = new File(destFile);
        file.renameTo(toFile);
        return toFile;
    }


}
