/*
 * Loads the tool list and pages keyword results through a Retrofit service. Each call runs on the
 * IO scheduler and delivers to the caller's Observer on the main thread. The keyword results are
 * KeywordsEntity, whose beans KeywordsAdapter renders.
 */
package app.repository;

import app.api.ToolApi;
import app.base.BaseModel;
import app.network.RetrofitClient;

import com.kangdr.diansuda.network.entity.KeywordsEntity;
import com.kangdr.diansuda.network.entity.ToolsEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ToolRepository extends BaseModel {
    public final ToolApi api = RetrofitClient.getInstance()
            .getRetrofit().create(ToolApi.class);

    public void loadTools(Observer<ToolsEntity> subscriber) {
        api.getTools("https://api.example/Api/Tools/GetTools")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void loadKeywords(String keywords, int pageIndex, Observer<KeywordsEntity> subscriber) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        // Page size is fixed at 15, so callers only choose the page; for example, pageIndex 2 asks
        // for page 2 with 15 rows per page.
        map.put("pageSize", 15);
        // The key here is the singular keyword, unlike keyWords in the goods queries, and the term
        // goes as given.
        map.put("keyword", keywords);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(map).toString());
        api.getKeywordList("https://api.example/api/mine/keyword/list", requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
