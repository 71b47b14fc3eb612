/*
 * Lets the user style a phone-storage home-screen widget. Saved T7memory settings are read from
 * Paper under the key "memory", their color tints three storage text views, and a custom
 * background photo is decoded into the included phone preview. iniMemory fills those texts from
 * the stored center, remain and all values. Color taps and photo results edit only the in-memory
 * t7memory, and the save button runs through the VIP or event gate before saveMemoryWidget
 * persists it and broadcasts an update. initView must run first, because the handlers use the
 * views it assigns.
 */
package com.pelvalio.base.ui.mime.secondary;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.CloseUtils;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.pelvalio.base.R;
import com.pelvalio.base.databinding.ActivityToolMemoryBinding;
import com.pelvalio.base.entitys.T7memory;
import com.pelvalio.base.ui.adapter.IconColorAdapter;
import com.pelvalio.base.utils.InputPhotoUtil;
import com.pelvalio.base.widget.view.page.BasePresenter;

import io.paperdb.Paper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class ToolMemoryActivity extends BaseActivity<ActivityToolMemoryBinding, BasePresenter> {
    private ImageView iv_title_top_left;
    private List<Integer> listIcon;
    private Uri mUri;
    private TextView textViewTitle, tv_body_title;
    private Button bt_save;
    private TextView tv_memory_center, tv_left_remain, tv_right_all;
    int[] iconData1 = {R.mipmap.iv_color1, R.mipmap.iv_color2, R.mipmap.iv_color3, R.mipmap.iv_color4, R.mipmap.iv_color5, R.mipmap.iv_color6,
            R.mipmap.iv_color7, R.mipmap.iv_color8, R.mipmap.iv_color9};
    /**
     * Indexed by T7memory.color and by the picker position. A stored color of 0 tints all three
     * texts with R.color.colorBlacke4e, so stored and clicked values must stay within this array.
     */
    int[] colorData = {R.color.colorBlacke4e, R.color.color5b5, R.color.color141, R.color.color1e6, R.color.color6d6,
            R.color.colord55, R.color.color20d, R.color.colorb45, R.color.color556, R.color.color6cf};
    /**
     * Edited in memory by color taps and photo results, and written back only by saveMemoryWidget.
     */
    private T7memory t7memory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_tool_memory);
    }

    @Override
    public void initView() {
        // Falls back to a new T7memory when nothing has been saved under "memory".
        t7memory = Paper.book().read("memory", new T7memory());
        iv_title_top_left = findViewById(R.id.iv_title_top_left);
        bt_save = findViewById(R.id.bt_save);
        bt_save.setOnClickListener(this);
        iv_title_top_left.setOnClickListener(this);
        tv_body_title = findViewById(R.id.tv_body_title);
        tv_body_title.setText("手机存储");
        tv_memory_center = findViewById(R.id.tv_memory_center);
        tv_left_remain = findViewById(R.id.tv_left_remain);
        tv_right_all = findViewById(R.id.tv_right_all);
        textViewTitle = findViewById(R.id.tv_title_top);
        textViewTitle.setText("");
        tv_memory_center.setTextColor(mContext.getColor(colorData[t7memory.color]));
        tv_left_remain.setTextColor(mContext.getColor(colorData[t7memory.color]));
        tv_right_all.setTextColor(mContext.getColor(colorData[t7memory.color]));
        // Called only after the three storage views are found above, since it sets their text.
        iniMemory();
        RecyclerView rv_include_color = findViewById(R.id.rv_include_color);
        //准备一组数据用于填充Recyclerview
        listIcon = new ArrayList<>();
        for (int i = 0; i < iconData1.length; i++) {
            listIcon.add(iconData1[i]);
        }
        IconColorAdapter adapter = new IconColorAdapter(listIcon, mContext);
        adapter.setDpiOnClickListener(mOnClick);
        //第一个参数->spanCount:显示的列数 第二个参数->orientation:排列的方式
        StaggeredGridLayoutManager staggeredGridLayoutManager =
                new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);

        rv_include_color.setLayoutManager(staggeredGridLayoutManager);
        rv_include_color.setAdapter(adapter);

        // Handles a custom background. A missing file leaves fis null and bad data gives a null
        // bitmap, so in both cases the preview keeps its layout image.
        if (t7memory.isCustom) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream("/sdcard/Photo7.jpeg");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            if (fis != null) {
                Bitmap bitmap = BitmapFactory.decodeStream(fis);
                // The stream is closed as soon as decoding ends, whether or not a bitmap came out.
                CloseUtils.closeIO(fis);
                if (bitmap != null) {
                    binding.include3.ivPhoneBg.setImageBitmap(bitmap);
                }

            }
        }
        binding.include6.ivPhotoAddBottom.setOnClickListener(this);
        // This path matches the file decoded above, and it is passed to InputPhotoUtil together
        // with the preview view when a photo result arrives.
        mUri = Uri.fromFile(new File("/sdcard/Photo7.jpeg"));
        if (!VTBUserVipUtil.isVip()) {
            VTBEventMgr.getInstance().statEventActivity(this);
        }
    }

    /**
     * Shows the stored figures only when center has more than one character. For example, center
     * "42" gives "42%", a new line and the used label, with remain and all set as stored. A
     * one-character value such as "5" takes the else branch, which sets only the loading text and
     * leaves the other two views untouched. center must be non-null, or length() throws.
     */
    public void iniMemory() {
        if (t7memory.center.length() > 1) {
            tv_memory_center.setText(t7memory.center + "%\n已用");
            tv_left_remain.setText(t7memory.remain);
            tv_right_all.setText(t7memory.all);
        } else {
            tv_memory_center.setText("加载中");
        }

    }

    @Override
    public void onClickCallback(View view) {
        int i = view.getId();
        if (i == R.id.iv_title_top_left) {
            finish();
        } else if (i == R.id.bt_save) {
            // With needShowVip true, saving happens only if userIsVipLevel returns true; otherwise
            // it is deferred to the eventFinish callback.
            if (VTBUserVipUtil.needShowVip()) {
                if (VTBUserVipUtil.userIsVipLevel(this)) {
                    saveMemoryWidget();
                }
            } else {
                VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        saveMemoryWidget();
                    }
                });
            }
        } else if (i == R.id.iv_photo_add_bottom) {
            InputPhotoUtil.inputPhotoBackground(this.getBaseContext(), this);
        }
    }

    private void saveMemoryWidget() {
        Paper.book().write("memory", t7memory);
        // setPackage keeps this custom broadcast inside this app.
        Intent intent = new Intent("android.appwidget.action.APPWIDGET_MEMORY_UPDATE");
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
        Toast.makeText(mContext, "保存成功，请返回桌面添加组件", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void bindEvent() {
    }

    /**
     * Tapping position 3 tints all three texts with R.color.color1e6 and stores 3 as the color,
     * which saveMemoryWidget later persists. The listener relies on initView having assigned these
     * views.
     */
    IconColorAdapter.OnClick mOnClick = new IconColorAdapter.OnClick() {
        @Override
        public void onClickLiner(int position) {
            tv_memory_center.setTextColor(mContext.getColor(colorData[position]));
            tv_left_remain.setTextColor(mContext.getColor(colorData[position]));
            tv_right_all.setTextColor(mContext.getColor(colorData[position]));
            Toast.makeText(mContext, "修改成功!", Toast.LENGTH_SHORT).show();
            t7memory.color = position;
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Marks the background as custom only when InputPhotoUtil reports that it handled the
        // result. The flag is stored on disk with the next save press.
        if (InputPhotoUtil.OnInputPhotoResult(requestCode, data, this, mContext, mUri, binding.include3.ivPhoneBg)) {
            t7memory.isCustom = true;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
