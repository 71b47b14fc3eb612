/*
 * Loads each string in the list into an image row with Glide and reports image taps to an optional
 * listener by position. getItemCount reads the current list. setList only swaps the reference and
 * sends no notification, so the caller must notify the RecyclerView afterwards for rows to
 * refresh.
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

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoOneHolder> {

    private List<String> list;
    private Context mContext;

    public PhotoAdapter(List<String> list, Context context){
        this.list = list;
        this.mContext = context;
    }

    @Override
    public PhotoOneHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        return new PhotoOneHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_photo, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(PhotoOneHolder holder, int position) {

        // Glide loads asynchronously into the holder's image view. A recycled row's earlier
        // request on that view is replaced by this one.
        Glide.with(mContext).load(list.get(position)).into(holder.imageViewA);


        holder.imageViewA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPlayClick != null){
                    // position is the one captured at bind time. The listener can use it to index
                    // getList().
                    onPlayClick.onItemClicks(position);
                }
            }
        });

    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        // This replaces the reference without notifying the RecyclerView.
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
     * Stays null until setOnItemClickListener is called.
     */
    OnPlayClick onPlayClick;

    public interface OnPlayClick{
        void onItemClicks(int position);
    }

}
