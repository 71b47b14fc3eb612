/*
 * Reads the bundled wallpaper JSON asset and builds two lists from it. One is a horizontal strip
 * with a cover image per category. The other is a vertical list of ten random pictures whose class
 * does not contain 推荐. Everything is filled in initView before the adapters are built. The two
 * click handlers then index back into those lists: a category tap opens
 * RecommendThemeIndoorActivity with the class name, and a picture tap opens RecommendOneActivity
 * with its URL.
 */
package com.pelvalio.base.ui.mime.head;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.pelvalio.base.R;
import com.pelvalio.base.databinding.ActivityRecommendThemeBindingImpl;
import com.pelvalio.base.entitys.WallpaperEntity;
import com.pelvalio.base.ui.adapter.PhotoTheme2Adapter;
import com.pelvalio.base.ui.adapter.PhotoThemeAdapter;
import com.pelvalio.base.widget.view.page.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：推荐主题
 */
public class RecommendThemeActivity extends BaseActivity<ActivityRecommendThemeBindingImpl, BasePresenter> {

    /**
     * dataAll and type are parallel lists: index i holds the cover URL and class name of the i-th
     * category in the strip, so onPlayClick can read type by adapter position.
     */
    private List<String> dataAll;
    /**
     * dataAll2 and type2 are parallel lists holding the ten random picks; onPlayClick2 reads the
     * URL from dataAll2 by adapter position.
     */
    private List<String> dataAll2;
    private List<String> type = new ArrayList<>();
    private List<String> type2 = new ArrayList<>();
    private PhotoTheme2Adapter photo2AdapterAll;
    private PhotoThemeAdapter photoAdapterAll;
    private Gson mGson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_recommend_theme);
    }

    @Override
    public void initView() {
        mGson = new Gson();
        String jsonStr1 = ResourceUtils.readAssets2String("jingtai_wallpaper_data.json");
        List<WallpaperEntity> data = mGson.fromJson(jsonStr1, new TypeToken<List<WallpaperEntity>>() {}.getType());
        dataAll = new ArrayList<>();
        dataAll2 = new ArrayList<>();
        // The first entry is recorded without the 推荐 check. When the loop revisits it at i=0, its
        // class is contained in itself, so it is not added twice.
        type.add(data.get(0).getClasses());
        dataAll.add(data.get(0).getUrl());
        for(int i=0;i<data.size();i++){
            // A class is recorded only if it is not contained in the most recently recorded class
            // and does not contain 推荐. For classes A,A,B,B,C this gives type [A,B,C], each paired
            // with the first URL of its run.
            if(!type.get(type.size()-1).contains(data.get(i).getClasses()) && !data.get(i).getClasses().contains("推荐")){
                type.add(data.get(i).getClasses());
                dataAll.add(data.get(i).getUrl());
            }
        }
        for (int i = 0; i < 10; i++) {//推荐
            // Math.random() is in [0,1), so num spans 0..size-1. Draws whose class contains 推荐 are
            // redrawn, and the same entry may be picked more than once across the ten rounds.
            int num = (int) (Math.random() * data.size());
            while (data.get(num).getClasses().contains("推荐")) {
                num = (int) (Math.random() * data.size());
                Log.i("getClasses", "" + data.get(num).getClasses());
            }
            //推荐引用分类标题
            type2.add(data.get(num).getClasses());
            dataAll2.add(data.get(num).getUrl());
        }
        //--------------------*处理加载*---------------------//
        photoAdapterAll = new PhotoThemeAdapter(dataAll, type, mContext);
        photoAdapterAll.setOnItemClickListener(onPlayClick);
        binding.rvThemeShow1.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        binding.rvThemeShow1.setAdapter(photoAdapterAll);

        photo2AdapterAll = new PhotoTheme2Adapter(dataAll2, type2, mContext);
        photo2AdapterAll.setOnItemClickListener(onPlayClick2);
        binding.rvThemeShow2.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.rvThemeShow2.setAdapter(photo2AdapterAll);

        // statEventActivity is called only when VTBUserVipUtil reports the user as not VIP.
        if (!VTBUserVipUtil.isVip()) {
            VTBEventMgr.getInstance().statEventActivity(this);
        }
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_head_theme_back) {
            finish();
        }
    }

    PhotoTheme2Adapter.OnPlayClick onPlayClick2 = i -> {
        Intent intent = new Intent(mContext, RecommendOneActivity.class);
        intent.putExtra("uriPath", dataAll2.get(i));
        startActivity(intent);
    };

    PhotoThemeAdapter.OnPlayClick onPlayClick = new PhotoThemeAdapter.OnPlayClick() {
        @Override
        public void onItemClicks(int position) {
            Intent intent = new Intent(mContext, RecommendThemeIndoorActivity.class);
            // Passes the class name rather than a URL, because the detail screen filters the same
            // asset by this name.
            intent.putExtra("typeName",type.get(position));//获取类型
            startActivity(intent);
        }
    };


}
