/*
 * Builds the about screen on the shared text layout. The top bar gets a fixed title, and the
 * single text view gets the app name, a line break, the version label and the versionName that the
 * package manager reports for the app's own package. A failed lookup is rethrown unchecked, which
 * ends onCreate.
 */
package com.evnora.decnt.activty;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evnora.decnt.ViewIds;
import com.evnora.reight.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * The app's name and the version that its package carries.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        ((QMUITopBarLayout) findViewById(ViewIds.topBar)).setTitle("关于我们");
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ((TextView) findViewById(R.id.text)).setText(getString(R.string.app_name) + "\n版本 " + version);
    }
}
