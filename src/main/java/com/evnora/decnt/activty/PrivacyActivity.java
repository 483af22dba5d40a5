package com.evnora.decnt.activty;

import android.app.Activity;
import android.content.Intent;

import com.evnora.reight.R;

/**
 * The user agreement (type 1) or the privacy policy (type 0), shown as a titled text.
 */
public class PrivacyActivity extends ZixunDetailActivity {

    public static void start(Activity activity, int type) {
        boolean agreement = type == 1;
        activity.startActivity(new Intent(activity, PrivacyActivity.class)
                .putExtra("title", agreement ? "用户协议" : "隐私政策")
                .putExtra("content", activity.getString(agreement ? R.string.agreement : R.string.privacy)));
    }
}
