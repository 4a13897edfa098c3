/*
 * Retrofit interface for goods: each method takes its request URL at call time through @Url, so
 * the caller picks the endpoint. The GETs filter by a single id sent as a query parameter; the two
 * list loads POST a JSON RequestBody the caller builds, and insertOrderInfo POSTs with both ids in
 * the query string and an empty body.
 */
package app.api;

import com.kangdr.diansuda.network.entity.CategoryEntity;
import com.kangdr.diansuda.network.entity.ColorEntity;
import com.kangdr.diansuda.network.entity.GoodsCommentEntity;
import com.kangdr.diansuda.network.entity.GoodsEntity;
import com.kangdr.diansuda.network.entity.GoodsListEntity;
import com.kangdr.diansuda.network.entity.OrderTypeEntity;
import com.kangdr.diansuda.network.entity.StringEntity;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface GoodsApi {
    @GET
    Observable<CategoryEntity> getCategoryList(@Url String url, @Query("pid") int pid);

    @GET
    Observable<ColorEntity> getColorList(@Url String url, @Query("goodId") int goodId);

    @GET
    Observable<GoodsEntity> getGoodsDetail(@Url String url, @Query("goodsId") int goodsId);

    @GET
    Observable<OrderTypeEntity> getOrderTypeList(@Url String url, @Query("type") int type);

    @POST
    Observable<GoodsListEntity> getGoodsList(@Url String url, @Body RequestBody body);

    @POST
    Observable<GoodsCommentEntity> getGoodsComments(@Url String url, @Body RequestBody body);

    @POST
    Observable<StringEntity> insertOrderInfo(@Url String url, @Query("appUserId") int appUserId, @Query("goodsId") int goodsId);
}
