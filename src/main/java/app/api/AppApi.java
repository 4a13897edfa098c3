/*
 * Retrofit GET for the application list, its full URL given per call.
 */
package app.api;

import com.kangdr.diansuda.network.entity.AppEntity;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface AppApi {
    @GET
    Observable<AppEntity> getApplicationList(@Url String url);
}
