/*
 * Binds keyword search results to list rows. Each row shows the keyword name with every literal
 * match of the current search term wrapped in a colored font tag and rendered through
 * Html.fromHtml, followed by a run of flame icons whose count is the bean's num. The term lives in
 * a public field set through setKeyword, and rows already bound keep their old highlighting until
 * they are redrawn.
 */
package app.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.DensityUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kangdr.diansuda.R;
import com.kangdr.diansuda.network.entity.KeywordsEntity;

import java.util.List;

public class KeywordsAdapter extends BaseQuickAdapter<KeywordsEntity.KeywordsListBean.KeywordsBean, BaseViewHolder> {

    public String keyword;

    public KeywordsAdapter(int layoutResId, List<KeywordsEntity.KeywordsListBean.KeywordsBean> data) {
        super(layoutResId, data);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void convert(BaseViewHolder helper, KeywordsEntity.KeywordsListBean.KeywordsBean keywordsBean) {
        String name = keywordsBean.getName();
        if (!TextUtils.isEmpty(keyword)) {
            // String.replace swaps all matches and is case-sensitive; for example, the term shoe
            // in "shoe shoe rack" yields two colored spans.
            name = name.replace(keyword, "<font color='#ff3366'>" + keyword + "</font>");
        }
        TextView tv_keyword = helper.getView(R.id.tv_keyword);
        tv_keyword.setText(Html.fromHtml(name));
        helper.addOnClickListener(R.id.tv_btn_copy);


        LinearLayout ll_hot = helper.getView(R.id.ll_hot);
        // Rows are recycled, so old icons are cleared first; otherwise a row reused for num 2
        // after num 3 would show five.
        ll_hot.removeAllViews();
        for (int i = 0; i < keywordsBean.getNum(); i++) {
            ImageView imageView = new ImageView(mContext);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMarginStart(DensityUtil.dp2px(5.0F));
            imageView.setLayoutParams(lp);
            imageView.setImageResource(R.mipmap.ic_fire);
            ll_hot.addView(imageView);
        }
    }
}
