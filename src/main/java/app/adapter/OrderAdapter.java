/*
 * Binds order rows from the fixed item_order layout: a cover image, the goods name prefixed by its
 * bracketed id, and price, estimated earnings and commission rate, each falling back to a zero
 * text when the server value is empty. Three action buttons are registered as child click targets,
 * so taps reach the adapter's child click listener with the row position. The order status decides
 * which of the buttons are visible.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.config.ApiConfig;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kangdr.diansuda.R;
import com.kangdr.diansuda.network.entity.OrderEntity;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderEntity.OrderBodyEntity.OrderDataEntity, BaseViewHolder> {

    public OrderAdapter(List<OrderEntity.OrderBodyEntity.OrderDataEntity> data) {
        super(R.layout.item_order,data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderEntity.OrderBodyEntity.OrderDataEntity item) {

        //商品图片
        ImageView ivCover = helper.getView(R.id.ivCover);
        // The cover URL is the configured image base URL followed by the goods' relative image
        // path.
        Glide.with(mContext)
                .load(ApiConfig.getInstance().imageBaseUrl + item.getGoodsImg())
                .into(ivCover);
        //商品id
        //商品名称
        helper.setText(R.id.tvName, "【" + item.getGoodsId() + "】" + item.getGoodsName());

        //券后价 商品售价
        helper.setText(R.id.tvPrice, TextUtils.isEmpty(item.getAfterRollPrice()) ? "券后：0.00" : "券后：" + item.getAfterRollPrice());

        //预估赚
        helper.setText(R.id.tvMaybe, TextUtils.isEmpty(item.getPreEarned()) ? "0.00" : item.getPreEarned());

        //佣金(佣金比例)
        helper.setText(R.id.tvCommission, TextUtils.isEmpty(item.getCommissionRate()) ? "0%" : item.getCommissionRate() + "%");

        TextView tvLink = helper.getView(R.id.tvLink);
        TextView tvDownload = helper.getView(R.id.tvDownload);
        TextView tvPublish = helper.getView(R.id.tvPublish);
        helper.addOnClickListener(R.id.tvLink);
        helper.addOnClickListener(R.id.tvDownload);
        helper.addOnClickListener(R.id.tvPublish);

        int orderStatus = item.getOrderStatus();
        // Every branch sets all three buttons because rows are recycled; a row shown for status 1
        // and reused for status 3 would otherwise keep its buttons. Status 1 shows all three,
        // status 2 hides only publish, and any other value hides all of them.
        switch (orderStatus) {
            case 1:
                tvLink.setVisibility(View.VISIBLE);
                tvDownload.setVisibility(View.VISIBLE);
                tvPublish.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvLink.setVisibility(View.VISIBLE);
                tvDownload.setVisibility(View.VISIBLE);
                tvPublish.setVisibility(View.GONE);
                break;
            default:
                tvLink.setVisibility(View.GONE);
                tvDownload.setVisibility(View.GONE);
                tvPublish.setVisibility(View.GONE);
                break;
        }
    }
}
