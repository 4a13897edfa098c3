/*
 * Retrofit calls for notices and messages, each URL given per call through @Url.
 * addNotificationRecord POSTs its two ids in the query string with no body, getNotification pages
 * with pageIndex and pageSize as query parameters, and getCustomerSeeList POSTs a caller-built
 * JSON body.
 */
package app.api;

import com.kangdr.diansuda.network.entity.MessageEntity;
import com.kangdr.diansuda.network.entity.NoticeEntity;
import com.kangdr.diansuda.network.entity.StringEntity;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface MessageApi {
    @POST
    Observable<StringEntity> addNotificationRecord(@Url String url, @Query("appUserId") int appUserId, @Query("noticeId") int noticeId);

    @GET
    Observable<NoticeEntity> getNotification(@Url String url, @Query("appUserId") int appUserId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @POST
    Observable<MessageEntity> getCustomerSeeList(@Url String url, @Body RequestBody body);
}
