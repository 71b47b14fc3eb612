/*
 * Shows every wallpaper of the category named by the "typeName" extra, taken from the same bundled
 * JSON asset, in a three-column grid. A missing or empty name shows a toast and closes the screen
 * before anything is loaded. Tapping a cell opens RecommendOneActivity with that picture's URL.
 */
package com.pelvalio.base.ui.mime.head;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.pelvalio.base.R;
import com.pelvalio.base.databinding.ActivityRecommendIndoorThemeBindingImpl;
import com.pelvalio.base.entitys.WallpaperEntity;
import com.pelvalio.base.ui.adapter.PhotoThemeIndoorAdapter;
import com.pelvalio.base.widget.view.page.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：分类详情
 */
public class RecommendThemeIndoorActivity extends BaseActivity<ActivityRecommendIndoorThemeBindingImpl, BasePresenter> {

    /**
     * Holds only the URLs of the requested category, in asset order; onPlayClick reads it by
     * adapter position.
     */
    private List<String> dataAll = new ArrayList<>();
    private List<String> type = new ArrayList<>();
    private PhotoThemeIndoorAdapter photoAdapterAll;
    private Gson mGson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_recommend_indoor_theme);
    }

    @Override
    public void initView() {
        mGson = new Gson();
        String jsonStr1 = ResourceUtils.readAssets2String("jingtai_wallpaper_data.json");
        List<WallpaperEntity> data = mGson.fromJson(jsonStr1, new TypeToken<List<WallpaperEntity>>() {}.getType());

        //--------------------*处理加载*---------------------//
        String type = getIntent().getStringExtra("typeName");//获取分类类型
        // With no name there is nothing to filter. The return stops the adapter from being set up
        // on a finishing activity.
        if (type == null || type.length() <= 0) {
            ToastUtils.showShort("获取类型失败!");
            finish();
            return;
        }
        // 0: 未找到该分类, 1: 正在读取该分类, 2: 该分类已读完
        int flag= 0;
        // Only the first contiguous run of matching entries is kept. For classes A,B,B,C,B and
        // type B, indices 1 and 2 are added, index 3 sets flag to 2 and breaks, and index 4 is
        // never read. Matching uses contains, so a class that includes the name as a substring
        // also matches.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getClasses().contains(type) ) {
                dataAll.add(data.get(i).getUrl());
                if(flag==0) {
                    flag = 1;
                }
            } else {
                if(flag==1) {
                    flag = 2;
                }
            }
            if(flag==2){
                break;
            }
        }

        photoAdapterAll = new PhotoThemeIndoorAdapter(dataAll, mContext);
        photoAdapterAll.setOnItemClickListener(onPlayClick);
        // Three vertical columns of staggered cells.
        binding.rvIndoorShow.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        binding.rvIndoorShow.setAdapter(photoAdapterAll);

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

    PhotoThemeIndoorAdapter.OnPlayClick onPlayClick = i -> {
        Intent intent = new Intent(mContext, RecommendOneActivity.class);
        intent.putExtra("uriPath", dataAll.get(i));
        startActivity(intent);
    };


}
