/*
 * Builds one shared Retrofit instance for a fixed base URL on first use and exposes a cached API2
 * proxy created from it. Every call goes through an OkHttp client with no response cache, long
 * timeouts and an interceptor that adds three headers. Response bodies are converted by scalar,
 * null-on-empty and lenient Gson converter factories, which Retrofit consults in that order. Both
 * lazy getters create their object on first access and return the stored one afterwards.
 */
package com.almetor.vionapp.repository

import com.google.gson.GsonBuilder
import com.almetor.vionapp.BrowserApp
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class RetrofitClient {
    companion object {
        private var retrofit: Retrofit? = null
        /**
         * Lenient parsing accepts loosely formed JSON. This object is passed to
         * GsonConverterFactory only when the Retrofit instance is first built, so assigning a new
         * value later does not change the converter.
         */
        var gson = GsonBuilder().setLenient().create()

        // Adds the default headers to every request
        var interceptor: Interceptor = Interceptor { chain ->
            var original = chain.request()
            val requestBuilder = original.newBuilder()
                .addHeader("Cache-Control", "no-cache")
                .addHeader("caller", "streamapp-official-app")
                .addHeader("api", BrowserApp.domain)
            original = requestBuilder.build()
            val response = chain.proceed(original)
            response
        }

        private val instance: Retrofit
            get() {
                if (retrofit == null) {
                    // Retrofit asks converter factories in the order they were added.
                    // ScalarsConverterFactory therefore gets String and primitive types before the
                    // Gson factory sees them.
                    retrofit = Retrofit
                        .Builder()
                        .baseUrl("https://streamapp.example/")
                        .client(createOkHttpClient())
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(NullOnEmptyConverterFactory())
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .build()
                }
                return retrofit!!
            }

        private fun createOkHttpClient(): OkHttpClient {
            val builder = OkHttpClient.Builder()
            // With no cache set, OkHttp stores no responses, which matches the Cache-Control
            // header added by the interceptor.
            builder.cache(null)
            builder.readTimeout(150, TimeUnit.SECONDS)
            builder.writeTimeout(150, TimeUnit.SECONDS)
            // The 300-second connect timeout is twice the 150-second read and write timeouts.
            builder.connectTimeout(300, TimeUnit.SECONDS)
            builder.addInterceptor(interceptor)
            return builder.build()
        }

        /**
         * Each access builds a new client whose TLS uses the platform's default trust managers.
         * This client has none of the interceptor or timeout settings.
         */
        private val unsafeOkHttpClient: OkHttpClient
            get() {
                try {
                    // Use the platform's default trust store
                    val trustManagerFactory =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                    // Passing a null KeyStore makes the factory use the system's default trusted
                    // certificates.
                    trustManagerFactory.init(null as KeyStore?)
                    // Only the first trust manager is used, and it is cast to X509TrustManager. A
                    // failed cast is wrapped by the catch below.
                    val trustManager = trustManagerFactory.trustManagers[0] as X509TrustManager
                    val trustManagers = arrayOf<TrustManager>(trustManager)

                    val sslContext = SSLContext.getInstance("SSL")
                    sslContext.init(null, trustManagers, SecureRandom())

                    val sslSocketFactory = sslContext.socketFactory
                    val builder = OkHttpClient.Builder()
                    // OkHttp needs the trust manager together with the socket factory to verify
                    // certificate chains.
                    builder.sslSocketFactory(sslSocketFactory, trustManager)
                    return builder.build()
                } catch (e: Exception) {
                    // Checked exceptions from the factory and context setup are wrapped, so the
                    // getter throws unchecked.
                    throw RuntimeException(e)
                }
            }

        private var api2Proxy: API2? = null

        val api2: API2
            get() {
                if (api2Proxy == null) {
                    api2Proxy = instance.create(API2::class.java)
                }
                return api2Proxy!!
            }

    }
}
