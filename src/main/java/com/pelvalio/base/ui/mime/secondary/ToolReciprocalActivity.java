/*
 * Edits the settings of one home-screen widget, either a countdown or an anniversary, chosen by
 * the "widget_type" intent extra. initView finds the views and calls initWidget, which reads the
 * stored entity from Paper under "reciprocal" or "souvenir", fills the preview (title, day count,
 * date, background, text colour) and builds the colour strip. Colour taps, the date dialog and the
 * photo result change only the in-memory entity and the preview. Only saveReciprocalWidget writes
 * the entity back and sends an update broadcast limited to this package. Every step branches on
 * the static type field, so initView must have set it before any callback runs.
 */
package com.pelvalio.base.ui.mime.secondary;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.CloseUtils;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.pelvalio.base.R;
import com.pelvalio.base.databinding.ActivityToolReciprocalBinding;
import com.pelvalio.base.entitys.T2Reciprocal;
import com.pelvalio.base.entitys.T3Souvenir;
import com.pelvalio.base.ui.adapter.IconColorAdapter;
import com.pelvalio.base.ui.mime.presenter.ReciprocalActivityContract;
import com.pelvalio.base.utils.InputPhotoUtil;
import com.pelvalio.base.widget.view.page.BasePresenter;

import io.paperdb.Paper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Also serves as the contract's View, but those callbacks at the end have empty bodies, so all
 * state lives in the fields below.
 */
