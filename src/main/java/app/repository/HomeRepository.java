/*
 * Wraps the home screen API: unread notices, an operation query by user and tool, banners, home
 * categories by type, and paged recommended goods. Every call runs on the IO scheduler and reports
 * to the caller's Observer on the main thread. Only the recommendation query builds a JSON body;
 * the rest pass their arguments straight to the service.
 */
package app.repository;

import app.api.HomeApi;
import app.base.BaseModel;
import app.network.RetrofitClient;

import com.kangdr.diansuda.network.entity.BannerEntity;
import com.kangdr.diansuda.network.entity.CommonEntity;
import com.kangdr.diansuda.network.entity.GoodsListEntity;
import com.kangdr.diansuda.network.entity.HomeCategoryEntity;
import com.kangdr.diansuda.network.entity.NoticeEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class HomeRepository extends BaseModel {
    /**
     * Built when the repository is constructed, from the shared RetrofitClient instance.
     */
    public final HomeApi api = RetrofitClient.getInstance()
            .getRetrofit().create(HomeApi.class);

    /**
     * appUserId and tool are passed straight through, and the CommonEntity result is left for the
     * caller to interpret.
     */
    public void queryOperation(int appUserId, int tool, Observer<CommonEntity> subscriber) {
        api.queryOperation("https://api.example/api/notification/query/operation", appUserId, tool)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void queryUnread(Observer<NoticeEntity> subscriber) {
        api.queryUnread("https://api.example/api/notification/query/unRead")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void loadBanners(Observer<BannerEntity> subscriber) {
        api.getBannerList("https://api.example//api/home/banner/list")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void loadHomeCategories(int type, Observer<HomeCategoryEntity> subscriber) {
        api.getHomeCategoryList("https://api.example//api/home/goodsCategory/list", type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Unlike GoodsRepository.loadGoodsList, no value here is mapped to null: type 0 is sent as 0,
     * and keywords go as given, possibly empty.
     */
    public void loadRecommendGoods(int pageIndex, int pageSize, String keywords, int type, Observer<GoodsListEntity> subscriber) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        // The parameter is named keywords but the JSON key is keyWords, the same key the goods
        // list request uses.
        map.put("keyWords", keywords);
        map.put("type", type);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(map).toString());
        api.getGoodsRecommendList("https://api.example//api/home/goodsRecommend/list", requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
