/*
 * Counts today's steps from the step detector sensor, lets the user pick a text color and a
 * background photo, and publishes the result to a home screen widget. A T5Motion record read from
 * Paper under the key "motion" is the shared state. initView loads it and resets the count on a
 * new day, the sensor callback increments it, and the color adapter and photo picker change it.
 * saveMotionWidget writes it back and broadcasts an update. The sensor listener registered in
 * onCreate is removed in onDestroy.
 */
package com.pelvalio.base.ui.mime.secondary;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.CloseUtils;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.pelvalio.base.R;
import com.pelvalio.base.databinding.ActivityToolMotionBinding;
import com.pelvalio.base.entitys.T5Motion;
import com.pelvalio.base.ui.adapter.IconColorAdapter;
import com.pelvalio.base.utils.InputPhotoUtil;
import com.pelvalio.base.widget.view.page.BasePresenter;

import io.paperdb.Paper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 运动设置
 */
public class ToolMotionActivity extends BaseActivity<ActivityToolMotionBinding, BasePresenter> implements SensorEventListener {
    private ImageView iv_title_top_left;
    private TextView tv_body_title;
    private TextView tv_motion_count;
    private TextView textViewTitle;
    private Button bt_save;

    /**
     * A single-element array, so the same value serves both checkSelfPermission (index 0) and
     * requestPermissions.
     */
    private static final String[] ACTIVITY_RECOGNITION_PERMISSION = {Manifest.permission.ACTIVITY_RECOGNITION};
    /**
     * Holds count, day, color index and isCustom; it is read and written as a whole under the
     * Paper key "motion".
     */
    private T5Motion t5Motion;
    SensorManager mSensorManager;
    Sensor stepCounter;
    Sensor stepDetector;
    private final String TAG = "TDSSS";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_tool_motion);

        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        // 健康运动权限检测
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(ToolMotionActivity.this, ACTIVITY_RECOGNITION_PERMISSION[0]) != PackageManager.PERMISSION_GRANTED) {
            // ACTIVITY_RECOGNITION is a runtime permission only from Android 10 (Q), so older
            // versions skip the request; 321 must match the code checked in
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, ACTIVITY_RECOGNITION_PERMISSION, 321);
        }

        stepDetector = mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
        if (stepDetector != null) {
            // The rate argument is a sampling hint in microseconds, here one second. Without a
            // detector nothing is registered, and the count on this screen never changes.
            mSensorManager.registerListener(this, stepDetector, 1000000);
        } else {
            Log.e(TAG, "no step Detector sensor found");
        }

    }


    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // Day of month from the current time, for example 14 on the 14th; only this number is
        // compared with the stored day, not month or year.
        int day = Integer.valueOf(new SimpleDateFormat("dd").format(new Date(System.currentTimeMillis())));
        t5Motion = Paper.book().read("motion", new T5Motion());

        // A stored day of 0 is treated as never set, so the count is kept. Otherwise a different
        // day resets it: stored 14 and today 15 gives count 0, while stored 14 and today 14 keeps
        // the count.
        if (t5Motion.day == 0) {
            t5Motion.day = day;

        } else {
            if (t5Motion.day != day) {
                t5Motion.day = day;
                //第二天计数器清零
                t5Motion.count = 0;
            }
        }

        this.iv_title_top_left = this.findViewById(R.id.iv_title_top_left);
        this.bt_save = this.findViewById(R.id.bt_save);
        // Both this button and the back icon route clicks to onClickCallback through the activity
        // as listener.
        bt_save.setOnClickListener(this);

        iv_title_top_left.setOnClickListener(this);

        tv_body_title = this.findViewById(R.id.tv_body_title);
        tv_body_title.setText("运动步数");
        tv_motion_count = findViewById(R.id.tv_motion_count);
        textViewTitle = findViewById(R.id.tv_title_top);

        tv_motion_count.setText("今天走了" + t5Motion.count + "步");
        textViewTitle.setText("");
        // t5Motion.color is an index into colorData, set by mOnClick when a swatch is tapped.
        tv_motion_count.setTextColor(getColor(colorData[t5Motion.color]));

        RecyclerView rv_include_color = findViewById(R.id.rv_include_color);
        listIcon = new ArrayList<>();
        // Copies the swatch drawables into the adapter list; a tapped position comes back through
        // mOnClick.
        for (int i = 0; i < iconData1.length; i++) {
            listIcon.add(iconData1[i]);
        }
        IconColorAdapter iconColorAdapter = new IconColorAdapter(listIcon, mContext);
        iconColorAdapter.setDpiOnClickListener(mOnClick);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        rv_include_color.setLayoutManager(staggeredGridLayoutManager);
        rv_include_color.setAdapter(iconColorAdapter);
        // The fixed file is decoded only when a photo was picked before. A missing file or an
        // undecodable bitmap leaves the layout's default background in place.
        if (t5Motion.isCustom) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream("/sdcard/Photo5.jpeg");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            if (fis != null) {
                Bitmap bitmap = BitmapFactory.decodeStream(fis);
                CloseUtils.closeIO(fis);
                if (bitmap != null) {
                    binding.include3.ivMotionBg.setImageBitmap(bitmap);
                }
            }
        }
        //写真
        mUri = Uri.fromFile(new File("/sdcard/Photo5.jpeg"));
        // The add-photo button starts the picker; its result arrives in onActivityResult, which
        // stores it at mUri.
        binding.include6.ivPhotoAddBottom.setOnClickListener(this);

        // Only non-VIP users trigger statEventActivity when the screen opens.
        if (!VTBUserVipUtil.isVip()) {
            VTBEventMgr.getInstance().statEventActivity(this);
        }

    }

    @Override
    public void bindEvent() {

    }


    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_top_left) {
            //返回
            finish();
        } else if (id == R.id.bt_save) {
            //保存
            //判断是否vip
            if (VTBUserVipUtil.needShowVip()) {
                // When needShowVip is true, saving happens only if userIsVipLevel returns true.
                // Otherwise the save waits for statEventCommon to call eventFinish.
                if (VTBUserVipUtil.userIsVipLevel(this)) {
                    saveMotionWidget();
                }
            } else {
                VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        saveMotionWidget();
                    }
                });
            }
        } else if (id == R.id.iv_photo_add_bottom) {
            //背景采用相册
            InputPhotoUtil.inputPhotoBackground(getBaseContext(), ToolMotionActivity.this);
        }
    }

    public void saveMotionWidget() {
        // Writes the whole record, so count, day, color and isCustom persist together. The
        // broadcast is limited to this package, so only its own receivers get the update action.
        Paper.book().write("motion", t5Motion);
        Intent updateIntent = new Intent("android.appwidget.action.APPWIDGET_MOTION_UPDATE");
        updateIntent.setPackage(getPackageName());
        sendBroadcast(updateIntent);
        Toast.makeText(mContext, "保存成功，请返回桌面添加组件", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        /**
         * 动态权限回调
         */
        if (requestCode == 321) {
            // The dialog appears only on a denial; an empty grantResults array skips it. Because
            // it is not cancelable, the user must either open the app settings (request 123) or
            // leave the screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                new AlertDialog.Builder(ToolMotionActivity.this)
                        .setTitle("健康运动权限")
                        .setMessage("健康运动权限不可用")
                        .setPositiveButton("立即开启", (dialog, which) -> {
                            Intent mIntent = new Intent();
                            mIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri mUri = Uri.fromParts("package", getPackageName(), null);
                            mIntent.setData(mUri);
                            startActivityForResult(mIntent, 123);
                        })
                        .setNegativeButton("取消", (dialog, which) -> {
                            Toast.makeText(getApplicationContext(), "没有获得权限，应用无法运行！", Toast.LENGTH_SHORT).show();
                            finish();
                        })
                        .setCancelable(false) //设置按钮是否可以按返回键取消,false则不可以取消
                        .show();
            }
        }
    }


    int[] iconData1 = {R.mipmap.iv_color1, R.mipmap.iv_color2, R.mipmap.iv_color3, R.mipmap.iv_color4, R.mipmap.iv_color5, R.mipmap.iv_color6, R.mipmap.iv_color7, R.mipmap.iv_color8, R.mipmap.iv_color9};
    int[] colorData = {R.color.colorBlacke4e, R.color.color5b5, R.color.color141, R.color.color1e6, R.color.color6d6, R.color.colord55, R.color.color20d, R.color.colorb45, R.color.color556, R.color.color6cf};
    private List<Integer> listIcon;

    IconColorAdapter.OnClick mOnClick = new IconColorAdapter.OnClick() {

        @Override
        public void onClickLiner(int i) {
            // i is the adapter position, used directly as the colorData index. The change stays in
            // memory until a save writes it.
            tv_motion_count.setTextColor(getColor(colorData[i]));
            Toast.makeText(mContext, "修改成功!", Toast.LENGTH_SHORT).show();
            t5Motion.color = i;
        }
    };

    @Override
    public void onSensorChanged(SensorEvent event) {
        // A step detector event carries 1.0 per step, so only such events add to the count. Every
        // event, counting or not, refreshes the label and calls saveMotionWidget, which persists,
        // broadcasts and shows a toast each time.
        if (event.values[0] == 1.0f) {
            t5Motion.count++;
        }
        Log.i(TAG, "Detected step changes:" + event.values[0]);
        tv_motion_count.setText("今天走了" + t5Motion.count + "步");
        saveMotionWidget();

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this listener from every sensor it was registered for, matching the registration
        // in onCreate.
        mSensorManager.unregisterListener(this);
    }


    /**
     * 相册选取图片的保存位置
     **/
    private Uri mUri;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // mUri is the same fixed file that initView reads. The chosen image is shown on the motion
        // background view. It is marked custom once stored; the flag reaches storage only when a
        // save runs.
        if (InputPhotoUtil.OnInputPhotoResult(requestCode, data, this, mContext, mUri, binding.include3.ivMotionBg)) {
            t5Motion.isCustom = true;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
