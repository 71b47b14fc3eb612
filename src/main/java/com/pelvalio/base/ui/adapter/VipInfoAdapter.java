/*
 * Fills a row for each AppProductInfo through the base adapter's convert hook. It writes the
 * product's id, name, vip type, original price and price as text into five view ids.
 */
package com.pelvalio.base.ui.adapter;

import android.content.Context;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.pelvalio.base.R;
import com.pelvalio.base.entitys.AppProductInfo;

import java.util.List;

public class VipInfoAdapter extends BaseRecylerAdapter<AppProductInfo> {

    private Context context;

    public VipInfoAdapter(Context context, List<AppProductInfo> datas, int layout) {
        super(context, datas, layout);
        this.context = context;
    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {
        // mDatas is inherited from the base adapter and filled by the super call.
        AppProductInfo appProductInfo = mDatas.get(position);

        // Concatenating with "" turns each value into a String. A null field shows as the text
        // "null".
        holder.setText(R.id.tvIdValue, "" + appProductInfo.getId());
        holder.setText(R.id.TvNameValue, "" + appProductInfo.getProduct_name());
        holder.setText(R.id.TvVipTypeValue, "" + appProductInfo.getVip_type());
        holder.setText(R.id.TvOriginalPriceeValue, appProductInfo.getOriginal_price() + "");
        holder.setText(R.id.TvPriceeValue, appProductInfo.getPrice() + "");

    }
}
