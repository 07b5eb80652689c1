package app.network;

import app.subscription.PaymentApi;

import com.tencent.mmkv.MMKV;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

public final class DebugFlags {
    public final static DebugFlags instance = new DebugFlags();

    /**
     * The same instance under the name Kotlin-style callers use.
     */
    public final static DebugFlags INSTANCE = instance;
    
    public static final boolean testMode;

    public static final PaymentApi vipApi;

    /**
     * The payment service under the name most callers use; the same object as vipApi.
     */
    public static final PaymentApi paymentApi;

    public static final InterApi summarizeApi;

    public static final TranscribeApi transcribeApi;

    public static final PhoneApi phoneApi;

    /**
     * When the system property record.server names a local stand-in (e.g. http://127.0.0.1:8080),
     * sends each request to that scheme, host and port, keeping its path and query; else requests pass as
     * they are. The setting is read on each request, so a stand-in restarted on another port is followed.
     */
    public static final Interceptor localServer = chain -> {
        Request request = chain.request();
        String setting = System.getProperty("record.server");
        if (setting == null) return chain.proceed(request);
        HttpUrl local = HttpUrl.get(setting);
        return chain.proceed(request.newBuilder().url(request.url().newBuilder().scheme(local.scheme()).host(local.host()).port(local.port()).build()).build());
    };

    // 所有服务共用同一个 OkHttpClient 和 Retrofit.Builder，只切换 baseUrl
    static {
        // Read once when the class loads, so a changed KEY_ENABLE_TEST applies only in a new
        // process. MMKV must be initialized before first access.
        boolean enableTest = MMKV.defaultMMKV().getBoolean("KEY_ENABLE_TEST", false);
        testMode = enableTest;
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // 5 s to connect, but 300 s (5 minutes) for each read or write.
        clientBuilder.connectTimeout(5000L, unit);
        clientBuilder.readTimeout(300000L, unit);
        clientBuilder.writeTimeout(300000L, unit);
        // Interceptors run in the order added, ApiInterceptor first.
        clientBuilder.addInterceptor(new ApiInterceptor());
        clientBuilder.addInterceptor(new CommonParamsInterceptor());
        if (localServer != null) clientBuilder.addInterceptor(localServer);
        OkHttpClient client = clientBuilder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(client);
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        // The one builder is reused. Each baseUrl call replaces the previous one, so every service
        // binds to the URL set just before its create.
        retrofitBuilder.baseUrl(enableTest ? "https://intervip-test.appvendor.example" : "https://intervip.appvendor.example");
        vipApi = retrofitBuilder.build().create(PaymentApi.class);
        paymentApi = vipApi;
        retrofitBuilder.baseUrl(enableTest ? "https://web-inner.notesapp.example/" : "https://web.notesapp.example");
        summarizeApi = retrofitBuilder.build().create(InterApi.class);
        retrofitBuilder.baseUrl("https://openapi.youdao.com");
        transcribeApi = retrofitBuilder.build().create(TranscribeApi.class);
        retrofitBuilder.baseUrl("https://inter.appvendor.example");
        phoneApi = retrofitBuilder.build().create(PhoneApi.class);
    }

    private DebugFlags() {
    }

    public static PaymentApi getPaymentApi() {
        return paymentApi;
    }
}
