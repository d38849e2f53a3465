/** Stand-in for MVPArms' IRepositoryManager (com.jess.arms), which no registry serves: hands out Retrofit services. */
package com.jess.arms.integration;

import android.support.annotation.NonNull;

public interface IRepositoryManager {
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
