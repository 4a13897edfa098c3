/*
 * Retrofit GETs for the course types and for the course entries of one typeId, each taking its URL
 * from the caller through @Url.
 */
package app.api;

import com.kangdr.diansuda.network.entity.CourseDetailEntity;
import com.kangdr.diansuda.network.entity.CourseEntity;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface CourseApi {
    @GET
    Observable<CourseEntity> getCourseTypeList(@Url String url);

    @GET
    Observable<CourseDetailEntity> getCourseInfoList(@Url String url, @Query("typeId") int typeId);
}
