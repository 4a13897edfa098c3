/*
 * Binds tool cells that show only an image, loaded through Glide from the image base URL joined to
 * the bean's ToolImage field.
 */
package app.adapter;

import app.config.ApiConfig;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kangdr.diansuda.R;
import com.kangdr.diansuda.network.entity.ToolsEntity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ToolsAdapter extends BaseQuickAdapter<ToolsEntity.ToolsBean, BaseViewHolder> {

    public ToolsAdapter(int layoutResId, List<ToolsEntity.ToolsBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ToolsEntity.ToolsBean item) {
        RoundedImageView iv_icon = helper.getView(R.id.riv_tools);
        // ic_empty shows while loading and when the load fails, and dontAnimate sets the image
        // with no transition.
        Glide.with(mContext)
                .load(ApiConfig.getInstance().imageBaseUrl + item.ToolImage)
                .placeholder(R.mipmap.ic_empty)
                .error(R.mipmap.ic_empty)
                .dontAnimate()
                .into(iv_icon);
    }
}
