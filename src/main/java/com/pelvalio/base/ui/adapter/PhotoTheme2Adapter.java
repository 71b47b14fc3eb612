/*
 * Binds two parallel lists into adapter_photo2_theme rows: an image location shown through Glide
 * and a caption from texts at the same index. The row count comes from the image list only. texts
 * must therefore hold at least as many entries, or binding a row throws IndexOutOfBoundsException.
 * For example, 5 images with 4 texts fails when row 4 is bound.
 */
package com.pelvalio.base.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelvalio.base.R;

import java.util.List;

public class PhotoTheme2Adapter extends RecyclerView.Adapter<PhotoTheme2Adapter.PhotoOneHolder> {

    private List<String> list;
    private List<String> texts;
    private Context mContext;

    public PhotoTheme2Adapter(List<String> list, List<String> texts, Context context){
        this.list = list;
        this.texts = texts;
        this.mContext = context;
    }

    @Override
    public PhotoOneHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        return new PhotoOneHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_photo2_theme, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(PhotoOneHolder holder, int position) {

        // The caption is set before the image request starts, so it shows while Glide is still
        // loading.
        holder.textView.setText(texts.get(position));
        Glide.with(mContext).load(list.get(position)).into(holder.imageViewB);


        // Only the image view reports taps. The caption does not.
        holder.imageViewB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPlayClick != null){
                    onPlayClick.onItemClicks(position);
                }
            }
        });
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        // This replaces only the image list, not texts, and sends no notification. A longer new
        // list must be matched by texts to keep the index rule.
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class PhotoOneHolder extends RecyclerView.ViewHolder{

        public TextView textView;
        public ImageView imageViewB ;

        public PhotoOneHolder(@NonNull View itemView) {
            super(itemView);
            imageViewB = itemView.findViewById(R.id.iv_ll_photo_b);
            // This layout uses the iv_ll_photo_b and tv_theme1_type ids, which differ from
            // PhotoThemeAdapter's row ids.
            textView = itemView.findViewById(R.id.tv_theme1_type);
        }
    }


    public void setOnItemClickListener(OnPlayClick onPlayClick){
        this.onPlayClick = onPlayClick;
    }

    OnPlayClick onPlayClick;

    public interface OnPlayClick{
        void onItemClicks(int position);
    }

}
