/*
 * Fetches course types, and the course entries for a given type id, through a Retrofit service.
 * Both calls run on the IO scheduler and report to the caller's Observer on the main thread.
 */
package app.repository;

import app.api.CourseApi;
import app.base.BaseModel;
import app.network.RetrofitClient;

import com.kangdr.diansuda.network.entity.CourseDetailEntity;
import com.kangdr.diansuda.network.entity.CourseEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CourseRepository extends BaseModel {

    public final CourseApi api = RetrofitClient.getInstance().getRetrofit().create(CourseApi.class);

    public void loadCourseTypes(Observer<CourseEntity> subscriber) {
        api.getCourseTypeList("https://api.example//api/course/type/list")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * The type id goes to the API as given; nothing here checks that it came from loadCourseTypes.
     */
    public void loadCourseInfo(int typeId, Observer<CourseDetailEntity> subscriber) {
        api.getCourseInfoList("https://api.example//api/course/info/list", typeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

}
