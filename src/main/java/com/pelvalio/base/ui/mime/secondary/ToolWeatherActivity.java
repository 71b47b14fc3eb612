/*
 * Configures a weather widget: the user picks a text colour and a background picture, and pressing
 * save fetches a web page, cuts a temperature out of it and stores it. initView loads the
 * T6Weather record under the key "weather", and colour clicks and photo results change it in
 * memory. The network result comes back to the main thread through handler, where what 1 shows a
 * failure text and what 2 runs saveWeatherWidget. Only saveWeatherWidget stores the parsed
 * temperature and sends the widget update. The city and temperature previews start from fixed
 * default texts, not from stored values.
 */
package com.pelvalio.base.ui.mime.secondary;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.pelvalio.base.databinding.ActivityToolWeatherBinding;
import com.pelvalio.base.entitys.T6Weather;
import com.pelvalio.base.ui.adapter.IconColorAdapter;
import com.pelvalio.base.utils.InputPhotoUtil;
import com.pelvalio.base.widget.view.page.BasePresenter;

import io.paperdb.Paper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ToolWeatherActivity extends BaseActivity<ActivityToolWeatherBinding, BasePresenter> {
    /**
     * 自定义标题栏上控件
     */
    private TextView textViewTitle;
    private ImageView iv_title_top_left;
    private TextView tv_body_title;
    private Uri mUri;
    private List<Integer> listIcon;
    /**
     * The adapter position of a tapped swatch indexes colorData, and that index is stored in
     * T6Weather.color.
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
    private T6Weather t6Weather;
    private TextView tv_city;
    private TextView tv_temperature;
    /**
     * T6Weather.color holds an index into this array, so initView fails if a stored index falls
     * outside it, and reordering entries recolours records that were already saved.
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
    /**
     * One client per activity, reused for every press of the save button.
     */
    private OkHttpClient okHttpClient = new OkHttpClient();
    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there.
     * OkHttp delivers enqueue callbacks on background threads, and this handler is how their
     * results reach the views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                tv_temperature.setText("请求失败,请检测网络");
            }
            if (msg.what == 2) {
                // saveWeatherWidget sets view text and shows a toast, so it must run on this
                // main-thread path and not inside the OkHttp callback.
                saveWeatherWidget(msg);
            }
        }
    };

    /**
     * Extracts the temperature between the first colon and the first comma after it. Either the
     * ASCII or the full-width form of each is accepted. For example, "x:5°C,y" gives start 1, end
     * 5, and the result "5°C".
     */
    private void saveWeatherWidget(Message msg) {
        // msg.obj is the 88-character slice of the response body cut in onResponse.
        String temperature = msg.obj.toString();
        int startIndex = temperature.indexOf(":");
        if (startIndex < 0) {
            // When no colon is found either, startIndex stays -1 and the text is taken from its
            // first character.
            startIndex = temperature.indexOf("：");
        }
        // The full-width comma is searched for first, and the search starts just after the colon.
        int endIndex = temperature.indexOf("，", startIndex + 1);
        if (endIndex < 0) {
            endIndex = temperature.indexOf(",", startIndex + 1);
            if (endIndex < 0) {
                endIndex = 0;
            }
        }
        // When no comma is found, or the comma is at index 0, the end becomes length-1, which
        // drops the last character. A comma before the colon is skipped.
        if (endIndex <= 0) {
            endIndex = temperature.length() - 1;
        }
        String temperatureFinal = temperature.substring(startIndex + 1, endIndex);
        t6Weather.temperature = temperatureFinal;
        tv_temperature.setText(temperatureFinal);
        // Writes the whole record, so the current colour index and isCustom flag are stored along
        // with the new temperature.
        Paper.book().write("weather", t6Weather);
        Toast.makeText(mContext, "保存成功，请返回桌面添加组件", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent("android.appwidget.action.APPWIDGET_WEATHER_UPDATE");
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_tool_weather);
    }

    @Override
    public void initView() {
        // Paper returns the supplied default when "weather" has never been written, so t6Weather
        // is never null below.
        t6Weather = Paper.book().read("weather", new T6Weather());
        // 自定义标题栏上的控件
        iv_title_top_left = findViewById(R.id.iv_title_top_left);
        bt_save = findViewById(R.id.bt_save);
        bt_save.setOnClickListener(this);
        /**
         * 点击事件和设置style
         */
        iv_title_top_left.setOnClickListener(this);
        /**
         * 设置主体内容标题
         */
        tv_body_title = findViewById(R.id.tv_body_title);
        tv_body_title.setText("天气");

        /**
         * 设置widget默认参数
         */
        tv_city = findViewById(R.id.tv_city);
        // Fixed defaults; a stored temperature is not shown in the preview until a new fetch
        // succeeds.
        tv_city.setText("长沙市");
        tv_temperature = findViewById(R.id.tv_temperature);
        tv_temperature.setText("1°C");
        textViewTitle = findViewById(R.id.tv_title_top);
        textViewTitle.setText("");
        // Both texts use the same stored colour index, matching what a swatch click sets.
        tv_city.setTextColor(getColor(colorData[t6Weather.color]));
        tv_temperature.setTextColor(getColor(colorData[t6Weather.color]));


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
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        recyclerView1.setLayoutManager(staggeredGridLayoutManager);
        recyclerView1.setAdapter(iconColorAdapter);
        /**
         * 设置创建主题widget背景
         */
        if (t6Weather.isCustom) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream("/sdcard/Photo6.jpeg");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            if (fis != null) {
                Bitmap bitmap = BitmapFactory.decodeStream(fis);
                CloseUtils.closeIO(fis);
                if (bitmap != null) {
                    binding.include3.ivBgWeather.setImageBitmap(bitmap);
                }
            }
        }
        /**
         * 选取或拍摄背景图的保存位置
         */
        mUri = Uri.fromFile(new File("/sdcard/Photo6.jpeg"));
        binding.include6.ivPhotoAddBottom.setOnClickListener(this);
        // 判断用户是否是vip
        if (!VTBUserVipUtil.isVip()) {
            //Activity事件统计
            VTBEventMgr.getInstance().statEventActivity(this);
        }
    }

    IconColorAdapter.OnClick mOnClick = new IconColorAdapter.OnClick() {
        @Override
        public void onClickLiner(int position) {
            tv_city.setTextColor(getColor(colorData[position]));
            tv_temperature.setTextColor(getColor(colorData[position]));
            Toast.makeText(mContext, "修改成功!", Toast.LENGTH_SHORT).show();
            t6Weather.color = position;
        }
    };

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_top_left:
                finish();
                break;
            case R.id.bt_save:
                /**
                 * 获取天气的连接
                 */
                String path = System.getProperty("weather.url", "https://tianqi.moji.com/weather/china/hunan/changsha");
                Request.Builder builder = new Request.Builder();
                builder.url(path);
                Request request = builder.build();
                Call call = okHttpClient.newCall(request);
                // One Message per press. OkHttp calls exactly one of onFailure or onResponse, and
                // that callback fills in the message and sends it once.
                Message message = new Message();
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Failure only shows a text in the temperature view; nothing is stored or
                        // broadcast.
                        message.what = 1;
                        message.obj = "请求失败" + e.getMessage();
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        message.what = 2;
                        // Keeps characters 193 through 280 of the body, 88 characters in all. An
                        // error status or a shorter body is reported as a failed request.
                        String body = response.body().string();
                        if (!response.isSuccessful() || body.length() < 281) {
                            message.what = 1;
                        } else {
                            message.obj = body.substring(193, 281);
                        }
                        handler.sendMessage(message);
                    }
                });
                // Runs right away, before any response, so colour and background changes are
                // stored even if the request later fails.
                Paper.book().write("weather", t6Weather);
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
     * 相册、拍照结果回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a stored picture makes the background custom.
        if (InputPhotoUtil.OnInputPhotoResult(requestCode, data, this, mContext, mUri, binding.include3.ivBgWeather)) {
            // Kept in memory until the next write of the record, which happens on save or after a
            // fetch succeeds.
            t6Weather.isCustom = true;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void bindEvent() {

    }
}
