/*
 * Builds one Retrofit when the class loads and hands it out through getInstance. Retrofit is based
 * on a fixed placeholder host; an OkHttp interceptor rewrites each request for that host to the
 * scheme, host and port of ApiConfig's baseUrl, keeping path and query, and leaves requests to
 * other hosts unchanged. Gson decodes bodies and RxJava 2 Observables wrap the calls.
 */
package app.network;

import app.config.ApiConfig;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** One Retrofit for all repositories; requests to the fixed host go to ApiConfig's baseUrl. */
public class RetrofitClient {
    private static final String FIXED_HOST = "api.example";
    private static final RetrofitClient INSTANCE = new RetrofitClient();

    private final Retrofit retrofit;

    private RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    HttpUrl url = chain.request().url();
                    if (url.host().equals(FIXED_HOST)) {
                        // Read per request, so changing baseUrl needs no rebuild; its path is
                        // ignored, so with a baseUrl ending in /api/ a request for /x still goes
                        // to /x on that host.
                        HttpUrl base = HttpUrl.get(ApiConfig.getInstance().baseUrl);
                        url = url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
                    }
                    return chain.proceed(chain.request().newBuilder().url(url).build());
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl("https://" + FIXED_HOST + "/")
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static RetrofitClient getInstance() {
        return INSTANCE;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