public class ToolReciprocalActivity extends BaseActivity<ActivityToolReciprocalBinding, BasePresenter> implements ReciprocalActivityContract.View{
    private TextView tv_reciprocal_title,tv_reciprocal_count,tv_body_title,textViewTitle,
            tv_body_bottom3;
    private EditText et_body_bottom1,et_body_bottom2;
    private ImageView iv_reciprocal_bg,iv_title_top_left;
    private RelativeLayout rl_reciprocal_bg;
    /**
     * Fixed files that hold each type's custom background: 2 for the countdown, 3 for the
     * anniversary. Their Uris are handed to InputPhotoUtil as the target of a picked photo.
     */
    private File mFile2,mFile3;
    private Uri mUri2,mUri3;
    private ConstraintLayout constraintLayout2,constraintLayout3;
    /**
     * Every branch in this class compares type against these two values; any other value falls
     * through every switch case and if branch.
     */
    private final int TYPE_RECIPROCAL = 1;
    private final int TYPE_SOUVENIR = 2;
    private Button bt_save;
    /**
     * Static, so it is shared by all instances and outlives any one of them; initView overwrites
     * it from the intent each time. A negative value means the extra was missing.
     */
    private static int type = -1;//1：倒数日，2：纪念日，小于0：加载失败,finish();
    private List<Integer> listIcon;
    /**
     * Only the entity that matches type is loaded in initWidget; the other one stays null for the
     * life of the activity.
     */
    private T2Reciprocal t2Reciprocal;
    private T3Souvenir t3Souvenir;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_tool_reciprocal);
    }

    @Override
    public void initView() {
        // The add-photo button lives in an included layout, so it is reached through the binding
        // instead of findViewById.
        binding.include6.ivPhotoAddBottom.setOnClickListener(this);

        iv_title_top_left = findViewById(R.id.iv_title_top_left);
        iv_title_top_left.setOnClickListener(this);

        tv_body_title = findViewById(R.id.tv_body_title);

        iv_reciprocal_bg = findViewById(R.id.iv_reciprocal_bg);

        bt_save = findViewById(R.id.bt_save);
        bt_save.setOnClickListener(this);

        textViewTitle = findViewById(R.id.tv_title_top);
        textViewTitle.setText("");

        constraintLayout2 = findViewById(R.id.cl_tool_bottom2);
        constraintLayout3 = findViewById(R.id.cl_tool_bottom3);

        constraintLayout2.setVisibility(View.VISIBLE);
        constraintLayout3.setVisibility(View.VISIBLE);

        // This must run before initWidget and before any click, because all later logic reads
        // type.
        type = getIntent().getIntExtra("widget_type",-1);

        tv_reciprocal_title = findViewById(R.id.tv_reciprocal_title);
        tv_reciprocal_count = findViewById(R.id.tv_reciprocal_count);
        rl_reciprocal_bg = findViewById(R.id.rl_reciprocal_bg);

        et_body_bottom1 = findViewById(R.id.et_body_bottom1);
        et_body_bottom2 = findViewById(R.id.et_body_bottom2);
        tv_body_bottom3 = findViewById(R.id.tv_body_bottom3);
        tv_body_bottom3.setOnClickListener(this);
        // initWidget writes into the views looked up above, so this call has to stay after those
        // findViewById calls.
        initWidget(type);

        et_body_bottom2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 回车键抬起时用输入内容更新标题，返回false，不拦截事件
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        tv_reciprocal_title.setText(et_body_bottom2.getText());
                        return false;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        });

        // These are the same paths that initWidget reads back when a stored photo Uri is present,
        // so a change here must be matched there.
        if (mFile2 == null)
            mFile2 = new File("/sdcard/Photo2.jpeg");
        mUri2 = Uri.fromFile(mFile2);

        if (mFile3 == null)
            mFile3 = new File("/sdcard/Photo3.jpeg");
        mUri3 = Uri.fromFile(mFile3);

        // Non-VIP users are reported to the event manager when the screen opens.
        if (!VTBUserVipUtil.isVip()) {
            VTBEventMgr.getInstance().statEventActivity(this);
        }
    }

    /**
     * Fills the preview from the stored entity for the given type, using fixed placeholder text
     * and images wherever a field is unset, then builds the colour strip.
     */
    public void initWidget(int type) {
        // After finish() the method keeps going; a negative type matches no case, so only iniRv
        // runs.
        if (type<0){
            Toast.makeText(this,"加载失败，请稍后重试！",Toast.LENGTH_SHORT).show();
            finish();
        }
        FileInputStream fis = null;
        Bitmap bitmap;

        switch (type){
            case TYPE_RECIPROCAL://倒数日
                // The read falls back to a new instance when the key is absent, so a first launch
                // gets a fresh entity rather than null.
                t2Reciprocal = Paper.book().read("reciprocal",new T2Reciprocal());
                if (t2Reciprocal !=null){
                    if (t2Reciprocal.title!=null){
                        tv_reciprocal_title.setText(t2Reciprocal.title);
                        et_body_bottom2.setHint(t2Reciprocal.title);
                    }else {
                        tv_reciprocal_title.setText("距离生日还有");
                        et_body_bottom2.setHint("距离生日还有");
                    }

                    // showTime clamps the stored day to 0 or more, so a negative value here means
                    // no date has been picked and saved yet, and a placeholder count is shown.
                    if (t2Reciprocal.day>=0){
                        tv_reciprocal_count.setText(t2Reciprocal.day+"天");
                    }else {
                        tv_reciprocal_count.setText("60天");
                    }

                    if (t2Reciprocal.time!=null){
                        tv_body_bottom3.setText(t2Reciprocal.time);
                    }else {
                        tv_body_bottom3.setText("2020.12.12");
                    }

                    // A non-null photoUri2 only signals that a custom image was stored; the bitmap
                    // itself is read from the fixed file path, not through the Uri.
                    if (t2Reciprocal.photoUri2 != null) {
                        try {
                            fis = new FileInputStream("/sdcard/Photo2.jpeg");
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        bitmap = BitmapFactory.decodeStream(fis);
                        CloseUtils.closeIO(fis);
                        // A missing or unreadable file keeps the built-in background.
                        if (bitmap != null) {
                            iv_reciprocal_bg.setImageBitmap(bitmap);
                        } else {
                            iv_reciprocal_bg.setImageResource(R.mipmap.iv_birthday);
                        }
                    } else {
                        iv_reciprocal_bg.setImageResource(R.mipmap.iv_birthday);
                    }
                    // color is an index into colorData, the same index mOnClick stores when a
                    // swatch is tapped.
                    tv_reciprocal_title.setTextColor(mContext.getColor(colorData[t2Reciprocal.color]));
                    tv_reciprocal_count.setTextColor(mContext.getColor(colorData[t2Reciprocal.color]));
                }
                // The header and the first hint are set for the type whether or not the entity
                // loaded.
                tv_body_title.setText("倒数日");
                et_body_bottom1.setHint("生日倒计时");
                break;
            case TYPE_SOUVENIR://纪念日
                t3Souvenir = Paper.book().read("souvenir",new T3Souvenir());
                if (t3Souvenir!=null){
                    if (t3Souvenir.title!=null){
                        tv_reciprocal_title.setText(t3Souvenir.title);
                        et_body_bottom2.setHint(t3Souvenir.title);
                    }else {
                        tv_reciprocal_title.setText("我们在一起");
                        et_body_bottom2.setHint("我们在一起");
                    }

                    if (t3Souvenir.day>=0){
                        tv_reciprocal_count.setText(t3Souvenir.day+"天");
                    }else {
                        tv_reciprocal_count.setText("324天");
                    }

                    if (t3Souvenir.time!=null){
                        tv_body_bottom3.setText(t3Souvenir.time);
                    }else {
                        tv_body_bottom3.setText("2020.12.12");
                    }

                    // Same flow as the countdown case, but for the anniversary file and its own
                    // default image.
                    if (t3Souvenir.photoUri3 != null) {
                        try {
                            fis = new FileInputStream("/sdcard/Photo3.jpeg");
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        bitmap = BitmapFactory.decodeStream(fis);
                        CloseUtils.closeIO(fis);
                        // A missing or unreadable file keeps the built-in background.
                        if (bitmap != null) {
                            iv_reciprocal_bg.setImageBitmap(bitmap);
                        } else {
                            iv_reciprocal_bg.setImageResource(R.mipmap.iv_memorial_xh);
                        }
                    } else {
                        iv_reciprocal_bg.setImageResource(R.mipmap.iv_memorial_xh);
                    }

                    tv_reciprocal_title.setTextColor(mContext.getColor(colorData[t3Souvenir.color]));
                    tv_reciprocal_count.setTextColor(mContext.getColor(colorData[t3Souvenir.color]));
                }
                tv_body_title.setText("纪念日");
                et_body_bottom1.setHint("恋爱纪念日");
                break;
        }

        // The colour strip is built for any type, including a failed load.
        iniRv();
    }

    /**
     * Swatch images shown in the strip. A tap at position p selects colorData[p], so tapping the
     * third swatch (position 2) applies colorData[2].
     */
    int[] iconData1 = {
            R.mipmap.iv_color1, R.mipmap.iv_color2, R.mipmap.iv_color3
            , R.mipmap.iv_color4, R.mipmap.iv_color5, R.mipmap.iv_color6
            , R.mipmap.iv_color7, R.mipmap.iv_color8, R.mipmap.iv_color9
    };
    /**
     * Text colours indexed by the swatch position from mOnClick and by the stored color field in
     * initWidget.
     */
    int[] colorData =new int[]{
            R.color.colorBlacke4e,
            R.color.color5b5,
            R.color.color141,
            R.color.color1e6,
            R.color.color6d6,
            R.color.colord55,
            R.color.color20d,
            R.color.colorb45,
            R.color.color556,
            R.color.color6cf
    };
    /**
     * Builds a fresh list of swatch images from iconData1 each time it is called and attaches it
     * to the colour RecyclerView.
     */
    public void iniRv() {
        RecyclerView rv = findViewById(R.id.rv_include_color);
        listIcon = new ArrayList<>();
        for (int i = 0; i < iconData1.length; i++) {
            listIcon.add(iconData1[i]);
        }
        //为RecyclerView设置Adapter
        IconColorAdapter colorAdapter = new IconColorAdapter(listIcon,mContext);
        colorAdapter.setDpiOnClickListener(mOnClick);
        // One row laid out horizontally gives a single scrollable strip of swatches.
        rv.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));//第一个数代表列数或行数，另一个代表方向
        rv.setAdapter(colorAdapter);
    }

    /**
     * Applies the tapped colour to the preview at once and records its index on the current
     * entity; the choice is stored only when saveReciprocalWidget runs.
     */
    IconColorAdapter.OnClick mOnClick = new IconColorAdapter.OnClick() {
        @Override
        public void onClickLiner(int position) {

            tv_reciprocal_title.setTextColor(mContext.getColor(colorData[position]));
            tv_reciprocal_count.setTextColor(mContext.getColor(colorData[position]));
            Toast.makeText(mContext, "修改成功!", Toast.LENGTH_SHORT).show();
            if (type == TYPE_RECIPROCAL) {
                t2Reciprocal.color = position;
            } else if (type == TYPE_SOUVENIR) {
                t3Souvenir.color = position;
            }
        }
    };

    @Override
    public void bindEvent() {
        // Clicks dispatched through the binding go to onClickCallback, the single place where view
        // ids are routed.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.bt_save:
                //保存小部件显示
                if (VTBUserVipUtil.needShowVip()){
                    if (VTBUserVipUtil.userIsVipLevel(this)){
                        saveReciprocalWidget();
                    }
                }else {
                    VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
                        @Override
                        public void eventFinish() {
                            saveReciprocalWidget();
                        }
                    });
                }
                break;
            case R.id.iv_photo_add_bottom:
                // The picked image comes back through onActivityResult, which stores it in the
                // current type's file.
                InputPhotoUtil.inputPhotoBackground(getBaseContext(),this);
                break;
            case R.id.iv_title_top_left:
                finish();
                break;
            case R.id.tv_body_bottom3:
                showTime(mContext);
                break;
            default:
                break;
        }
    }

    /**
     * Copies the edited title and date onto the current entity, stores it in Paper under its key
     * and broadcasts an update, so the preview and the stored value match after a save.
     */
    private void saveReciprocalWidget() {
        if (type == TYPE_RECIPROCAL) {
            // The Uri is set in initView; if it is still null, setup has not finished and the save
            // is refused.
            if (mUri2 == null) {
                Toast.makeText(mContext, "设置中请稍后保存", Toast.LENGTH_SHORT).show();
                return;
            }
            if (t2Reciprocal ==null){
                Toast.makeText(mContext,"保存失败,请稍后重试",Toast.LENGTH_SHORT).show();
                return;
            }
            // The title comes from the edit text as typed; left empty, the shown title (the hint)
            // is kept. The hint shown on the next launch then comes from this stored value.
            t2Reciprocal.title = et_body_bottom2.getText().length() > 0 ? et_body_bottom2.getText().toString() : et_body_bottom2.getHint().toString();
            t2Reciprocal.time = tv_body_bottom3.getText().toString();
            Paper.book().write("reciprocal", t2Reciprocal);
            tv_reciprocal_title.setText(t2Reciprocal.title);
            et_body_bottom2.setHint(t2Reciprocal.title);
            // The action names differ per type, so only receivers for that widget kind respond.
            // setPackage limits delivery to this app.
            Intent intent = new Intent("android.appwidget.action.APPWIDGET_RECIPROCAL_UPDATE");
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
        } else if (type == TYPE_SOUVENIR) {
            if (mUri3 == null) {
                Toast.makeText(mContext, "设置中请稍后保存", Toast.LENGTH_SHORT).show();
                return;
            }
            if (t3Souvenir ==null){
                Toast.makeText(mContext,"保存失败,请稍后重试",Toast.LENGTH_SHORT).show();
                return;
            }
            t3Souvenir.title = et_body_bottom2.getText().length() > 0 ? et_body_bottom2.getText().toString() : et_body_bottom2.getHint().toString();
            t3Souvenir.time = tv_body_bottom3.getText().toString();
            Paper.book().write("souvenir", t3Souvenir);
            tv_reciprocal_title.setText(t3Souvenir.title);
            et_body_bottom2.setHint(t3Souvenir.title);
            Intent intent = new Intent("android.appwidget.action.APPWIDGET_SOUVENIR_UPDATE");
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
        }
        // Shown after either branch completes; the early returns above skip it.
        Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * The photo result goes to the Uri for the current type. Every type other than the countdown
     * uses the souvenir file. Once a picture is stored there, the fixed-file Uri is kept on the
     * entity so that, after a save, the next initWidget knows a custom background exists.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //按小部件类型处理选择的背景图片
        if (type == TYPE_RECIPROCAL) {
            // The entity's Uri is recorded only when the helper reports success, so a cancelled
            // pick leaves the old background setting in place.
            if (InputPhotoUtil.OnInputPhotoResult(requestCode, data, ToolReciprocalActivity.this, mContext, mUri2, iv_reciprocal_bg)) {
                t2Reciprocal.photoUri2 = mUri2;
            }
        } else {
            if (InputPhotoUtil.OnInputPhotoResult(requestCode, data, ToolReciprocalActivity.this, mContext, mUri3, iv_reciprocal_bg)) {
                t3Souvenir.photoUri3 = mUri3;
            }
        }
        // The base class gets the result after the type-specific handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

//选择时间
    public void showTime(Context mContext) {
        // Created fresh on each call and captured by the confirm listener, so each dialog builds
        // its own date text.
        final StringBuffer sb = new StringBuffer();
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = View.inflate(mContext, R.layout.dialog_time, null);
        final DatePicker datePicker = view.findViewById(R.id.date_picker);
        final TimePicker timePicker = view.findViewById(R.id.time_picker);
        builder.setView(view);

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());

        // The picker starts on today's date. No change listener is attached; the values are read
        // only on confirm.
        datePicker.init(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH), null);

        timePicker.setIs24HourView(true);
        // The hour starts at the current hour and the minute is preset to 12.
        timePicker.setCurrentHour(cal.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(12);


        builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                StringBuilder hour = new StringBuilder(timePicker.getCurrentHour().toString());
                StringBuilder minute = new StringBuilder(timePicker.getCurrentMinute().toString());

                if (timePicker.getCurrentHour() >= 0 && timePicker.getCurrentHour() <= 9) {
                    hour = new StringBuilder("0" + timePicker.getCurrentHour());
                }
                if (timePicker.getCurrentMinute() >= 0 && timePicker.getCurrentMinute() <= 9) {
                    minute = new StringBuilder("0" + timePicker.getCurrentMinute());
                }

                // getMonth is zero-based, hence the +1. %02d pads, so month index 2 and day 7
                // become 03 and 07, joined to the year with dots.
                sb.append(String.format("%d.%02d.%02d", datePicker.getYear(),
                        datePicker.getMonth() + 1,
                        datePicker.getDayOfMonth()));

                // clear() then set(y, m, d) leaves hour, minute, second and millisecond at zero,
                // so picked is local midnight of the chosen day.
                Calendar cal = Calendar.getInstance();
                cal.clear();
                cal.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                //去除时，分，秒精度。定位到天

                Date picked = new Date(cal.getTimeInMillis());
                Calendar now = Calendar.getInstance();
                // The same Calendar is cleared again and reused to build today's local midnight
                // from the current date.
                cal.clear();
                cal.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                Date today = new Date(cal.getTimeInMillis());
                Log.d("timeTime", "onClick: " + picked + "\t" + today);
                // Both ends are local midnight, so the difference is whole calendar days from
                // today: tomorrow is 1 day. Rounding counts a day across a clock change (23 or
                // 25 hours) as one.
                long diff = picked.getTime() - today.getTime();

                if (type == TYPE_RECIPROCAL) {
                    // Picking three days ahead gives a diff of 259,200,000 ms, which becomes 3.0
                    // days and rounds to 3. Any past date gives a negative value, which is clamped
                    // to 0.
                    t2Reciprocal.day = (int) Math.round(diff / 1000.0 / 60 / 60 / 24);
                    if (t2Reciprocal.day < 0) {
                        //已过去的日期按0天显示
                        t2Reciprocal.day = 0;
                    }
                    tv_reciprocal_count.setText(t2Reciprocal.day+"天");
                } else {
                    // 纪念日 counts the days since the picked date.
                    t3Souvenir.day = (int) Math.round(-diff / 1000.0 / 60 / 60 / 24);
                    if (t3Souvenir.day < 0) {
                        //未到的日期按0天显示
                        t3Souvenir.day = 0;
                    }
                    tv_reciprocal_count.setText(t3Souvenir.day+"天");
                }

                // This text becomes the entity's time field when saveReciprocalWidget runs.
                tv_body_bottom3.setText(sb.toString());
                // Closing the dialog from the confirm listener dismisses it once the values have
                // been applied.
                dialog.cancel();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * This and the contract callbacks below have empty bodies, and nothing in this activity calls
     * them.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showLoading(CharSequence message) {

    }

    @Override
    public void cancelLoading() {

    }

    @Override
    public void showMessage(CharSequence message) {

    }

    @Override
    public void showData(T2Reciprocal daoshu) {

    }

    @Override
    public void showDateDialog(int year, int month, int day, int hour, int minute) {

    }
}
