/*
 * Shows a wallpaper tab built from a bundled JSON asset. initView splits the entries' image URLs
 * into a recommended list and four category lists, and gives each list its own PhotoAdapter on one
 * shared RecyclerView. selectTab swaps the attached adapter and records the tab in selectId, which
 * the shared click listener reads to pick the URL it passes to SettingWallpaperActivity. Four
 * shortcut buttons open other screens. One of them picks a gallery image, saves a compressed copy
 * and hands its path to DoodleActivity through launcher, whose callback reports the saved file.
 */
package com.pelvalio.base.ui.mime.main.fra;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.hzw.doodle.DoodleActivity;
import cn.hzw.doodle.DoodleParams;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brarefen.basecore.EventStatConstant;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.PermissionManager;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.pelvalio.base.R;
import com.pelvalio.base.databinding.FraMainThreeBinding;
import com.pelvalio.base.entitys.WallpaperEntity;
import com.pelvalio.base.ui.adapter.PhotoAdapter;
import com.pelvalio.base.ui.mime.grid.NineGridActivity;
import com.pelvalio.base.ui.mime.head.HeadCornerIconActivity;
import com.pelvalio.base.ui.mime.head.RecommendThemeActivity;
import com.pelvalio.base.ui.mime.secondary.SettingWallpaperActivity;
import com.pelvalio.base.utils.BitmapUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {
    /**
     * create a instance
     */
    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }
    /**
     * Reused by the grid click listener and by onActivityResult; each assigns a fresh Intent
     * before use, so no extras carry over from an earlier launch.
     */
    private Intent intent;

    @Override
    public void onResume() {
        super.onResume();
        // Reports this page as PAGE_TAB1 on every resume, including each return from a screen this
        // fragment opened.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB1);
    }

    /**
     * One adapter per list, each built once in initView over the list with the same suffix
     * (photoAdapterAll over dataAll); they are only swapped in and out of rvThreeAll, never
     * rebuilt.
     */
    private PhotoAdapter photoAdapter;
    private PhotoAdapter photoAdapterAll;
    private PhotoAdapter photoAdapter2;
    private PhotoAdapter photoAdapter3;
    private PhotoAdapter photoAdapter4;
    /**
     * Image URLs taken from the asset: dataAll holds recommended entries, and data to data4 hold
     * the first four categories in the order type lists them. One URL can sit in several lists.
     */
    private List<String> data;
    private List<String> dataAll;
    private List<String> data2;
    private List<String> data3;
    private List<String> data4;
    private  Gson mGson;


    @Override
    public void initView() {
        mGson = new Gson();
        String responseData = ResourceUtils.readAssets2String("jingtai_wallpaper_data.json");
        // The TypeToken gives Gson the generic type, so the JSON array maps to a typed
        // List<WallpaperEntity>.
        List<WallpaperEntity> dataList = mGson.fromJson(responseData, new TypeToken<List<WallpaperEntity>>() {
        }.getType());
        dataAll = new ArrayList<>();
        data = new ArrayList<>();
        data2 = new ArrayList<>();
        data3 = new ArrayList<>();
        data4 = new ArrayList<>();
        // Categories are collected in order of appearance: an entry's class is appended when the
        // last recorded class does not contain it as a substring, so only runs of equal classes
        // collapse. For classes A, A, B, A the list becomes [A, B, A], and its first four slots
        // feed data to data4.
        List<String> type = new ArrayList<>();
        type.add(dataList.get(0).getClasses());
        for (int i = 0; i < dataList.size(); i++) {
            if (!type.get(type.size() - 1).contains(dataList.get(i).getClasses())) {
                type.add(dataList.get(i).getClasses());
            }
        }
        LogUtils.d("type type type:" + type.size());
        for (int i = 0; i < dataList.size(); i++) {
            // Only URLs containing .jpg, .png or .jpeg anywhere in the string are kept; other
            // entries reach no list at all.
            if (dataList.get(i).getUrl().contains(".jpg") || dataList.get(i).getUrl().contains(".png") || dataList.get(i).getUrl().contains(".jpeg")) {
                // An entry goes to the recommended list when its class contains 推荐, and
                // independently to every category list whose name its class contains. Because the
                // match is by substring, a class AB also lands in category A's list.
                if (dataList.get(i).getClasses().contains("推荐")) {
                    dataAll.add(dataList.get(i).getUrl());
                }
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
        }

        // All five lists are complete before the adapters are built, so no notify call follows
        // here.
        photoAdapterAll = new PhotoAdapter(dataAll, mContext);
        photoAdapter = new PhotoAdapter(data, mContext);
        photoAdapter2 = new PhotoAdapter(data2, mContext);
        photoAdapter3 = new PhotoAdapter(data3, mContext);
        photoAdapter4 = new PhotoAdapter(data4, mContext);

        // All five adapters share onPlayClick, which works out which list was tapped from selectId
        // and the attached adapter rather than from the adapter that fired.
        photoAdapterAll.setOnItemClickListener(onPlayClick);
        photoAdapter.setOnItemClickListener(onPlayClick);
        photoAdapter2.setOnItemClickListener(onPlayClick);
        photoAdapter3.setOnItemClickListener(onPlayClick);
        photoAdapter4.setOnItemClickListener(onPlayClick);


        // The grid starts on the recommended list even though selectId is 0. Tapping tab 0 then
        // shows tab 0's own list.
        binding.rvThreeAll.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.rvThreeAll.setAdapter(photoAdapterAll);
        // statEventExpress is given container5 only for users who are not VIP; for VIP users that
        // container is left untouched here.
        if (!VTBUserVipUtil.isVip()) {
            VTBEventMgr.getInstance().statEventExpress(getActivity(), binding.container5);
        }
    }

    @Override
    public void bindEvent() {
        // One handler for every click in the layout; onClickCallback dispatches on the view id.
        binding.setOnClickListener(this::onClickCallback);
    }
    /**
     * Index 0 to 3 of the highlighted tab, read by onPlayClick to choose the list behind a tapped
     * position.
     */
    private int selectId = 0;

    /**
     * Switches tabs: clears the old tab's styling, attaches the new tab's adapter and highlights
     * it. Re-selecting the current tab is a no-op, which keeps the scroll position; tab 0 over the
     * starting recommended list still swaps in its own list.
     */
    private void selectTab(int id) {
        if (selectId == id && binding.rvThreeAll.getAdapter() != photoAdapterAll) {
            return;
        }

        // Resets the previously highlighted tab to the plain style. When id equals selectId (tab 0
        // over the recommended list), the same tab is reset here and then restyled below.
        switch (selectId) {
            case 0:
                binding.tvThree1.setTextColor(mContext.getColor(R.color.black));
                binding.tvThree1.setBackground(mContext.getDrawable(R.drawable.rectangle));
                break;
            case 1:
                binding.tvThree2.setTextColor(mContext.getColor(R.color.black));
                binding.tvThree2.setBackground(mContext.getDrawable(R.drawable.rectangle));
                break;
            case 2:
                binding.tvThree3.setTextColor(mContext.getColor(R.color.black));
                binding.tvThree3.setBackground(mContext.getDrawable(R.drawable.rectangle));
                break;
            case 3:
                binding.tvThree4.setTextColor(mContext.getColor(R.color.black));
                binding.tvThree4.setBackground(mContext.getDrawable(R.drawable.rectangle));
                break;
        }
        //设置深色
        binding.rvThreeAll.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The layout manager set just above is new on each switch, so the newly attached list
        // starts at the top rather than at the old scroll offset.
        switch (id) {
            case 0:
                binding.rvThreeAll.setAdapter(photoAdapter);
                binding.tvThree1.setTextColor(mContext.getColor(R.color.white));
                binding.tvThree1.setBackground(mContext.getDrawable(R.mipmap.iv_bg_button));
                break;
            case 1:
                binding.rvThreeAll.setAdapter(photoAdapter2);
                binding.tvThree2.setTextColor(mContext.getColor(R.color.white));
                binding.tvThree2.setBackground(mContext.getDrawable(R.mipmap.iv_bg_button));
                break;
            case 2:
                binding.rvThreeAll.setAdapter(photoAdapter3);
                binding.tvThree3.setTextColor(mContext.getColor(R.color.white));
                binding.tvThree3.setBackground(mContext.getDrawable(R.mipmap.iv_bg_button));
                break;
            case 3:
                binding.rvThreeAll.setAdapter(photoAdapter4);
                binding.tvThree4.setTextColor(mContext.getColor(R.color.white));
                binding.tvThree4.setBackground(mContext.getDrawable(R.mipmap.iv_bg_button));
                break;
        }

        // Stored only after both switches, so the reset switch above still sees the old tab.
        selectId = id;

    }

    PhotoAdapter.OnPlayClick onPlayClick = new PhotoAdapter.OnPlayClick() {
        @Override
        public void onItemClicks(int position) {
            // The URL at position in the list behind the attached adapter goes to
            // SettingWallpaperActivity as the img extra.
            intent = new Intent(mContext, SettingWallpaperActivity.class);
            switch (selectId) {
                case 0:
                    // selectId 0 is also the starting state, when the recommended grid is
                    // attached, so this case reads the list that is attached.
                    intent.putExtra("img", (binding.rvThreeAll.getAdapter() == photoAdapterAll ? dataAll : data).get(position));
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
            case R.id.iv_len_fun1:
                startActivity(new Intent(mContext, NineGridActivity.class));
                break;
            case R.id.iv_len_fun2:
                // Asks for both storage permissions. Only when the listener reports true does it
                // open the system image picker, whose result comes back to onActivityResult under
                // REQUEST_CODE_PICK.
                PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean b) {
                        if (b) {
                            Intent intent = new Intent(Intent.ACTION_PICK);
                            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                            startActivityForResult(intent, REQUEST_CODE_PICK);

                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

                break;
            case R.id.iv_len_fun3:
                // When needShowVip is true, the screen opens only if userIsVipLevel returns true;
                // otherwise it opens for every user.
                if (VTBUserVipUtil.needShowVip()) {
                    if (VTBUserVipUtil.userIsVipLevel(getActivity())) {
                        startActivity(new Intent(mContext, HeadCornerIconActivity.class));
                    }
                } else {
                    startActivity(new Intent(mContext, HeadCornerIconActivity.class));
                }
                break;
            case R.id.iv_len_fun4:
                startActivity(new Intent(mContext, RecommendThemeActivity.class));
                break;
            // The four tab labels map to indexes 0 to 3, the same indexes that selectTab and
            // onPlayClick use.
            case R.id.tv_three_1:
                selectTab(0);
                break;
            case R.id.tv_three_2:
                selectTab(1);
                break;
            case R.id.tv_three_3:
                selectTab(2);
                break;
            case R.id.tv_three_4:
                selectTab(3);
                break;
        }
    }

    /**
     * Request code matched in onActivityResult for the picker. The doodle screen goes through
     * launcher instead, so it needs no code here.
     */
    private final static int REQUEST_CODE_PICK = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing result Intent ends handling before resultCode is checked, so a pick that
        // returns no data does nothing.
        if (data == null) return;
        Uri uri = data.getData();

        if (resultCode == Activity.RESULT_OK) {
            File imgPath = null;
            switch (requestCode) {
                case REQUEST_CODE_PICK:
                    // BitmapUtil compresses the picked image and the result is saved to the album
                    // as JPEG, so the doodle screen edits that saved copy, not the picked file.
                    Bitmap bitmap = BitmapUtil.ImageSizeCompress(uri, mContext);
                    imgPath = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
                    // A picture that cannot be read or saved leaves imgPath null: nothing to edit.
                    if (imgPath == null) {
                        ToastUtils.showShort("无法读取图片");
                        break;
                    }
                    // These params reach DoodleActivity as the key_doodle_params extra, with
                    // mImagePath pointing at the saved copy.
                    DoodleParams params = new DoodleParams();
                    params.mIsFullScreen = true;
                    params.mImagePath = imgPath.getPath();
                    Log.i("mImagePath", imgPath.getPath());
                    // 画笔大小
                    params.mPaintUnitSize = 6;
                    // 画笔颜色
                    params.mPaintColor = Color.RED;
                    // 是否支持缩放item
                    params.mSupportScaleItem = true;
                    intent = new Intent(mContext, DoodleActivity.class);
                    intent.putExtra("key_doodle_params", params);
                    // Started through launcher rather than startActivityForResult, so the edit
                    // result arrives in the launcher callback, not in this method.
                    launcher.launch(intent);
                    break;
            }
        }
    }

    /**
     * Registered in a field initializer, so registration happens at construction, before the
     * fragment is created, as the Activity Result API requires. The callback reads key_image_path
     * from the returned Intent: an empty path shows nothing, and result code -111 is only logged.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                String imagePath = result.getData().getStringExtra("key_image_path");
                if (TextUtils.isEmpty(imagePath)) {
                    return;
                }
                ToastUtils.showLong("已保存->" + imagePath);
            } else if (result.getResultCode() == -111) {
                Log.e("----save", "保存出错");
            }
        }
    });



    /**
     * layout xml file
     */
    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }
}
