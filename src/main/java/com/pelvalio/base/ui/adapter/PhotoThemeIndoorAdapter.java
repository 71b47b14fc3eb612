/*
 * Shows each string in the list as an image in an adapter_photo_indoor_theme row, loaded with
 * Glide. A tap on the image is passed to an optional OnPlayClick listener as the row index. The
 * row count is the current list size. setList swaps the list without notifying, so the caller must
 * trigger the refresh.
 */
package com.pelvalio.base.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelvalio.base.R;

import java.util.List;

public class PhotoThemeIndoorAdapter extends RecyclerView.Adapter<PhotoThemeIndoorAdapter.PhotoOneHolder> {

    private List<String> list;
    private Context mContext;

    public PhotoThemeIndoorAdapter(List<String> list, Context context){
        this.list = list;
        this.mContext = context;
    }

    @Override
    public PhotoOneHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        return new PhotoOneHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_photo_indoor_theme, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(PhotoOneHolder holder, int position) {

        // The Glide request is bound to this holder's view, so it supersedes an earlier load when
        // the row is recycled.
        Glide.with(mContext).load(list.get(position)).into(holder.imageViewA);


        holder.imageViewA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPlayClick != null){
                    // The index is the one captured when the row was bound.
                    onPlayClick.onItemClicks(position);
                }
            }
        });
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        // This swaps the reference only. Call a notify method afterwards so rows match the new
        // list.
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class PhotoOneHolder extends RecyclerView.ViewHolder{

        public ImageView imageViewA ;

        public PhotoOneHolder(@NonNull View itemView) {
            super(itemView);
            imageViewA = itemView.findViewById(R.id.iv_ll_photo_a);
        }
    }


    public void setOnItemClickListener(OnPlayClick onPlayClick){
        this.onPlayClick = onPlayClick;
    }

    /**
     * Null until setOnItemClickListener runs, so taps before then are ignored.
     */
    OnPlayClick onPlayClick;

    public interface OnPlayClick{
        void onItemClicks(int position);
    }

}
