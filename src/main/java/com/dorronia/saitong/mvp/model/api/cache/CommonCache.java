/*
 * Declares an RxCache provider that keeps a User response for two minutes for each DynamicKey. The
 * EvictProvider argument lets a caller drop the cached entry and force a new load.
 */
package com.dorronia.saitong.mvp.model.api.cache;

import com.dorronia.saitong.mvp.model.entity.User;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.concurrent.TimeUnit;

import retrofit2.Response;

public interface CommonCache {
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)//设置到期时间
    Observable<Reply<Response<User>>> getUsers(Observable<Response<User>> listObservable, DynamicKey idLastUserQueried, EvictProvider evictProvider);
}
