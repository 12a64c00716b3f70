/*
 * Shared stateless click handler that serializes a Status with code 1000 and a message to JSON
 * through Gson and saves it under the MmkvStore key "test", overwriting any earlier value.
 * WebActivity's get button reads it back.
 */
package com.prilanor.android;

import android.view.View;

import app.util.MmkvStore;
import com.google.gson.Gson;
import com.prilanor.android.ibase.bean.Status;

public final class SaveClickListener implements View.OnClickListener {
    public static final SaveClickListener INSTANCE = new SaveClickListener();

    @Override
    public final void onClick(View view) {
        Status st = new Status();
        st.setCode(1000);
        st.setMsg("测试对象");
        Gson gson = new Gson();
        String json = gson.toJson(st);
        MmkvStore.putString("test", json);
    }
}
