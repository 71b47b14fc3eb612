/*
 * Shows image resource ids from a caller-supplied list, one per adapter_icon_color row. The index
 * of the tapped image is reported through OnClick. The adapter keeps the caller's list reference
 * rather than a copy. Later edits to that list therefore change what is shown after the
 * RecyclerView is notified.
 */
package com.pelvalio.base.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalio.base.R;

import java.util.List;

public class IconColorAdapter extends RecyclerView.Adapter<IconColorAdapter.IconHolder>{

    List<Integer> image;
    Context mContext;

    public IconColorAdapter(List<Integer> image, Context context){
        this.image = image;
        this.mContext = context;
    }

    @NonNull
    @Override
    public IconHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // attachToRoot is false because RecyclerView attaches item views itself. The parent is
        // passed only so the row's layout parameters are resolved.
        return new IconHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_icon_color, viewGroup, false));
    }
    @Override
    public void onBindViewHolder(@NonNull IconHolder holder, int i) {

        // The Integer entry is unboxed here, so a null entry in the list throws.
        holder.imageView.setImageResource(image.get(i));

        holder.imageView.setOnClickListener(view -> {
            //添加接口点击事件
            if (mOnClick != null){
                mOnClick.onClickLiner(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return image.size();
    }

    class IconHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;
        public IconHolder(@NonNull View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.iv_icon_color);
        }
    }
    public void setDpiOnClickListener(OnClick dpiOnClick) {
        this.mOnClick = dpiOnClick;
    }
    /**
     * Null until setDpiOnClickListener is called, in which case taps are ignored.
     */
    OnClick mOnClick;

    public interface OnClick {
        void onClickLiner(int i);
    }

}
