/*
 * Static helpers for blank checks, prefix and suffix trimming, quoted comma lists, date and
 * timestamp formatting, millisecond-to-second conversion, MD5 hex digests, dp/sp/px conversion
 * from display metrics, and mapping Chinese school-level and subject names to mipmap ids. No
 * method changes shared state. Each date method builds its own SimpleDateFormat from one of the
 * three pattern fields or a caller pattern, so the calls need no order.
 */
package com.dorronia.saitong.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.util.TypedValue;

import com.dorronia.saitong.R;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 常用工具类
 */
public class N_Utils {

	private static String DateTime_Format_Str = "yyyy-MM-dd HH:mm:ss";
	private static String DateTime_Format_Str_Day = "yyyyMMdd";
	private static String ISO8601_Format_Str = "yyyy-MM-dd'T'HH:mm:ss.SSSZZ";

	/**
	 * Blank means null or a toString() that trims to "", so any non-null number counts as not
	 * empty, including 0.
	 */
	public static boolean isNotEmpty(Object str) {
		return str != null && !"".equals(str.toString().trim());
	}

	public static boolean isEmpty(Object str) {
		return str == null || "".equals(str.toString().trim());
	}

	/**
	 * True only for a non-null value other than zero; the string test never fails for an Integer.
	 */
	public static boolean emptyInteger(Integer str) {
		return str != null && !"".equals(str.toString().trim()) && str != 0;
	}

	/**
	 * Removes one trailing occurrence of like; null inputs or a non-matching suffix return str
	 * unchanged.
	 */
	public static String removeLastChar(String str,String like) {
		if (str != null && like!=null && str.endsWith(like)) {
			str = str.substring(0, str.length() - like.length());
		}
		return str;
	}

	public static String removeFirstChar(String str,String like) {
		if (str != null && like!=null && str.startsWith(like)) {
			// Cut as plain text, as in removeLastChar.
			str = str.substring(like.length());
		}
		return str;
	}

	/**
	 * Turns a comma list into single-quoted items, e.g. "a,,b" becomes "'a','b'"; empty items are
	 * dropped, and input that already starts with a quote is returned as is.
	 */
	public static String changeStr(String key) {
		if(key!=null && !"".equals(key.trim()) && !key.startsWith("'")){
			String[] keys = key.split(",");
			String str="";
			for (String strkey : keys) {
				if(!"".equals(strkey)){
					str+=","+"'"+strkey+"'";
				}
			}
			key=str;
			// Each item was appended with a leading comma, so only the first one is cut here.
			if(key.startsWith(",")){
				key=key.substring(1,key.length());
			}
		}
		return key;
	}

	/**
	 * Splits on '-', ':', '.' and spaces into at most six numbers (year, month, day, hour, minute,
	 * second), with missing ones left at 1,1,1,0,0,0. For example, "2014-06-04 00:00:00.0" gives
	 * 2014,6,4,0,0,0 and the seventh part is ignored. A non-numeric part throws
	 * NumberFormatException, and a failed parse returns null.
	 */
	public static Date str2date(String date) {
		date = date.replaceAll("-", " ").replaceAll(":", " ").replaceAll("[.]", " ");
		String[] ds = date.split(" ");
		int[] d = { 1, 1, 1, 0, 0, 0 };

		for (int i = 0; i < ds.length; i++) {
			if (i < 6) {
				d[i] = Integer.valueOf(ds[i]);
			}
		}

		// Fields are rebuilt without padding (e.g. "2014-6-4 0:0:0"); SimpleDateFormat still
		// parses single-digit numeric fields.
		String format = String.format("%s-%s-%s %s:%s:%s", d[0], d[1], d[2], d[3], d[4], d[5]);
		SimpleDateFormat sdf = new SimpleDateFormat(N_Utils.DateTime_Format_Str);
		Date days = null;
		try {
			days = sdf.parse(format);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return days;
	}

	public static String date2str(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat(N_Utils.DateTime_Format_Str);
		return sdf.format(date);
	}

	/**
	 * The ZZ pattern writes a numeric zone offset such as +0800 after three-digit milliseconds.
	 */
	public static String date2ISO8601Str(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat(N_Utils.ISO8601_Format_Str);
		return sdf.format(date);
	}

	public static String date2StrDay() {
		SimpleDateFormat sdf = new SimpleDateFormat(N_Utils.DateTime_Format_Str_Day);
		return sdf.format(new Date());
	}

	public static String date2StrDay(String mode) {
		SimpleDateFormat sdf = new SimpleDateFormat(mode);
		return sdf.format(new Date());
	}

    /** 将数字类型的字符串转换为Long
     */
	public static long Str2Long(String str) {
		// Null or blank input becomes "0" and returns 0; other non-numeric text throws
		// NumberFormatException.
		str=isNotEmpty(str)?str.trim():"0";
		return Long.parseLong(str);
	}

	/**
	 * Parses the text in the default time zone and returns epoch milliseconds as a string; text
	 * that does not match throws ParseException.
	 */
	public static String dateToStamp(String s) throws ParseException {
		String res;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = simpleDateFormat.parse(s);
		long ts = date.getTime();
		res = String.valueOf(ts);
		return res;
	}
	/**
	 * 时间戳转日期
	 */
	public static String timeStamp2Date(long seconds) {
		if (N_Utils.isEmpty(seconds)) {
			return "";
		}
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		// Appending "000" to the decimal text turns seconds into milliseconds, e.g. 1 becomes
		// 1000.
		return sdf.format(new Date(Long.valueOf(seconds + "000")));
	}

	/**
	 *时间戳按指定格式转日期
	 */

	public static String timeStamp2Date(long seconds, String format)
	{
		if (N_Utils.isEmpty(seconds))
		{
			return "";
		}
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		return sdf.format(new Date(Long.valueOf(seconds + "000")));
	}



	/**
	 * Any exception while building or checking the file, such as the NullPointerException from a
	 * null path, is reported as false.
	 */
	public static boolean fileIsExists(String strFile) {
		try {
			File f = new File(strFile);
			if (!f.exists()) {
				return false;
			}
		} catch (Exception e) {
			return false;
		}
		return true;
	}


	/**
	 * 功能：毫秒 转成 秒
	 */
	public static float miltoSec(String str) {
		float res=0;
		if (isNotEmpty(str)) {
			// Dividing by 1000f keeps the fraction, e.g. "1500" gives 1.5; non-numeric text throws
			// NumberFormatException.
			res = Long.parseLong(str)/1000f;
		}
		return res;
	}
	
	/**
	 * 功能：毫秒 转成 秒，保留一位小数
	 */
	public static float miltoSec(long str) {
		float res=0;
		if (isNotEmpty(str)) {
			res = str/1000f;
		}
		// Rounds to one decimal: 1234 ms gives 1.234, times 10 is 12.34, which rounds to 12 and
		// divides back to 1.2.
		res = Math.round(res* 10)/ 10f;
		return res;
	}
	/**
	 * md5 加密
	 */
	public static String getMD5(String val)  {
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			// getBytes uses the platform default charset, so non-ASCII input is hashed in that
			// encoding.
			md5.update(val.getBytes());
			// Signum 1 makes the digest a non-negative number for hex formatting.
			BigInteger m = new BigInteger(1, md5.digest());
			// Padded to 32 hex digits, as BigInteger drops leading zeros.
			return String.format("%032x", m);
		} catch (Exception e) {
			return "";
		}
	}
	/**
	 * True only when the non-blank text contains "http" anywhere.
	 */
	public static boolean isContainStr(String json){
		boolean isOk=false;
		if(isNotEmpty(json)){
			isOk= json.contains("http");
		}
		return isOk;
	}

	
	/**
	 * dp转px
	 */
	public static int dp2px(Context context, float dpVale) {
		// The cast truncates, e.g. 1.5 dp at density 1.5 is 2.25 and gives 2.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVale, context.getResources().getDisplayMetrics());
	}

