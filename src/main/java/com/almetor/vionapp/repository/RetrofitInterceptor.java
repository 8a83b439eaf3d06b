package com.almetor.vionapp.repository;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Holds no state and passes every chain to RetrofitClient.interceptor, so request handling lives
 * there.
 */
public final class RetrofitInterceptor implements Interceptor {

    @Override
    public final Response intercept(Chain chain) throws IOException {
        return RetrofitClient.Companion.getInterceptor().intercept(chain);
    }

}
