package com.belvoza.taozhischool.net;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit per base URL, all on one shared OkHttpClient.
 * <p>
 * When the system property {@code api.base} is set (e.g. {@code http://127.0.0.1:8090/}), every
 * request of the shared client goes to that scheme, host and port instead, keeping its path and
 * query. The property is read per request.
 */
public class RetrofitManager {

    private static final Map<String, RetrofitManager> INSTANCES = new HashMap<>();
    private static OkHttpClient okHttpClient;

    private final Retrofit retrofit;

    private RetrofitManager(String baseUrl) {
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * The cached instance for this base URL.
     */
    public static synchronized RetrofitManager getInstance(String baseUrl) {
        RetrofitManager manager = INSTANCES.get(baseUrl);
        if (manager == null) {
            manager = new RetrofitManager(baseUrl);
            INSTANCES.put(baseUrl, manager);
        }
        return manager;
    }

    /**
     * A fresh instance, not cached.
     */
    public static RetrofitManager getNewInstance(String baseUrl) {
        return new RetrofitManager(baseUrl);
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            String base = System.getProperty("api.base");
                            HttpUrl target = base == null || base.isEmpty() ? null : HttpUrl.parse(base);
                            if (target != null) {
                                HttpUrl url = request.url().newBuilder()
                                        .scheme(target.scheme())
                                        .host(target.host())
                                        .port(target.port())
                                        .build();
                                request = request.newBuilder().url(url).build();
                            }
                            return chain.proceed(request);
                        }
                    })
                    .build();
        }
        return okHttpClient;
    }
}
