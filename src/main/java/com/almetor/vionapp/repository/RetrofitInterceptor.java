package com.almetor.vionapp.repository;

import java.io.IOException;

import okhttp3.G_2;
import okhttp3.W_2;

import y2.g_2;

/**
 * Holds no state and passes every chain to RetrofitClient.intercept, so request handling lives
 * there.
 */
public final class RetrofitInterceptor implements G_2 {

    @Override
    public final W_2 a(g_2 chain) throws IOException {
        return RetrofitClient.intercept(chain);
    }

}
