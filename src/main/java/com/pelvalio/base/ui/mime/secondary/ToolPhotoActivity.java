/*
 * Lets the user pick a photo for a photo widget and save it. The picked image goes to a fixed file
 * through InputPhotoUtil and is shown in iv_widget_photo. A T1PhotoBg record under the Paper key
 * "photo_bg" marks whether a custom photo exists. Saving needs a photo picked on this screen and
 * passes the VIP gate. It then writes the record with id 1 and broadcasts an update restricted to
 * this package.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.CloseUtils;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.pelvalio.base.R;
import com.pelvalio.base.databinding.ActivityToolPhotoBinding;
import com.pelvalio.base.entitys.T1PhotoBg;
import com.pelvalio.base.utils.InputPhotoUtil;

import io.paperdb.Paper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class ToolPhotoActivity extends BaseActivity<ActivityToolPhotoBinding, BasePresenter> {
    private ImageView iv_title_top_left;
    private ImageView iv_widget_photo;
    private TextView textViewTitle;
    private Button bt_save;
    private ConstraintLayout cl_tool_bottom;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_tool_photo);

    }

    private T1PhotoBg t1PhotoBg;

    @Override
    public void initView() {
        // Returns the stored record, or a new default when nothing is saved under "photo_bg".
        t1PhotoBg = Paper.book().read("photo_bg", new T1PhotoBg());

        binding.include7.ivPhotoAddBottom.setOnClickListener(this);

        bt_save = this.findViewById(R.id.bt_save);
        bt_save.setOnClickListener(this);
        textViewTitle = this.findViewById(R.id.tv_title_top);
        textViewTitle.setText("");

        cl_tool_bottom = this.findViewById(R.id.cl_tool_bottom3);
        // The bottom tool container is hidden on this screen.
        cl_tool_bottom.setVisibility(View.GONE);

        iv_widget_photo = findViewById(R.id.iv_widget_photo);
        iv_title_top_left = this.findViewById(R.id.iv_title_top_left);
        iv_title_top_left.setOnClickListener(this);
        // With a stored custom photo, the fixed file is decoded and shown. Otherwise the loaded
        // record is replaced by a fresh one, so a later save writes defaults plus the fields set
        // afterwards.
        if (t1PhotoBg.isCustom) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream("/sdcard/Photos1.jpeg");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            Bitmap bitmap = BitmapFactory.decodeStream(fis);
            CloseUtils.closeIO(fis);
            iv_widget_photo.setImageBitmap(bitmap);
        } else {
            t1PhotoBg = new T1PhotoBg();
        }
        //写真
        mUri = Uri.fromFile(new File("/sdcard/Photos1.jpeg"));
        if (!VTBUserVipUtil.isVip()) {
            VTBEventMgr.getInstance().statEventActivity(this);
        }
    }

    @Override
    public void bindEvent() {
        // The binding's click handler also routes to onClickCallback, alongside the listeners set
        // with findViewById in initView.
        binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * This flag is per screen instance. Saving is refused until a photo has been picked in this
     * session, even if a custom photo is already stored.
     */
    private boolean flagPhoto = false;

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_top_left) {
            //返回
            finish();
        } else if (id == R.id.bt_save) {
            //保存
            if (!flagPhoto) {
                Toast.makeText(mContext, "请选择图片后再保存", Toast.LENGTH_SHORT).show();
            } else {
                //判断是否vip
                if (VTBUserVipUtil.needShowVip()) {
                    // When needShowVip is true, saving needs userIsVipLevel to return true.
                    // Otherwise savePhotoWidget runs only when statEventCommon calls eventFinish.
                    if (VTBUserVipUtil.userIsVipLevel(this)) {
                        savePhotoWidget();
                    }
                } else {
                    VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
                        @Override
                        public void eventFinish() {
                            savePhotoWidget();
                        }
                    });
                }
            }
        } else if (id == R.id.iv_photo_add_bottom) {
            InputPhotoUtil.inputPhotoBackground(getBaseContext(), ToolPhotoActivity.this);
        }
    }

    private void savePhotoWidget() {
        // mUri is assigned in initView; if it is null, the method only shows a toast and writes
        // nothing.
        if (mUri == null) {
            Toast.makeText(mContext, "设置中请稍后保存", Toast.LENGTH_SHORT).show();
        } else {
            // id is set to 1 on every save, and it is written together with the isCustom flag set
            // in onActivityResult.
            t1PhotoBg.id = 1;
            Paper.book().write("photo_bg", t1PhotoBg);
            // 更新widget
            Intent updateIntent = new Intent("android.appwidget.action.APPWIDGET_PHOTO_UPDATE");
            // Restricting the broadcast to this package means only this app's receivers get the
            // photo update action.
            updateIntent.setPackage(getPackageName());
            // 发送广播给widget
            sendBroadcast(updateIntent);
            Toast.makeText(mContext, "保存成功，请返回桌面添加组件", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 相册选取图片的保存位置
     **/
    private Uri mUri;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is shown in iv_widget_photo, using the same file as mUri. Both flags are set
        // only once a picked picture is stored, not when the user backs out of the picker.
        if (InputPhotoUtil.OnInputPhotoResult(requestCode, data, this, mContext, mUri, iv_widget_photo)) {
            flagPhoto = true;
            t1PhotoBg.isCustom = true;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
