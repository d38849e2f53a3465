/**
 * Stand-in for MVPArms' GlobalConfigModule (com.jess.arms), which no registry serves: the settings
 * that ConfigModules put into its Builder (the Retrofit base URL).
 */
package com.jess.arms.di.module;

public class GlobalConfigModule {
    private final String mBaseUrl;

    private GlobalConfigModule(Builder builder) {
        this.mBaseUrl = builder.baseUrl;
    }

    public String getBaseUrl() {
        return mBaseUrl;
    }

    public static final class Builder {
        private String baseUrl;

        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
