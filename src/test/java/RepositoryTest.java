/*
 * Robolectric tests that call each repository with a TestObserver, wait for its answer and check
 * both the decoded result and the HTTP request it sent. load() waits for a value or error and
 * requires delivery on the main thread; sent() takes the next request from api.server and prints
 * method, query and body with sorted keys; loaded() pulls one field from each untyped record. Gson
 * reads JSON numbers in untyped maps as doubles, hence pageIndex=2.0.
 */
import android.os.Looper;

import app.config.ApiConfig;
import app.repository.AppRepository;
import app.repository.CourseRepository;
import app.repository.GoodsRepository;
import app.repository.HomeRepository;
import app.repository.MessageRepository;
import app.repository.ToolRepository;

import com.google.gson.Gson;
import com.kangdr.diansuda.network.entity.BaseEntity;
import com.kangdr.diansuda.network.entity.KeywordsEntity;
import com.kangdr.diansuda.network.entity.NoticeEntity;

import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Consumer;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {
    private ApiServer api;

    @Before
    public void startServer() throws Exception {
        api = new ApiServer();
    }

    /** What the call hands its observer, checked to arrive on the main thread. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T load(Consumer<TestObserver> call) throws InterruptedException {
        // Typed Object and passed raw, so any repository's observer type fits; the cast on return
        // picks the caller's type.
        TestObserver<Object> observer = new TestObserver<>();
        call.accept(observer);
        // Returns once the observer holds a value or an error; without it the checks below would
        // see an empty observer.
        ApiServer.idleUntil(() -> observer.valueCount() + observer.errorCount() > 0);
        // lastThread is the thread of the last event, which must be the main looper's thread.
        assertEquals(Looper.getMainLooper().getThread(), observer.lastThread());
        // Errors win over values: a failing call returns its Throwable, which
        // failingRequestReachesOnError relies on.
        return (T) (observer.errorCount() > 0 ? observer.errors() : observer.values()).get(0);
    }

    /** The next request's method, query and JSON body with sorted keys; ApiServer routes by its path. */
    private String sent() throws InterruptedException {
        RecordedRequest request = api.server.takeRequest();
        String body = request.getBody().readUtf8();
        String query = request.getRequestUrl().query();
        // A null query or empty body adds nothing, so a bare GET prints "GET"; a JSON body goes
        // through a TreeMap so keys print sorted, as in {keyword=bag, pageIndex=2.0,
        // pageSize=15.0}.
        return request.getMethod() + (query == null ? "" : " " + query) + (body.isEmpty() ? "" : " " + new TreeMap<>(new Gson().fromJson(body, Map.class)));
    }

    /** The field of each record that the call loads, then the request that it sent. */
    @SuppressWarnings("rawtypes")
    private String loaded(String field, Consumer<TestObserver> call) throws InterruptedException {
        List<Object> values = new ArrayList<>();
        // data must be a list of maps, which is what Gson makes of untyped data.
        for (Object record : (List<?>) ((BaseEntity<?>) load(call)).data) {
            values.add(((Map<?, ?>) record).get(field));
        }
        // For example "[Handbags] <- GET pid=1".
        return values + " <- " + sent();
    }

    @Test
    public void keywordsPostPageSize15AndKeyword() throws Exception {
        // Asks for page 2; pageSize is fixed at 15 by the repository, and the answer's list is
        // empty.
        KeywordsEntity entity = load(o -> new ToolRepository().loadKeywords("bag", 2, o));
        assertEquals("0 <- POST {keyword=bag, pageIndex=2.0, pageSize=15.0}", entity.data.getList().size() + " <- " + sent());
    }

    @Test
    public void noticesLoadAndOneIsRecordedRead() throws Exception {
        MessageRepository messages = new MessageRepository();
        // Both ids go in the query with no body, and the answer's data is the notice id as text.
        BaseEntity<String> recorded = load(o -> messages.addNotificationRecord(7, 2, o));
        assertEquals("2 <- POST appUserId=7&noticeId=2", recorded.data + " <- " + sent());
        NoticeEntity page = load(o -> messages.getNotification(7, 2, 2, o));
        // Taken straight after the load, so the request checked is this page's.
        assertEquals("GET appUserId=7&pageIndex=2&pageSize=2", sent());
        assertEquals("Shipped 1 1", page.data.get(0).getTitle() + " " + page.data.get(0).getStatus() + " " + page.data.size());
        NoticeEntity first = load(o -> messages.getNotification(7, 1, 2, o));
        assertEquals(1, first.data.get(1).getStatus());
    }

    @Test
    public void customerMessagesGoToMessageBaseUrlWithType0AsNull() throws Exception {
        // Type 0 is sent as JSON null, and each record's type comes back as a double.
        assertEquals("[1.0, 2.0] <- POST {appUserId=7.0, content=hi, pageIndex=1.0, pageSize=20.0, type=null}",
                loaded("type", o -> new MessageRepository().loadCustomerMessages(0, 7, "hi", 1, 20, o)));
    }

    @Test
    public void insertOrderAnswersTheNewOrderId() throws Exception {
        BaseEntity<String> order = load(o -> new GoodsRepository().insertOrder(7, 1, o));
        // Both ids travel in the query string, the body stays empty, and data is the new order's
        // id as text.
        assertEquals("1 <- POST appUserId=7&goodsId=1", order.data + " <- " + sent());
    }

    @Test
    public void goodsLoadByIdsAndBodies() throws Exception {
        GoodsRepository goods = new GoodsRepository();
        assertEquals("[Handbags] <- GET pid=1", loaded("name", o -> goods.loadGoodsCategories(1, o)));
        assertEquals("[blue] <- GET goodId=2", loaded("color", o -> goods.loadGoodsColors(2, o)));
        assertEquals("[shoe] <- GET goodsId=2", loaded("name", o -> goods.loadGoodsDetail(2, o)));
        assertEquals("[best selling] <- GET type=2", loaded("name", o -> goods.loadOrderTypes(2, o)));
        // loadGoodsList(1, 10, 0, "bag", 2, "price") maps to pageIndex 1, pageSize 10, keyWords
        // bag, orderType 2 and orderFieldValue price, with categoryId 0 sent as null.
        assertEquals("[red bag] <- POST {categoryId=null, keyWords=bag, orderFieldValue=price, orderType=2.0, pageIndex=1.0, pageSize=10.0}",
                loaded("name", o -> goods.loadGoodsList(1, 10, 0, "bag", 2, "price", o)));
        assertEquals("[Nice] <- POST {goodsId=1.0, pageIndex=1.0, pageSize=1.0}",
                loaded("content", o -> goods.loadGoodsComments(1, 1, 1, o)));
    }

    @Test
    public void homeLoadsBannersCategoriesRecommendationsAndOperation() throws Exception {
        HomeRepository home = new HomeRepository();
        assertEquals("[banner.png] <- GET", loaded("image", o -> home.loadBanners(o)));
        assertEquals("[Bags] <- GET type=0", loaded("name", o -> home.loadHomeCategories(0, o)));
        // loadRecommendGoods(1, 20, "bag", 2) sends pageIndex 1, pageSize 20, keyWords bag and
        // type 2.
        assertEquals("[red bag] <- POST {keyWords=bag, pageIndex=1.0, pageSize=20.0, type=2.0}",
                loaded("name", o -> home.loadRecommendGoods(1, 20, "bag", 2, o)));
        assertEquals("[buy] <- GET appUserId=7&tool=2", loaded("operation", o -> home.queryOperation(7, 2, o)));
    }

    @Test
    public void coursesLoadTypesAndInfoByType() throws Exception {
        CourseRepository courses = new CourseRepository();
        assertEquals("[Basics] <- GET", loaded("name", o -> courses.loadCourseTypes(o)));
        assertEquals("[Pricing] <- GET typeId=2", loaded("title", o -> courses.loadCourseInfo(2, o)));
    }

    @Test
    public void appListLoads() throws Exception {
        assertEquals("[Shop] <- GET", loaded("name", o -> new AppRepository().loadAppList(o)));
    }

    @Test
    public void failingRequestReachesOnError() throws Exception {
        // Sends the customer message load to /gone/ on the test server; the 404 there reaches
        // onError as Retrofit's HttpException.
        ApiConfig.getInstance().messageBaseUrl = api.server.url("/gone/").toString();
        assertEquals(404, ((HttpException) load(o -> new MessageRepository().loadCustomerMessages(0, 7, "", 1, 20, o))).code());
    }
}
