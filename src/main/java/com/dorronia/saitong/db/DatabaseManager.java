package com.dorronia.saitong.db;

import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.dorronia.saitong.app.MyApp;

import java.util.List;

/**
 * 数据库管理类
 */
public class DatabaseManager {

    /**
     * Eager singleton built at class load. MyApp.getContext() must already return a context the
     * first time DatabaseManager is touched.
     */
    private static DatabaseManager ourInstance = new DatabaseManager();
    /**
     * Static, but assigned in the private constructor. Only one instance is ever created, so it is
     * set exactly once.
     */
    private static LiteOrm liteOrm;

    private DatabaseManager() {
        liteOrm = LiteOrm.newCascadeInstance(MyApp.getContext(), "saitongchat.db");
    }

    public static DatabaseManager getInstance() {
        return ourInstance;
    }


    /**
     * 插入单条数据
     *
     * @param t
     * @param <T>
     */
    public <T> long insert(T t) {
        // Goes through single(), so only this object is saved, not its related objects. Returns
        // the long that LiteOrm's save gives back.
        return liteOrm.single().save(t);
    }

    /**
     * 插入集合
     *
     * @param list
     * @param <T>
     */
    public <T> void insertAll(List<T> list) {
        liteOrm.save(list);
    }




    /**
     * 查询全部
     *
     * @param cla
     */
    public <T> List<T> getQueryAll(Class<T> cla) {
        List<T> list = liteOrm.query(cla);
        return list;
    }

    /**
     * 查询  根据条件查询  查询单个条件
     *
     * @param cla
     * @param idName
     * @param id
     * @param <T>
     */
    public <T> List<T> getQueryByWhere(Class<T> cla, String idName, Object[] id) {
        // idName is pasted into the SQL, so it must be a column name. The value is bound to the
        // one "?", so id should hold exactly one element.
        List<T> list = liteOrm.query(new QueryBuilder<T>(cla)
                .where(idName + "=?", id));

        return list;
    }

    /**
     * 查询  根据条件语句查询
     * @param cla
     * @param whereClause
     * @param whereArgs
     * @param <T>
     * @return
     */
    public <T> List<T> getQueryByWheres(Class<T> cla, String whereClause, Object[] whereArgs) {
        List<T> list = liteOrm.query(new QueryBuilder<T>(cla)
                .where(whereClause, whereArgs));

        return list;
    }

    public <T> List<T> getQueryByWhereLength(Class<T> cla, String idName, Object[] id, int start, int length) {
        // limit(start, length) skips start rows and returns at most length rows. For example,
        // start=20 and length=10 gives rows 21 to 30.
        List<T> list = liteOrm.query(new QueryBuilder<T>(cla)
                .where(idName + "=?", id).limit(start, length));

        return list;
    }


    /**
     * 删除单个
     *
     * @param t
     * @param <T>
     */
    public <T> void delete(T t) {
        liteOrm.delete(t);
    }

    /**
     * 删除全部
     *
     * @param cla
     * @param <T>
     */
    public <T> void delete(Class<T> cla) {
        // Passing a Class picks this overload, which removes every row of that type. delete(T)
        // removes only the one object.
        liteOrm.delete(cla);
    }

    /**
     * 删除多个
     *
     * @param list
     */
    public <T> void deleteList(List<T> list) {
        liteOrm.delete(list);
    }


    /**
     * 删除数据库db文件
     */
    public void deleteDatabase() {
        liteOrm.deleteDatabase();
    }


    /**
     * 高级查询
     *
     * @param queryBuilder
     * @return
     */
    public <T> List<T> querycustome(QueryBuilder<T> queryBuilder) {
        return liteOrm.query(queryBuilder);
    }

    /**
     * 获取指定类型的数量
     * @param clazz
     * @return
     */
    public long queryCount(Class clazz){
        return liteOrm.queryCount(clazz);
    }

    public LiteOrm getLite() {
        return liteOrm;
    }

}
