/*
 * Robolectric tests that bind each list adapter to a row and check what the row shows. Beans come
 * from lenient Gson JSON, rows are built through getView with an optional reused row so rebinding
 * can be checked for leftovers, and child clicks are logged as "view-name position". Image loads
 * are checked by the request path that reaches api.server and by the placeholder colour the icon
 * shows meanwhile.
 */
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.adapter.KeywordsAdapter;
import app.adapter.MenuAdapter;
import app.adapter.MessageAdapter;
import app.adapter.NoticeAdapter;
import app.adapter.OrderAdapter;
import app.adapter.ToolsAdapter;
import app.adapter.ViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.kangdr.diansuda.R;
import com.kangdr.diansuda.business.bean.MessageModel;
import com.kangdr.diansuda.network.entity.KeywordsEntity.KeywordsListBean.KeywordsBean;
import com.kangdr.diansuda.network.entity.MyMenusEntity.MyMenusBean;
import com.kangdr.diansuda.network.entity.NoticeEntity.NoticeListEntity;
import com.kangdr.diansuda.network.entity.OrderEntity.OrderBodyEntity.OrderDataEntity;
import com.kangdr.diansuda.network.entity.ToolsEntity.ToolsBean;
import com.makeramen.roundedimageview.RoundedDrawable;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
    /**
     * Parent for every getView call and host for rows(); its context inflates the layouts.
     */
    private final ListView list = new ListView(RuntimeEnvironment.getApplication());
    /**
     * Child clicks in click order, compared whole, so an extra or missing click fails the assert.
     */
    private final List<String> clicks = new ArrayList<>();
    private ApiServer api;

    @Before
    public void startServer() throws Exception {
        api = new ApiServer();
    }

    /**
     * Gson's fromJson(String) reads leniently, so unquoted keys and single quotes work; absent
     * fields keep Java defaults, 0 or null. The returned list has a fixed size.
     */
    private static <T> List<T> items(Class<T[]> type, String json) {
        return Arrays.asList(new Gson().fromJson(json, type));
    }

    /** Binds the item at position into the row (a new one when null), recording child clicks. */
    private View bind(BaseQuickAdapter<?, ?> adapter, int position, View row) {
        // Replaces any listener from an earlier bind; the position passed is the one the row was
        // last bound to.
        adapter.setOnItemChildClickListener((a, view, at) -> clicks.add(view.getResources().getResourceEntryName(view.getId()) + " " + at));
        return adapter.getView(position, row, list);
    }

    /** The rows that a list shows with the adapter, as AppHost prints them. */
    private String rows(BaseQuickAdapter<?, ?> adapter) {
        list.setAdapter(adapter);
        return AppHost.shown(list);
    }

    private static String colours(View row) {
        return Integer.toHexString(((TextView) row.findViewById(R.id.tvTitle)).getCurrentTextColor()) + " "
                + Integer.toHexString(((TextView) row.findViewById(R.id.tvContent)).getCurrentTextColor());
    }

    /** The path of the image requested, and the colour of the placeholder shown until then. */
    private String image(View row, int id) throws Exception {
        RoundedImageView icon = row.findViewById(id);
        int placeholder = ((RoundedDrawable) icon.getDrawable()).getSourceBitmap().getPixel(24, 24);
        // takeRequest blocks until the next request arrives, so this also waits for the image load
        // to start.
        return api.server.takeRequest().getPath() + " " + Integer.toHexString(placeholder);
    }

    @Test
    public void keywordsTagMatchesRedShowOneFirePerNumAndRegisterCopy() {
        // Item 1 has no num, so Gson leaves it 0.
        KeywordsAdapter adapter = new KeywordsAdapter(R.layout.item_keyword, items(KeywordsBean[].class, "[{name:'bag or handbag',num:3},{name:'bag'}]"));
        adapter.setKeyword("bag");
        // Binds item 0 twice into one row, so the assert also checks that rebinding adds no spans
        // or hot icons.
        View row = bind(adapter, 0, bind(adapter, 0, null));
        Spanned name = (Spanned) ((TextView) row.findViewById(R.id.tv_keyword)).getText();
        ForegroundColorSpan[] spans = name.getSpans(0, name.length(), ForegroundColorSpan.class);
        // In "bag or handbag" the keyword matches at 0 and 11, giving two spans; the colour is
        // masked to drop alpha, and ll_hot holds one child per num, here 3.
        assertEquals("2 11 ff3366 3", spans.length + " " + name.getSpanStart(spans[1]) + " "
                + Integer.toHexString(spans[0].getForegroundColor() & 0xffffff) + " " + ((LinearLayout) row.findViewById(R.id.ll_hot)).getChildCount());
        // An empty keyword must clear the old spans when item 1 is bound into the same row, and
        // the copy click reports position 1.
        adapter.setKeyword("");
        bind(adapter, 1, row).findViewById(R.id.tv_btn_copy).performClick();
        name = (Spanned) ((TextView) row.findViewById(R.id.tv_keyword)).getText();
        assertEquals("0 [tv_btn_copy 1]", name.getSpans(0, 3, Object.class).length + " " + clicks);
    }

    @Test
    public void ordersShowTextsAndButtonsByStatusAndRegisterThem() throws Exception {
        OrderAdapter adapter = new OrderAdapter(items(OrderDataEntity[].class, "[{goodsId:5,goodsName:'bag',goodsImg:'bag.png',afterRollPrice:'9.90',"
                + "preEarned:'1.20',commissionRate:'12',orderStatus:1},{goodsId:6,goodsName:'shoe',afterRollPrice:'',orderStatus:2},{orderStatus:3}]"));
        // Status 1 shows link, download and publish, 2 only link and download, 3 none; missing
        // money shows 0.00, a missing rate 0%, a missing name null.
        assertEquals("  【5】bag 券后：9.90 1.20 12% 链接 下载 发布 (1 icons)\n  【6】shoe 券后：0.00 0.00 0% 链接 下载 (1 icons)\n"
                + "  【0】null 券后：0.00 0.00 0% (1 icons)\n", rows(adapter));
        // The first request is row 1's image, under /img/.
        assertEquals("/img/bag.png", api.server.takeRequest().getPath());
        View row = bind(adapter, 2, null);
        // Status 3 leaves all three buttons out of the printed row, yet their click listeners
        // still report position 2.
        for (int id : new int[] {R.id.tvLink, R.id.tvDownload, R.id.tvPublish}) {
            row.findViewById(id).performClick();
        }
        assertEquals("[tvLink 2, tvDownload 2, tvPublish 2]", clicks.toString());
    }

    @Test
    public void noticesAreDarkAtStatus0AndGreyOtherwise() {
        NoticeAdapter adapter = new NoticeAdapter(R.layout.item_notice, items(NoticeListEntity[].class,
                "[{status:0},{status:1}]"));
        View row = bind(adapter, 0, null);
        // Status 0 gives a dark title and grey memo; any other status greys both, and rebinding
        // the same row shows the colours are reset.
        assertEquals("ff474747 ff909090", colours(row));
        assertEquals("ffdddddd ffdddddd", colours(bind(adapter, 1, row)));
    }

    @Test
    public void toolIconsLoadFromImageBaseUrlWithEmptyPlaceholder() throws Exception {
        ToolsAdapter adapter = new ToolsAdapter(R.layout.item_tools, items(ToolsBean[].class, "[{ToolImage:'tool.png'}]"));
        // ffbdbdbd is the tool placeholder's ARGB colour at pixel (24, 24).
        assertEquals("/img/tool.png ffbdbdbd", image(bind(adapter, 0, null), R.id.riv_tools));
    }

    @Test
    public void menuEntriesShowTitleAndIcon() throws Exception {
        MenuAdapter adapter = new MenuAdapter(R.layout.item_menu, items(MyMenusBean[].class, "[{toolTitle:'Shop',toolImage:'shop.png'}]"));
        // rows() and bind() both ask for shop.png, so the checked path is the same whichever
        // request comes first; menus use a different placeholder colour than tools.
        assertEquals("  Shop (1 icons)\n/img/shop.png ff2e7d32", rows(adapter) + image(bind(adapter, 0, null), R.id.iv_icon));
    }

    @Test
    public void messagesShowTextsAvatarAndBadgeHiddenAtZero() throws Exception {
        MessageAdapter adapter = new MessageAdapter(R.layout.item_message, items(MessageModel[].class,
                "[{userName:'Ann',newMsg:'hi',time:'10:00',unreadNum:2,userImage:'ann.png'},{unreadNum:0}]"));
        // Row 2 prints only blanks and its icon: empty texts and no badge digit, since unreadNum 0
        // hides it.
        assertEquals("  Ann hi 10:00 2 (1 icons)\n     (1 icons)\n", rows(adapter));
        View row = bind(adapter, 0, null);
        assertEquals("/img/ann.png ff2e7d32", image(row, R.id.iv_icon));
        // Hidden at 0 but its text is still set, so the reused row keeps no stale 2.
        assertEquals("0", ((TextView) bind(adapter, 1, row).findViewById(R.id.unread_number)).getText().toString());
    }

    @Test
    public void viewHolderReusesItsRowAndCachesLookups() {
        // A null convertView inflates a new row and holder at position 3.
        ViewHolder holder = ViewHolder.get(null, list.getContext(), list, R.layout.item_notice, 3);
        assertEquals(3, holder.position);
        // Passing its own row back returns the same holder and only moves its position to 5.
        assertEquals(holder, ViewHolder.get(holder.getItemView(), list.getContext(), list, R.layout.item_notice, 5));
        assertEquals(5, holder.position);
        TextView title = holder.setText(R.id.tvTitle, "Sale").findView(R.id.tvTitle);
        assertEquals("Sale", title.getText().toString());
        // findView stored the looked-up view in views, so later lookups reuse it.
        assertEquals(title, holder.views.get(R.id.tvTitle));
    }
}
