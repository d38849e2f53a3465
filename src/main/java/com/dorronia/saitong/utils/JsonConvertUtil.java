/*
 * Static wrappers that convert JSON strings, Readers and JsonReaders to objects, and objects to
 * JSON, all through one shared Gson instance. The instance is created lazily through a holder
 * class.
 */
package com.dorronia.saitong.utils;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;

public class JsonConvertUtil {

    private static Gson create() {
        return GsonHolder.gson;
    }

    /**
     * The JVM initializes this class only on the first create() call, once, so a single Gson is
     * built on first use.
     */
    private static class GsonHolder {

        private static Gson gson = new Gson();

    }

    /**
     * 从json串转化成实体对象
     *
     * @param json  json字符串
     * @param clazz 实体类
     */
    public static <T> T fromJson(String json, Class<T> clazz) throws JsonIOException, JsonSyntaxException {
        // Gson returns null for a null json string.
        return create().fromJson(json, clazz);
    }

    /**
     * Use a Type for generic targets such as a List of TMessage, because a Class object loses type
     * arguments.
     */
    public static <T> T fromJson(String json, Type t) {
        return create().fromJson(json, t);
    }

    public static <T> T fromJson(JsonReader json, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, typeOfT);
    }

    public static <T> T fromJson(Reader json, Class<T> clazz) throws JsonSyntaxException, JsonIOException {
        return create().fromJson(json, clazz);
    }

    public static <T> T fromJson(Reader json, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, typeOfT);
    }

    /**
     * 把pojo转换成json串
     */
    public static String toJson(Object obj) {
        // Serializes by the object's runtime class; the Type overload below keeps declared generic
        // types.
        return create().toJson(obj);
    }


    public static String toJson(Object src, Type typeOfSrc) {
        return create().toJson(src, typeOfSrc);

    }

}
