/*
 * Shows a fixed array of thirteen mipmap images in a RecyclerView, one image per row. Taps are
 * forwarded to an optional listener as the row's position. The item count is the array length, so
 * adding an entry to the array is enough to show it. Nothing is reported until
 * setOnItemClickListener stores a listener.
 */
package com.pelvalio.base.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalio.base.R;

public class HeadCornerIconAdapter extends RecyclerView.Adapter<HeadCornerIconAdapter.HeadCornerIconHolder>{

    private Context mContext;
    /**
     * The array order is the display order, so position n shows item[n].
     */
    private int[] item = {
            R.mipmap.iv_head_corner01,R.mipmap.iv_head_corner02,
            R.mipmap.iv_head_corner03,R.mipmap.iv_head_corner04,
            R.mipmap.iv_head_corner05,R.mipmap.iv_head_corner06,
            R.mipmap.iv_head_corner07,R.mipmap.iv_head_corner08,
            R.mipmap.iv_head_corner09,R.mipmap.iv_head_corner10,
            R.mipmap.iv_head_corner11,R.mipmap.iv_head_corner12,
            R.mipmap.iv_head_corner13

    };

    public HeadCornerIconAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public HeadCornerIconHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // The row is inflated without a parent, so the XML layout parameters of the row's root are
        // not applied here.
        View view = View.inflate(mContext, R.layout.item_recyclerview_soda_body,null);
        return new HeadCornerIconHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HeadCornerIconHolder holder, int position) {
        holder.imageView.setImageResource(item[position]);
        //为图片添加点击事件
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound. It is passed to the
                // listener as is.
                if (onPlayClick != null){
                    onPlayClick.onItemClicks(position);
                }
            }
        });

    }

    /**
     * 添加自定义的点击事件
     * @param onPlayClick
     */
    public void setOnItemClickListener(OnPlayClick onPlayClick){
        this.onPlayClick = onPlayClick;
    }

    /**
     * Stays null until setOnItemClickListener is called. The click handler checks for null before
     * each call.
     */
    OnPlayClick onPlayClick;

    public interface OnPlayClick{
        void onItemClicks(int position);
    }


    @Override
    public int getItemCount() {
        return item.length;
    }

    public class HeadCornerIconHolder extends RecyclerView.ViewHolder{

        public ImageView imageView;

        public HeadCornerIconHolder(@NonNull View itemView) {
            super(itemView);
            // The row layout must contain iv_rv_item_soda_photo. Otherwise imageView is null and
            // binding a row throws.
            imageView = itemView.findViewById(R.id.iv_rv_item_soda_photo);
        }
    }

}
