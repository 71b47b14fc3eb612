// Stand-in for the sign-in service's profile screen (com.viterbibi.module_user), a service of the
// app's maker that is not part of this project. A plain screen showing the held user's nickname.
package com.viterbibi.module_user.activity.userinfo;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.viterbibi.module_user.entity.UserInfoEntity;
import com.viterbibi.module_user.utils.UserInfoUtils;

public class UserInfoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        UserInfoEntity entity = UserInfoUtils.getInstance().getUserInfoEntity();
        textView.setText(entity != null && entity.getUserInfo() != null
                ? entity.getUserInfo().getNickname() : "未登录");
        setContentView(textView);
    }
}
