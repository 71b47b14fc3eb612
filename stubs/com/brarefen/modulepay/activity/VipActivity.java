// Stand-in for the billing module's membership screen (com.brarefen.modulepay), a paid service of
// the app's maker that is not part of this project. A plain screen on activity_vip: it takes no
// payment and never makes anyone VIP.
package com.brarefen.modulepay.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.brarefen.modulepay.R;
import com.brarefen.modulepay.databinding.ActivityVipBinding;

public class VipActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityVipBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_vip);
        binding.ivBack.setOnClickListener(v -> finish());
    }
}
