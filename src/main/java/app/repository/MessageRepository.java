/*
 * Handles notices and customer-service messages: it adds a notification record for a user and
 * notice id, pages the user's notices, and pages customer-service history. The first two use fixed
 * endpoints with plain arguments. The history query posts a JSON body to an address built from the
 * configured message base URL, so it can point at a different host than the other calls. All three
 * run on the IO scheduler and report on the main thread.
 */
package app.repository;

import app.api.MessageApi;
import app.base.BaseModel;
import app.config.ApiConfig;
import app.network.RetrofitClient;

import com.kangdr.diansuda.network.entity.MessageEntity;
import com.kangdr.diansuda.network.entity.NoticeEntity;
import com.kangdr.diansuda.network.entity.StringEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MessageRepository extends BaseModel {

    public final MessageApi api = RetrofitClient.getInstance().getRetrofit().create(MessageApi.class);

    public void addNotificationRecord(int appUserId, int noticeId, Observer<StringEntity> subscriber) {
        api.addNotificationRecord("https://api.example/api/notification/query/addNotificationRecord", appUserId, noticeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Paging is by pageIndex and pageSize, passed with the user id; no bounds are checked here.
     */
    public void getNotification(int appUserId, int pageIndex, int pageSize, Observer<NoticeEntity> subscriber) {
        api.getNotification("https://api.example/api/notification/query/getNotification", appUserId, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 加载客服信息
     *
     * @param type      消息类型（为 0 时不传）
     * @param appUserId 用户id
     * @param content   消息内容
     */
    public void loadCustomerMessages(int type, int appUserId, String content, int pageIndex, int pageSize, Observer<MessageEntity> subscriber) {
        Map<String, Object> map = new HashMap<>();
        map.put("appUserId", appUserId);
        map.put("content", content);
        // For example, type 3 is sent as 3, while 0 becomes null, so no type value is sent.
        map.put("type", type == 0 ? null : type);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(map).toString());

        // messageBaseUrl is read on each call, so changing the config changes where later requests
        // go.
        api.getCustomerSeeList(ApiConfig.getInstance().messageBaseUrl + "historyMsg/openApi/customerSee/list", requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
