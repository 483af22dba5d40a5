package com.evnora.decnt.activty;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evnora.decnt.ViewIds;
import com.evnora.reight.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Shows the "title" extra in the top bar and the "content" extra below it.
 */
public class ZixunDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        ((QMUITopBarLayout) findViewById(ViewIds.topBar)).setTitle(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.text)).setText(getIntent().getStringExtra("content"));
    }
}
