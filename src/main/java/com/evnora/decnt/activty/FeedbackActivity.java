/*
 * Takes a feedback text and refuses it with a toast when it is blank after trimming. Otherwise it
 * saves the text under "content" in the private "feedback" preferences, thanks the user and closes
 * the screen.
 */
package com.evnora.decnt.activty;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evnora.decnt.ViewIds;
import com.evnora.reight.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Keeps the user's feedback on the device; an empty text is refused.
 */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ((QMUITopBarLayout) findViewById(ViewIds.topBar)).setTitle("意见反馈");
        EditText input = findViewById(R.id.input);
        findViewById(R.id.submit).setOnClickListener(view -> {
            // Trimming makes text of only spaces count as empty, so nothing is saved and the
            // screen stays open.
            String text = input.getText().toString().trim();
            if (text.isEmpty()) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            // Each submit overwrites the same key, so only the latest feedback is kept; apply()
            // writes in the background.
            getSharedPreferences("feedback", MODE_PRIVATE).edit().putString("content", text).apply();
            Toast.makeText(this, "感谢您的反馈", Toast.LENGTH_SHORT).show();
            finish();
        });
    }
}
