// Stand-in for the common module's feedback screen (com.brarefen.common.baseUi), whose feedback
// goes to the app maker's server, which is not part of this project. A plain screen.
package com.brarefen.common.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class FeedbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText("意见反馈");
        setContentView(textView);
    }
}
