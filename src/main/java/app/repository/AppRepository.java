/*
 * Requests the application list through a Retrofit service built from the shared client. The call
 * runs on the IO scheduler, and the result or error goes to the caller's Observer on the Android
 * main thread.
 */
package app.repository;

import app.api.AppApi;
import app.base.BaseModel;
import app.network.RetrofitClient;

import com.kangdr.diansuda.network.entity.AppEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AppRepository extends BaseModel {
    public final AppApi api = RetrofitClient.getInstance()
            .getRetrofit().create(AppApi.class);

    public void loadAppList(Observer<AppEntity> subscriber) {
        api.getApplicationList("https://api.example/api/application/query/list")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
