// Stand-in for Chucker (com.chuckerteam.chucker): see ChuckerCollector.java. A network interceptor that
// passes every call through unchanged.
package com.chuckerteam.chucker.api;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ChuckerInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }

    public static class Builder {
        public Builder(Context context) {
        }

        /**
         * Each setter here drops its argument, which in Chucker sets the collector, the body size
         * cap or body reading.
         */
        public Builder collector(ChuckerCollector collector) {
            return this;
        }

        public Builder maxContentLength(long length) {
            return this;
        }

        public Builder alwaysReadResponseBody(boolean read) {
            return this;
        }

        public ChuckerInterceptor build() {
            return new ChuckerInterceptor();
        }
    }
}
