/*
 * Test screen that loads a bundled HTML page into a WebView. Its two buttons round-trip a Status
 * through the MmkvStore key "test": save writes it through SaveClickListener, and get reads it
 * back with getObject and shows its message.
 */
package com.prilanor.android;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.MmkvStore;
import com.lorlavel.android.R;
import com.prilanor.android.ibase.bean.Status;

public final class WebActivity extends AppCompatActivity {
    public TextView mTvContent;
    public Button mSave;
    public Button mGet;

    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        setContentView(R.layout.activity_web);
        WebView webTest = (WebView) findViewById(R.id.webTest);
        webTest.loadUrl("file:///android_asset/router_web.html");
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mSave = (Button) findViewById(R.id.btn_save);
        mGet = (Button) findViewById(R.id.btn_get);

        mSave.setOnClickListener(SaveClickListener.INSTANCE);
        mGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Status status = MmkvStore.getObject("test", Status.class);
                // When getObject yields null, setText receives null, which TextView shows as empty
                // text.
                mTvContent.setText(status != null ? status.getMsg() : null);

            }
        });

    }
}
