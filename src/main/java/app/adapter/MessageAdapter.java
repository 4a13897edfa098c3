/*
 * Binds conversation rows: user name, latest message, time, an unread badge, and an avatar loaded
 * with Glide from the image base URL plus the item's relative path.
 */
package app.adapter;

import app.config.ApiConfig;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kangdr.diansuda.R;
import com.kangdr.diansuda.business.bean.MessageModel;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageModel, BaseViewHolder> {

    public MessageAdapter(int layoutResId, List<MessageModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MessageModel item) {
        helper.setText(R.id.tv_user_name, item.userName);
        helper.setText(R.id.tv_msg_content, item.newMsg);
        helper.setText(R.id.tv_time, item.time);
        // The badge is hidden for counts of zero or below, but its text is still set, so a
        // recycled row does not keep a stale number.
        helper.setVisible(R.id.unread_number, item.unreadNum > 0);
        // Appending "" turns the int into a String, so it is shown as digits and not used as a
        // string resource id.
        helper.setText(R.id.unread_number, item.unreadNum + "");
        RoundedImageView iv_icon = helper.getView(R.id.iv_icon);
        Glide.with(mContext)
                .load(ApiConfig.getInstance().imageBaseUrl + item.userImage)
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .dontAnimate()
                .into(iv_icon);
    }
}
