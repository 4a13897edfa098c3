/*
 * Retrofit interface whose calls all take their URL from the caller through @Url. queryOperation
 * sends appUserId and tool as query parameters, getHomeCategoryList sends type, getBannerList and
 * queryUnread take no parameters, and the recommendation list is a POST whose JSON body the caller
 * builds.
 */
package app.api;

import com.kangdr.diansuda.network.entity.BannerEntity;
import com.kangdr.diansuda.network.entity.CommonEntity;
import com.kangdr.diansuda.network.entity.GoodsListEntity;
import com.kangdr.diansuda.network.entity.HomeCategoryEntity;
import com.kangdr.diansuda.network.entity.NoticeEntity;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface HomeApi {
    @GET
    Observable<CommonEntity> queryOperation(@Url String url, @Query("appUserId") int appUserId, @Query("tool") int tool);

    @GET
    Observable<NoticeEntity> queryUnread(@Url String url);

    @GET
    Observable<BannerEntity> getBannerList(@Url String url);

    @GET
    Observable<HomeCategoryEntity> getHomeCategoryList(@Url String url, @Query("type") int type);

    @POST
    Observable<GoodsListEntity> getGoodsRecommendList(@Url String url, @Body RequestBody body);
}
