/*
 * Shows an image grid tab fed from a remote JSON feed. initView sets up four empty lists with
 * their adapters, then fetches the feed on an RxJava io thread. Back on the main thread, it splits
 * the entries into four category lists and names the four title views after the categories.
 * Tapping a title calls selectTab, which swaps the adapter on the one RecyclerView and records
 * selectId; the shared click listener reads selectId to pick the URL passed to
 * SettingHeadActivity. The subscription is kept in disposable and disposed in onDestroyView.
 */
package com.pelvalio.base.ui.mime.main.fra;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brarefen.basecore.EventStatConstant;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.ToastUtils;
import com.pelvalio.base.R;
import com.pelvalio.base.databinding.FraMainTwoBinding;
import com.pelvalio.base.entitys.WallpaperEntity;
import com.pelvalio.base.ui.adapter.PhotoAdapter;
import com.pelvalio.base.ui.mime.secondary.SettingHeadActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {

    /**
     * create a instance
     */
    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported as PAGE_TAB3 on every resume.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB3);
    }

    private PhotoAdapter photoAdapter;
    private PhotoAdapter photoAdapter2;
    private PhotoAdapter photoAdapter3;
    private PhotoAdapter photoAdapter4;
    private List<String> data;
    private List<String> data2;
    private List<String> data3;
    private List<String> data4;
    private Gson mGson;
    /**
     * Holds the feed subscription started in initView; onDestroyView disposes it.
     */
    private Disposable disposable;


    @Override
    public void initView() {
        mGson = new Gson();
        data = new ArrayList<>();
        data2 = new ArrayList<>();
        data3 = new ArrayList<>();
        data4 = new ArrayList<>();

        // The adapters start over empty lists that are filled only when the feed arrives, so the
        // grid stays empty until then, and also after a failed request.
        photoAdapter = new PhotoAdapter(data, mContext);
        photoAdapter2 = new PhotoAdapter(data2, mContext);
        photoAdapter3 = new PhotoAdapter(data3, mContext);
        photoAdapter4 = new PhotoAdapter(data4, mContext);

        // Tab 0's adapter is attached first, matching selectId's starting value of 0.
        binding.rvTwoAll.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.rvTwoAll.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(onPlayClick);
        photoAdapter2.setOnItemClickListener(onPlayClick);
        photoAdapter3.setOnItemClickListener(onPlayClick);
        photoAdapter4.setOnItemClickListener(onPlayClick);

        // The body of create runs on the io scheduler, and the success lambda runs on the main
        // thread, where the views and lists are touched. Any throwable, a failed connection
        // included, shows a toast instead.
        disposable = Observable.create(emitter -> {
            //耗时的请求数据
            StringBuilder responseData = new StringBuilder();
            // The feed URL comes from the touxiang.url system property and falls back to the
            // built-in address when the property is unset.
            Scanner scanner = new Scanner(new URL(System.getProperty("touxiang.url", "https://static.example/moban/touxiang_wallpaper_data.json")).openStream());
            // Lines are appended with no separator because nextLine drops the line breaks, so the
            // whole JSON arrives as one string.
            while (scanner.hasNext()) {
                responseData.append(scanner.nextLine());
            }
            scanner.close();
            //将结果返回给订阅者
            emitter.onNext(responseData.toString());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            // Parsing, splitting and all view updates happen here on the main thread.
            String responseData = (String) o;
            Log.i("responseData", responseData);
            List<WallpaperEntity> dataList = mGson.fromJson(responseData, new TypeToken<List<WallpaperEntity>>() {
            }.getType());
            Log.i("responseData", dataList.size() + "");
            List<String> type = new ArrayList<>();
            // The category list is seeded from the first entry, as on the home tab.
            type.add(dataList.get(0).getClasses());
            // A class is appended when the last recorded one does not contain it, so slots 0 to 3
            // follow the order in which categories first appear in the feed.
            for (int i = 0; i < dataList.size(); i++) {
                if (!type.get(type.size() - 1).contains(dataList.get(i).getClasses())) {
                    type.add(dataList.get(i).getClasses());
                }
            }
            Log.i("responseData", "type.size():" + type.size());
            // There is no extension filter on this tab: every entry whose class contains a
            // category name lands in that list, possibly in several lists.
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getClasses().contains(type.get(0))) {
                    data.add(dataList.get(i).getUrl());
                }
                if (dataList.get(i).getClasses().contains(type.get(1))) {
                    data2.add(dataList.get(i).getUrl());
                }
                if (dataList.get(i).getClasses().contains(type.get(2))) {
                    data3.add(dataList.get(i).getUrl());
                }
                if (dataList.get(i).getClasses().contains(type.get(3))) {
                    data4.add(dataList.get(i).getUrl());
                }
            }
            // setList receives the same lists the adapters were built with; notifyDataSetChanged
            // then redraws each grid with the new items.
            photoAdapter.setList(data);
            photoAdapter2.setList(data2);
            photoAdapter3.setList(data3);
            photoAdapter4.setList(data4);
            photoAdapter.notifyDataSetChanged();
            photoAdapter2.notifyDataSetChanged();
            photoAdapter3.notifyDataSetChanged();
            photoAdapter4.notifyDataSetChanged();
            // Title texts are the category names, so the tab labels follow the feed's category
            // order.
            binding.tvIconTitle1.setText(type.get(0));
            binding.tvIconTitle2.setText(type.get(1));
            binding.tvIconTitle3.setText(type.get(2));
            binding.tvIconTitle4.setText(type.get(3));
        }, throwable -> ToastUtils.showShort("请求失败,请检测网络"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A feed that arrives after the view is gone is dropped.
        disposable.dispose();
    }

    @Override
    public void bindEvent() {
        // One handler for every click in the layout; onClickCallback dispatches on the view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * Index 0 to 3 of the shown category; it is public and read by onPlayClick.
     */
    public int selectId = 0;

    public void selectTab(int id) {
        // Re-selecting the shown tab returns at once, which keeps its scroll position.
        if (selectId == id) return;

        // Only the old title's text color is reset; this tab has no background styling.
        switch (selectId) {
            case 0:
                binding.tvIconTitle1.setTextColor(mContext.getColor(R.color.colorIconTitle));
                break;
            case 1:
                binding.tvIconTitle2.setTextColor(mContext.getColor(R.color.colorIconTitle));
                break;
            case 2:
                binding.tvIconTitle3.setTextColor(mContext.getColor(R.color.colorIconTitle));
                break;
            case 3:
                binding.tvIconTitle4.setTextColor(mContext.getColor(R.color.colorIconTitle));
                break;
        }
        // A new layout manager on each switch starts the newly attached list at the top.
        binding.rvTwoAll.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        //设置深色
        switch (id) {
            case 0:
                binding.rvTwoAll.setAdapter(photoAdapter);
                binding.tvIconTitle1.setTextColor(mContext.getColor(R.color.colorIconTitleShow));
                break;
            case 1:
                binding.rvTwoAll.setAdapter(photoAdapter2);
                binding.tvIconTitle2.setTextColor(mContext.getColor(R.color.colorIconTitleShow));
                break;
            case 2:
                binding.rvTwoAll.setAdapter(photoAdapter3);
                binding.tvIconTitle3.setTextColor(mContext.getColor(R.color.colorIconTitleShow));
                break;
            case 3:
                binding.rvTwoAll.setAdapter(photoAdapter4);
                binding.tvIconTitle4.setTextColor(mContext.getColor(R.color.colorIconTitleShow));
                break;
        }
        // Stored only after both switches, so the reset switch above still sees the old tab.
        selectId = id;

    }

    private Intent intent;

    PhotoAdapter.OnPlayClick onPlayClick = new PhotoAdapter.OnPlayClick() {
        @Override
        public void onItemClicks(int position) {
            // position indexes the list chosen by selectId, which matches the attached adapter
            // because selectTab sets both together.
            intent = new Intent(mContext, SettingHeadActivity.class);
            switch (selectId) {
                case 0:
                    intent.putExtra("img", data.get(position));
                    break;
                case 1:
                    intent.putExtra("img", data2.get(position));
                    break;
                case 2:
                    intent.putExtra("img", data3.get(position));
                    break;
                case 3:
                    intent.putExtra("img", data4.get(position));
                    break;
            }
            startActivity(intent);
        }
    };


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Title views map to indexes 0 to 3, as used by selectTab and onPlayClick.
            case R.id.tv_icon_title1:
                selectTab(0);
                break;
            case R.id.tv_icon_title2:
                selectTab(1);
                break;
            case R.id.tv_icon_title3:
                selectTab(2);
                break;
            case R.id.tv_icon_title4:
                selectTab(3);
                break;
        }
    }

    /**
     * layout xml file
     */
    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }
}
