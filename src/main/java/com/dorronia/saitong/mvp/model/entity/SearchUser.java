/*
 * Finds, among a list of objects, those whose chosen fields contain a keyword. The constructor
 * reads each named field by reflection, appends the values with a trailing space each into one
 * string, and records each object's first and last offset in pairs. A search scans that string for
 * the literal keyword ignoring case, maps each match back to its object by binary search over the
 * offsets, and keeps it only when the match starts and ends inside the same object. Results follow
 * match order with duplicates dropped.
 */
package com.dorronia.saitong.mvp.model.entity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 类说明：模糊搜索好友
 */

public class SearchUser<T> {
	private StringBuffer mKeyWordString = new	StringBuffer();
	private List<T> mSearchObjs = new ArrayList<>();
	/**
	 * Two slots per object: slot 2i holds its first offset and slot 2i+1 its last; for example
	 * keys "Li " and "Ming " give 0, 2, 3, 7.
	 */
	private int[] mIndexes;
	
	
	
	/**
	 * 初始化待搜索的对象
	 * @param objs
	 * @param names
	 * @throws Exception
	 */
	public SearchUser(List<T> objs, String...names) throws Exception {
		init(objs, names);
	}
	
	/**
	 * 初始化待搜索的对象
	 * @param objs
	 * @throws Exception
	 */
	private void init(List<T> objs, String...names) throws Exception {
		if (objs != null) {
			mKeyWordString.setLength(0);
			mSearchObjs.clear();
			// The search works on this copy, so adding or removing items in the caller's list
			// later does not change results.
			mSearchObjs = new ArrayList<>(objs);
			mIndexes = new int[mSearchObjs.size() * 2];
			for (int i=0, j=0; i<mSearchObjs.size(); i++) {
				String key = getSearchKey(mSearchObjs.get(i), names);
				int start = mKeyWordString.length();
				mIndexes[j++] = start;
				mKeyWordString.append(key);
				mIndexes[j++] = mKeyWordString.length() > 0 ? mKeyWordString.length() - 1 : 0;
			}
		}
	}
	
	/**
	 * 获取要搜索的字段值
	 * @param obj
	 * @param names
	 * @return
	 * @throws Exception
	 */
	private String getSearchKey(Object obj, String...names) throws Exception {
		StringBuilder sb = new StringBuilder();
		Class clazz = obj.getClass();
		Field field = null;
		try {
			for (String name: names) {
				field = clazz.getDeclaredField(name);
				field.setAccessible(true);
				// A null value appends the text null, so a search for null matches it; the
				// trailing space keeps one field's text apart from the next.
				sb.append(field.get(obj)).append(" ");
				field.setAccessible(false);
			}
		} catch (Exception e) {
			// Any reflection failure, such as a misspelled name or a field declared only in a
			// superclass, is rethrown as a plain Exception that keeps only the message.
			throw new Exception("取值异常：" + e.getMessage());
		}
		return sb.toString();
	}

	/**
	 * 搜索
	 * @param strKey
	 * @return
	 */
	public List<T> searchTasks(String strKey) {
		List<T> results = new ArrayList<>();
		for (int index: getSearchIndex(strKey)) {
			if(index == -1 || index >= mSearchObjs.size() * 2) {
				continue;
			}
			// The slot is always the even start slot of a pair, so halving it gives the position
			// in mSearchObjs.
			T obj = mSearchObjs.get(index / 2);
			if(obj != null && !results.contains(obj)) {
				results.add(obj);
			}
		}
		return results;
	}

	/**
	 * 获取关键字索引
	 * @param strKey
	 * @return
	 */
	private int[] getSearchIndex(String strKey) {
		// LITERAL makes regex characters in the keyword match themselves.
		Pattern p = Pattern.compile(strKey, Pattern.LITERAL | Pattern.CASE_INSENSITIVE);
		Matcher m = p.matcher(mKeyWordString.toString());
		List<Integer> indexs = new ArrayList<>();
		while(m.find()) {
			// A match that runs on into the next friend's text belongs to neither friend.
			if (findIndex(m.start()) / 2 == findIndex(m.end() - 1) / 2) {
				indexs.add(m.start());
			}
		}
		int[] results = new int[indexs.size()];
		for (int i = 0; i < results.length; i++) {
			// Rounds the slot down to the even start of its pair, for example slot 3 becomes 2,
			// which is object 1.
			results[i] = (findIndex(indexs.get(i)) / 2) * 2;
		}
		return results;
	}


	/**
	 * 折半查询数组中下标
	 * @param value
	 * @return
	 */
	private int findIndex(int value){
		// Returns the slot holding value if present, otherwise the last slot probed, which sits
		// beside value; for offsets 0, 2, 3, 7 and value 5 it probes slots 1, 2 and 3 and returns
		// 3, which halves to object 1.
		int position;
		int middle;
		int first = 0;
		int end = mIndexes.length - 1;
		position = -1;
		while (first <= end) {
			// The unsigned shift halves the sum correctly even if first plus end passes the int
			// range.
			middle = (first + end) >>> 1;
			if (mIndexes[middle] < value)
				first = middle + 1;
			else if (mIndexes[middle] > value)
				end = middle - 1;
			else {
				position = middle;
				break;
			}
			position = middle;
		}
		return position;
	}
	
	/**
	 * Runs a search over an empty list, so it prints an empty list.
	 */
	public static void main(String[] args) {
		List<FriendBean> objs = new ArrayList<>();
		try {
			SearchUser st = new SearchUser(objs, "nickname");
			System.out.println(st.searchTasks("明"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
