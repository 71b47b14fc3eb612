/*
 * Binds image locations and matching captions into adapter_photo_theme rows and reports image taps
 * by position to an optional listener. list and texts are read by the same index, but the row
 * count comes from list alone. texts must hold at least list.size() entries. The caller owns both
 * lists, and setList does not notify the RecyclerView.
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

public class PhotoThemeAdapter extends RecyclerView.Adapter<PhotoThemeAdapter.PhotoOneHolder> {

    private List<String> list;
    private List<String> texts;
    private Context mContext;

    public PhotoThemeAdapter(List<String> list, List<String> texts, Context context){
        this.list = list;
        this.texts = texts;
        this.mContext = context;
    }

    @Override
    public PhotoOneHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        return new PhotoOneHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_photo_theme, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(PhotoOneHolder holder, int position) {

        // texts.get(position) throws if texts is shorter than list. For example, 3 texts with 4
        // images fails on row 3.
        holder.textView.setText(texts.get(position));
        // Glide loads asynchronously into this row's image view, replacing any request still
        // pending on it from an earlier binding.
        Glide.with(mContext).load(list.get(position)).into(holder.imageViewA);


        holder.imageViewA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPlayClick != null){
                    // Reports the position captured at bind time.
                    onPlayClick.onItemClicks(position);
                }
            }
        });
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        // Only the image list is replaced, without notification, and texts is left as it was.
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class PhotoOneHolder extends RecyclerView.ViewHolder{

        public TextView textView;
        public ImageView imageViewA ;

        public PhotoOneHolder(@NonNull View itemView) {
            super(itemView);
            imageViewA = itemView.findViewById(R.id.iv_ll_photo_a);
            // The row layout must contain both iv_ll_photo_a and tv_theme_type. A missing one
            // leaves its field null and makes binding throw.
            textView = itemView.findViewById(R.id.tv_theme_type);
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
