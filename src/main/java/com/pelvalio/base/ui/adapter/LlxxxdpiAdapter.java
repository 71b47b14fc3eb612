/*
 * Fills each adapter_ll_xxxdpi row from an Itemdpi, with its image resource in the image view and
 * its title in the text view. Tapping the image passes the row index to an optional OnLxdpiClick
 * listener. The caller can then look up the entry in the same list. The count is the list size,
 * read on each call, so it follows the caller's list.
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

import com.pelvalio.base.R;
import com.pelvalio.base.entitys.Itemdpi;

import java.util.List;

public class LlxxxdpiAdapter extends RecyclerView.Adapter<LlxxxdpiAdapter.XxxdpiHolder>{

    private List<Itemdpi> data;
    private Context mContext;

    public LlxxxdpiAdapter(List<Itemdpi> data, Context context){
        this.data = data;
        this.mContext = context;
    }

    @NonNull
    @Override
    public XxxdpiHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        return new XxxdpiHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_ll_xxxdpi, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull XxxdpiHolder holder, int position) {

        // data.get(position) is looked up twice, once per view. Both reads hit the same entry.
        holder.imageViewA.setImageResource(data.get(position).getImageRes());
        holder.textViewA.setText(data.get(position).getTitle());
        // Only the image view gets a click handler. Taps on the title text are not reported.
        holder.imageViewA.setOnClickListener(view -> {
            //添加接口点击事件
            if (mOnLxdpiClick != null){
                mOnLxdpiClick.onClickLiner(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    class XxxdpiHolder extends RecyclerView.ViewHolder{
        public ImageView imageViewA;
        public TextView textViewA;
        public XxxdpiHolder(@NonNull View itemView) {
            super(itemView);
            imageViewA=itemView.findViewById(R.id.iv_ll_xxxdpi_a);
            textViewA=itemView.findViewById(R.id.tv_ll_xxxdpi_a);
        }
    }
    public void setDpiOnClickListener(OnLxdpiClick dpiOnClick) {
        this.mOnLxdpiClick = dpiOnClick;
    }
    /**
     * Null until setDpiOnClickListener is called, and the null check skips the callback.
     */
    OnLxdpiClick mOnLxdpiClick;

    public interface OnLxdpiClick {
        void onClickLiner(int i);
    }
}
