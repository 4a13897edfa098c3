/*
 * Retrofit calls with per-call URLs: a parameterless GET for the tools, and a POST whose
 * caller-built JSON body selects the keyword suggestions.
 */
package app.api;

import com.kangdr.diansuda.network.entity.KeywordsEntity;
import com.kangdr.diansuda.network.entity.ToolsEntity;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ToolApi {
    @GET
    Observable<ToolsEntity> getTools(@Url String url);

    @POST
    Observable<KeywordsEntity> getKeywordList(@Url String url, @Body RequestBody body);
}
