package com.brarefen.common.baseUi;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvalio.base.BuildConfig;

/**
 * 关于我们: the app's name and version.
 */
public class AboutActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        root.setPadding(pad, pad, pad, pad);

        TextView name = new TextView(this);
        name.setText(BuildConfig.APP_NAME);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        name.setTextColor(Color.BLACK);
        root.addView(name);

        TextView version = new TextView(this);
        version.setText("版本 " + BuildConfig.VERSION_NAME);
        version.setTextColor(Color.DKGRAY);
        root.addView(version);

        setContentView(root);
    }
}
