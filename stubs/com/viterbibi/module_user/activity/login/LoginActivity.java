// Stand-in for the sign-in service's login screen (com.viterbibi.module_user), a service of the
// app's maker that is not part of this project. A plain screen: nobody can sign in here.
package com.viterbibi.module_user.activity.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class LoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText("登录/注册");
        setContentView(textView);
    }
}
