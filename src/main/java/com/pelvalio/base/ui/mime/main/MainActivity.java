/*
 * Hosts the app's four main pages in a ViewPager2 and keeps a row of four radio buttons in step
 * with the pager in both directions. initView builds the pages and the buttons as two parallel
 * lists, so a page index also picks its button. A swipe checks the matching button, and checking a
 * button moves the pager. bindEvent then runs a membership refresh that depends on a stored flag,
 * and users who are not VIP get a startup event reported through VTBEventMgr.
 */
package com.pelvalio.base.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.modulenet.listener.TokenErrorBackListener;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.viterbibi.module_user.entity.UserInfoEntity;
import com.viterbibi.module_user.model.RequestInfoModel;
import com.viterbibi.module_user.utils.UserInfoUtils;
import com.pelvalio.base.R;
import com.pelvalio.base.databinding.ActivityMainBinding;
import com.pelvalio.base.ui.adapter.MainPager2Adapter;
import com.pelvalio.base.ui.mime.main.fra.MyMainFragment;
import com.pelvalio.base.ui.mime.main.fra.OneMainFragment;
import com.pelvalio.base.ui.mime.main.fra.ThreeMainFragment;
import com.pelvalio.base.ui.mime.main.fra.TwoMainFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：主页面
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.Presenter> implements MainContract.View {
    private ThreeMainFragment threeFra;
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private MyMainFragment myFra;

    /**
     * Kept in page order, so index i is the button for page i; onPageSelected relies on this and
     * calls get(position) with no bounds check.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    /**
     * Pages are added in the order three, one, two, my, so page 0 is ThreeMainFragment and page 1
     * is OneMainFragment.
     */
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        threeFra = ThreeMainFragment.newInstance();
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        // The add order fixes the page indices: rbOne, which is first in radiobuttons, maps to
        // page 0, and page 0 holds threeFra.
        mFragmentList.add(threeFra);
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(myFra);
        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);
        MainPager2Adapter adapter = new MainPager2Adapter(mContext, mFragmentList);
        // There are four pages, so a limit of 4 keeps every other page created while one is shown,
        // and switching tabs does not rebuild fragments.
        binding.mainPage.setOffscreenPageLimit(4);   //设置预加载的页数
        binding.mainPage.setAdapter(adapter);   //适配器
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton button = radiobuttons.get(position);
                // The listener is detached while the button is checked, so setChecked does not
                // fire onCheckedChanged and call setCurrentItem again for the page just selected;
                // it is reattached right after.
                button.setOnCheckedChangeListener(null);
                button.setChecked(true);
                button.setOnCheckedChangeListener(onCheckedChangeListener);
            }

        });
        // All four buttons share one listener, which tells them apart by view id.
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
        if (!VTBUserVipUtil.isVip()) {
            VTBEventMgr.getInstance().statEventFirst(this);
        }
    }

    /**
     * Reacts only when a button becomes checked and ignores the uncheck events. Each id maps to a
     * fixed page index; for example, rb_three selects page 2, which holds twoFra.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            if (isChecked) {
                switch (buttonView.getId()) {

                    case R.id.rb_one:

                        binding.mainPage.setCurrentItem(0);
                        break;

                    case R.id.rb_two:

                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                    // An unknown id leaves the current page unchanged.
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Runs only when the stored VIP_PAY flag is 1 and a user entity is stored, and then refetches
     * that user's info with the stored token. A missing flag reads as 0 and skips the check. Only
     * onSuccess resets the flag to 0, so after a token error or a failure the flag stays 1 and the
     * request is sent again the next time this runs.
     */
    private void checkVipStatus() {
        int vipPay = SharedPreferencesUtil.getInt(this, "VIP_PAY", 0);
        UserInfoEntity userInfoEntity = UserInfoUtils.getInstance().getUserInfoEntity();
        if (vipPay == 1 && userInfoEntity != null) {
            RequestInfoModel.getUserInfo(this, userInfoEntity.getToken(), new TokenErrorBackListener<UserInfoEntity>() {
                @Override
                public void onHandlerStart() {
                }

                @Override
                public void onSuccess(UserInfoEntity data) {
                    SharedPreferencesUtil.putInt(MainActivity.this, "VIP_PAY", 0);
                }

                @Override
                public void tokenError(int code, String msg) {
                }

                @Override
                public void onFailed(String desc) {

                }
            });
        }
    }

    @Override
    public void bindEvent() {
        // The VIP check runs when events are bound, after initView has built the pages.
        checkVipStatus();
    }

    @Override
    public void networkstateChange(boolean isConnected) {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void hideLoading() {
        // Delegates to the base class's loading dialog.
        hideLoadingDialog();
    }

}
