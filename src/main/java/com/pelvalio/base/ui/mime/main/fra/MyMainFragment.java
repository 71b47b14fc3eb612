/*
 * Builds the profile tab. It has a personalized-ad switch whose state is stored in shared
 * preferences and reported as an event, a login card and a VIP row that appear only when VIP is
 * offered, and rows that open the agreement, privacy, about and feedback screens. initView
 * restores the switch and hides rows, onResume refreshes the nickname and reports the tab view,
 * and clicks reach onClickCallback through the data-binding click listener.
 */
package com.pelvalio.base.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.brarefen.basecore.EventStatConstant;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.modulepay.activity.VipActivity;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.viterbibi.module_user.activity.login.LoginActivity;
import com.viterbibi.module_user.activity.userinfo.UserInfoActivity;
import com.viterbibi.module_user.entity.UserInfoEntity;
import com.viterbibi.module_user.utils.UserInfoUtils;
import com.pelvalio.base.R;
import com.pelvalio.base.common.App;
import com.pelvalio.base.databinding.FraMainMyBinding;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    /**
     * Preference key for the personalized-ad switch.
     */
    private String gxhAd = "gxhAd";

    @Override
    public void initView() {
        //华为渠道隐藏个性化推荐开关
        if (App.viterbi_app_channel.equals("huawei")) {
            // This row is hidden for one channel only; the stored value is still read and reported
            // below.
            binding.llGxh.setVisibility(View.GONE);
        }
        boolean checked = SharedPreferencesUtil.getBoolean(getActivity(), gxhAd);
        // The restored value is set before the listener is attached, so restoring it does not
        // write the preference back; the event is reported once explicitly instead.
        binding.stGxh.setChecked(checked);
        VTBEventMgr.getInstance().statEventPersonalType(getActivity(), checked);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle stores and reports the new state together.
                SharedPreferencesUtil.putBoolean(getActivity(), gxhAd, isChecked);
                VTBEventMgr.getInstance().statEventPersonalType(getActivity(), isChecked);
            }
        });
        // When VIP is not offered, the VIP row and the login card are both hidden, and onResume
        // skips the nickname refresh to match.
        if (!VTBUserVipUtil.needShowVip()) {
            binding.llVip.setVisibility(View.GONE);
            binding.clLogin.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a login or a nickname change made in another screen shows up
        // when the user comes back.
        if (VTBUserVipUtil.needShowVip())
            showUserInfo(null);
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB4);
    }

    /**
     * Uses the given entity when it is not null and otherwise the stored one; with neither, the
     * card shows the login/register prompt instead of a nickname. onResume always passes null, so
     * in practice the stored user is read.
     */
    private void showUserInfo(UserInfoEntity userInfoEntity1) {
        UserInfoEntity userInfoEntity = userInfoEntity1;
        if (userInfoEntity == null) {
            userInfoEntity = UserInfoUtils.getInstance().getUserInfoEntity();
        }
        if (userInfoEntity != null) {
            String nickName = userInfoEntity.getUserInfo().getNickname();
            binding.tvNickName.setText(nickName);

        } else {
            binding.tvNickName.setText("登陆/注册");
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void onClickCallback(View view) {
        Intent intent;
        int id = view.getId();
        // Whether a user entity is stored decides the target: with none, the login screen opens;
        // otherwise the user info screen opens.
        if (id == R.id.clLogin) {
            if (UserInfoUtils.getInstance().getUserInfoEntity() == null) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            } else {
                startActivity(new Intent(getActivity(), UserInfoActivity.class));
            }
        } else if (id == R.id.ll_vip) {
            startActivity(new Intent(getActivity(), VipActivity.class));
        } else {
            //用户协议
            if (id == R.id.ll_mine_tiaokuan) {
                // Both legal screens get a type name from the PRIVACY enum plus display names;
                // only the privacy screen also gets the channel and App.APP_PRIVACY.
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示范软件工作室");
                intent.putExtra("replayAppName", "图凌图库");
                startActivity(intent);

                //隐私条款
            } else if (id == R.id.ll_mine_yinsi) {
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示范软件工作室");
                intent.putExtra("replayAppName", "图凌图库");
                intent.putExtra("channelType", App.viterbi_app_channel);
                intent.putExtra("app_privacy", App.APP_PRIVACY);
                startActivity(intent);

                //关于我们
            } else if (id == R.id.ll_mine_about_us) {
                skipAct(AboutActivity.class);

                //反馈
            } else if (id == R.id.ll_mine_message) {
                // Any other clicked id does nothing.
                skipAct(FeedbackActivity.class);

            }

        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

}
