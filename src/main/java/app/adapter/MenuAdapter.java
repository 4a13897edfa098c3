/*
 * Fills each menu row with the tool title and loads its icon through Glide from the configured
 * image base URL joined to the item's relative image path.
 */
package app.adapter;

import app.config.ApiConfig;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kangdr.diansuda.R;
import com.kangdr.diansuda.network.entity.MyMenusEntity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MenuAdapter extends BaseQuickAdapter<MyMenusEntity.MyMenusBean, BaseViewHolder> {

    public MenuAdapter(int layoutResId, List<MyMenusEntity.MyMenusBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MyMenusEntity.MyMenusBean item) {
        helper.setText(R.id.tv_title, item.getToolTitle());
        RoundedImageView iv_icon = helper.getView(R.id.iv_icon);
        // The launcher icon shows while loading and on failure, and dontAnimate sets the image
        // without a transition.
        Glide.with(mContext)
                .load(ApiConfig.getInstance().imageBaseUrl + item.getToolImage())
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .dontAnimate()
                .into(iv_icon);
    }
}
