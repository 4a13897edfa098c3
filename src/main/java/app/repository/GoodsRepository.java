/*
 * Wraps the goods API: categories by parent id, color tags, details, sort options, paged goods
 * lists and comments, and order creation. Each method starts its request at once on the IO
 * scheduler and hands results to the caller's Observer on the main thread. Cancelling is done
 * through the Disposable that Observer receives in onSubscribe. The paged queries send a JSON body
 * built from a map, and the others pass ids as plain arguments.
 */
package app.repository;

import app.api.GoodsApi;
import app.base.BaseModel;
import app.network.RetrofitClient;

import com.kangdr.diansuda.network.entity.CategoryEntity;
import com.kangdr.diansuda.network.entity.ColorEntity;
import com.kangdr.diansuda.network.entity.GoodsCommentEntity;
import com.kangdr.diansuda.network.entity.GoodsEntity;
import com.kangdr.diansuda.network.entity.GoodsListEntity;
import com.kangdr.diansuda.network.entity.OrderTypeEntity;
import com.kangdr.diansuda.network.entity.StringEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GoodsRepository extends BaseModel {

    /**
     * Created with the repository, so each instance builds its own service proxy from the shared
     * Retrofit instance.
     */
    public final GoodsApi api = RetrofitClient.getInstance()
            .getRetrofit().create(GoodsApi.class);

    public void loadGoodsCategories(int pid, Observer<CategoryEntity> subscriber) {
        api.getCategoryList("https://api.example/api/goodsSupply/category/list", pid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 加载商品色标
     */
    public void loadGoodsColors(int goodId, Observer<ColorEntity> subscriber) {
        api.getColorList("https://api.example/api/home/goodsColor/list", goodId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void loadGoodsDetail(int goodsId, Observer<GoodsEntity> subscriber) {
        api.getGoodsDetail("https://api.example/api/home/goods/details", goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void loadOrderTypes(int type, Observer<OrderTypeEntity> subscriber) {
        api.getOrderTypeList("https://api.example/api/goodsSupply/filterConfig/list", type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 查询商品列表
     */
    public void loadGoodsList(int pageIndex, int pageSize, int categoryId, String keyWords, int orderType, String orderFieldValue, Observer<GoodsListEntity> subscriber) {
        // The map becomes the JSON request body; a HashMap keeps no key order, which a JSON object
        // does not need.
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        // A categoryId of 0 is put as null, so no category value of 0 is sent; for example,
        // loadGoodsList(1, 20, 0, ...) sends no category number, while 5 sends 5.
        map.put("categoryId", categoryId == 0 ? null : categoryId);
        map.put("keyWords", keyWords);
        map.put("orderType", orderType);
        map.put("orderFieldValue", orderFieldValue);
        // The body is sent as UTF-8 JSON; keyWords and orderFieldValue are put as given, with no
        // empty check.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(map).toString());
        api.getGoodsList("https://api.example/api/goodsSupply/info/list", requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Comments are paged by pageIndex and pageSize, which go in the JSON body alongside the goods
     * id.
     */
    public void loadGoodsComments(int goodsId, int pageIndex, int pageSize, Observer<GoodsCommentEntity> subscriber) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(map).toString());
        api.getGoodsComments("https://api.example/api/home/goodsComment/list", requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Unlike the list queries, the user and goods ids go as separate API arguments rather than as
     * a JSON body.
     */
    public void insertOrder(int appUserId, int goodsId, Observer<StringEntity> subscriber) {
        api.insertOrderInfo("https://api.example//api/dsdOrderInfo/insertOrderInfo", appUserId, goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
