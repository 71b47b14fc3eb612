/*
 * Lets the user write a daily-saying text, choose its text colour from a palette and pick a
 * background picture, then saves these for a home-screen widget. initView loads the stored T8talk
 * record under the key "talk", or a fresh one, applies its colour index and text to the preview,
 * fills the colour strip and reloads /sdcard/Photo8.jpeg when isCustom is set. Palette clicks and
 * photo results change only the in-memory record. saveTalkWidget is the one place that writes the
 * record back and broadcasts an update to the app's own package.
 */
package com.pelvalio.base.ui.mime.secondary;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.CloseUtils;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.pelvalio.base.R;
import com.pelvalio.base.databinding.ActivityToolTalkBinding;
import com.pelvalio.base.entitys.T8talk;
import com.pelvalio.base.ui.adapter.IconColorAdapter;
import com.pelvalio.base.utils.InputPhotoUtil;
import com.pelvalio.base.widget.view.page.BasePresenter;

import io.paperdb.Paper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class ToolTalkActivity extends BaseActivity<ActivityToolTalkBinding, BasePresenter> {
    /**
     * 自定义标题栏上控件
     */
    private TextView textViewTitle;
    private ImageView iv_title_top_left;
    private TextView tv_body_title;
    private Uri mUri;
    /**
     * Boxed copy of iconData1, built in initView because the adapter takes a List rather than an
     * int array.
     */
    private List<Integer> listIcon;
    /**
     * Swatch images shown in the colour strip; the adapter position of a tapped swatch is used
     * directly as an index into colorData.
     */
    int[] iconData1 = {
            R.mipmap.iv_color1,
            R.mipmap.iv_color2,
            R.mipmap.iv_color3,
            R.mipmap.iv_color4,
            R.mipmap.iv_color5,
            R.mipmap.iv_color6,
            R.mipmap.iv_color7,
            R.mipmap.iv_color8,
            R.mipmap.iv_color9,
    };
    private Button bt_save;
    private EditText et_talk_everyday;
    private ConstraintLayout cl_tool_bottom1;
    /**
     * Loaded in initView, then edited in memory by swatch clicks, photo results and the save
     * button; it reaches storage only through saveTalkWidget.
     */
    private T8talk t8talk;
    private TextView tv_talk;
    /**
     * T8talk.color stores an index into this array, not a colour value, so reordering the entries
     * changes the colour of records that were already saved.
     */
    int[] colorData = {
            R.color.colorBlacke4e,
            R.color.color5b5,
            R.color.color141,
            R.color.color1e6,
            R.color.color6d6,
            R.color.colord55,
            R.color.color20d,
            R.color.colorb45,
            R.color.color556,
            R.color.color6cf,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_tool_talk);
    }

    @Override
    public void initView() {
        // Paper returns the supplied new T8talk when nothing is stored under "talk", so t8talk is
        // never null for the lines below that read its fields.
        t8talk = Paper.book().read("talk", new T8talk());
        // 自定义标题栏上的控件
        iv_title_top_left = findViewById(R.id.iv_title_top_left);
        et_talk_everyday = findViewById(R.id.et_talk_everyday);
        cl_tool_bottom1 = findViewById(R.id.cl_tool_bottom1);
        cl_tool_bottom1.setVisibility(View.VISIBLE);
        bt_save = findViewById(R.id.bt_save);
        bt_save.setOnClickListener(this);
        /**
         * 点击事件和设置style
         */
        iv_title_top_left.setOnClickListener(this);
        tv_talk = findViewById(R.id.tv_talk);
        textViewTitle = findViewById(R.id.tv_title_top);
        textViewTitle.setText("");
        // A stored colour index outside 0 to 9 would throw here, so every value written to
        // t8talk.color must be a valid colorData index.
        tv_talk.setTextColor(mContext.getColor(colorData[t8talk.color]));
        tv_talk.setText(t8talk.talk);
        /**
         * 设置主体内容标题
         */
        tv_body_title = findViewById(R.id.tv_body_title);
        tv_body_title.setText("每日一言");
        /**
         * 设置互动模块内容
         */
        RecyclerView recyclerView1 = findViewById(R.id.rv_include_color);

        listIcon = new ArrayList<>();
        for (int i = 0; i < iconData1.length; i++) {
            listIcon.add(iconData1[i]);
        }
        IconColorAdapter iconColorAdapter = new IconColorAdapter(listIcon, mContext);
        iconColorAdapter.setDpiOnClickListener(mOnClick);
        // One row, scrolled horizontally, so the swatches sit side by side in a single strip.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        recyclerView1.setLayoutManager(staggeredGridLayoutManager);
        recyclerView1.setAdapter(iconColorAdapter);
        /**
         * 设置创建主题widget背景
         */
        if (t8talk.isCustom) {
            // A missing file only prints the exception and leaves the layout's default background;
            // a file that cannot be decoded gives a null bitmap and is skipped the same way.
            FileInputStream fis = null;
            try {
                fis = new FileInputStream("/sdcard/Photo8.jpeg");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            if (fis != null) {
                Bitmap bitmap = BitmapFactory.decodeStream(fis);
                // The stream is closed right after decoding, before the null check, so it is
                // released whether or not decoding succeeded.
                CloseUtils.closeIO(fis);
                if (bitmap != null) {
                    binding.include3.ivBgTree.setImageBitmap(bitmap);
                }
            }
        }
        binding.include6.ivPhotoAddBottom.setOnClickListener(this);
        /**
         * 选取或拍摄背景图的保存位置
         */
        mUri = Uri.fromFile(new File("/sdcard/Photo8.jpeg"));
        // 判断用户是否是vip
        if (!VTBUserVipUtil.isVip()) {
            //Activity事件统计
            VTBEventMgr.getInstance().statEventActivity(this);
        }
    }

    /**
     * The toast reports success at once, but the new index lives only in t8talk until the save
     * button writes it.
     */
    IconColorAdapter.OnClick mOnClick = (position) -> {
        tv_talk.setTextColor(mContext.getColor(colorData[position]));
        Toast.makeText(mContext, "修改成功!", Toast.LENGTH_SHORT).show();
        t8talk.color = position;
    };

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_top_left:
                finish();
                break;
            // When a membership is required, the save runs only if userIsVipLevel returns true;
            // otherwise the save runs inside eventFinish, after the event statistics call reports
            // back.
            case R.id.bt_save:
                // 当前是否需要会员
                if (VTBUserVipUtil.needShowVip()) {
                    // 当前用户是否是vip
                    if (VTBUserVipUtil.userIsVipLevel(this)) {
                        saveTalkWidget();
                    }
                } else {
                    //Common事件统计
                    VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
                        @Override
                        public void eventFinish() {
                            saveTalkWidget();
                        }
                    });
                }
                break;
            case R.id.iv_photo_add_bottom:
                /*
                  照相选择
                 */
                InputPhotoUtil.inputPhotoBackground(getBaseContext(), this);
                break;
        }
    }

    /**
     * 保存每日一言显示
     */
    private void saveTalkWidget() {
        // The text is taken from the editor, not from the preview, so an empty editor saves an
        // empty saying.
        t8talk.talk = et_talk_everyday.getText().toString();
        Paper.book().write("talk", t8talk);
        tv_talk.setText(t8talk.talk);
        /**
         * 更新widget的广播
         */
        Intent intent = new Intent("android.appwidget.action.APPWIDGET_TALK_UPDATE");
        // setPackage limits delivery of the broadcast to receivers inside this app's package.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
        Toast.makeText(mContext, "保存成功，请返回桌面添加组件", Toast.LENGTH_SHORT).show();
    }

    /**
     * 相册、拍照结果回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The photo result is decoded into the preview and written to mUri, which is the path
        // initView later reloads. Only a stored picture makes the background custom.
        if (InputPhotoUtil.OnInputPhotoResult(requestCode, data, this, mContext, mUri, binding.include3.ivBgTree)) {
            // Set only in memory; the flag is stored with the next save, and until then a reopened
            // screen does not reload the picture.
            t8talk.isCustom = true;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void bindEvent() {

    }
}