	/**
	 * sp转px
	 */
	public static int sp2px(Context context, float spVale) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVale, context.getResources().getDisplayMetrics());
	}
	
	/**
	 * px转dp
	 */
	 public static float px2dp(Context context,float pxVale){
        // Inverse of dp2px, dividing by density without rounding.
        final float scale=context.getResources().getDisplayMetrics().density;
        return pxVale/scale;
    }

	/**
	 * px转sp
	 */
	public static float px2sp(Context context, float pxValue) {
		float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
		return pxValue / fontScale;
	}

	
	/**
	 * 根据年级 获取分类的图片
	 */
	public static int getLevelImg(String a_level) {
		// A null or unknown level returns 0 rather than a resource id.
		int img=0;
		if("小学".equals(a_level)){
			img=R.mipmap.app_tk_xiaoxue;
		}else if("初中".equals(a_level)){
			img=R.mipmap.app_tk_chuzhong;
		}else if("高中".equals(a_level)){
			img=R.mipmap.app_tk_gaozhong;
		}else if("大学".equals(a_level)){
			img=R.mipmap.app_tk_daxue;
		}
		return img;
	}

	/**
	 * 根据科目 获取 分类的图片
	 */
	public static int getSubjectImg(String subject) {
		int res=0;
		// Unlike getLevelImg, a null subject throws NullPointerException here; unmatched names
		// return 0.
		if(subject.equals("语文")){
            res=R.mipmap.app_tk_yuwen;
        }else if(subject.equals("数学")){
            res=R.mipmap.app_tk_shuxue;
        }else if(subject.equals("英语")){
            res=R.mipmap.app_tk_yingyu;
        }else if(subject.equals("物理")){
            res=R.mipmap.app_tk_wuli;
        }else if(subject.equals("化学")){
            res=R.mipmap.app_tk_huaxue;
        }else if(subject.equals("历史")){
            res=R.mipmap.app_tk_lishi;
        }else if(subject.equals("政治思品")){
            res=R.mipmap.app_tk_zhengzhisipin;
        }else if(subject.equals("地理")){
            res=R.mipmap.app_tk_dili;
        }else if(subject.equals("生物")){
            res=R.mipmap.app_tk_shengwu;
        }else if(subject.equals("科学")){
            res=R.mipmap.app_tk_kexue;
        }else if(subject.equals("历史与社会")){
            res=R.mipmap.app_tk_lishiyushehui;
        }
		return res;
	}


    public static void main(String[] args) {
        System.out.println( date2ISO8601Str(new Date()));
        System.out.println(str2date("2014-06-04 00:00:00.0"));

    }

    public static String getTopActivity(Context context){

        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Requests at most one task, the most recent, whose top activity component is returned
            // as text.
            List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
            if(runningTaskInfos != null){
                return (runningTaskInfos.get(0).topActivity).toString();
            }else {
                return null;
            }


    }


}
