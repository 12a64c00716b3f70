/*
 * Screen routed at "/god/goodsActivity" that reads the "nameUser" extra into userName in onCreate
 * and writes it to the debug log on each resume. The layout and view model class are handed to the
 * base MVVM activity. Because onCreate runs before onResume, the first log line already shows the
 * passed name.
 */
package com.prilanor.android.goods;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.goods.ui.viewmodel.GoodsActVm;

import app.base.mvvm.BaseMvvmActivity;
import app.util.DebugConfig;
import app.goods.binding.GoodsBindingBase;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/god/goodsActivity")
public final class GoodsActivity extends BaseMvvmActivity<GoodsBindingBase, GoodsActVm> {

    /**
     * The empty default is kept when the intent has no extras, so the log then reads "name -> ".
     */
    public String userName = "";

    public GoodsActivity() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The message is built on every resume but only logged when DebugConfig.enabled is set.
        String message = "name -> " + userName;
        if (DebugConfig.enabled) {
            android.util.Log.d("ILog", message);
        }
    }

    @Override
    public int getLayoutId() {
        return com.lorlavel.android.R.layout.act_goods;
    }

    @Override
    public Class<GoodsActVm> getViewModelClass() {
        return GoodsActVm.class;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        final Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Bundle.getString with a default returns "" when the key is absent or maps to null,
            // so userName stays non-null.
            String userName = bundle.getString("nameUser", "");
            Intrinsics.checkExpressionValueIsNotNull(userName, "bundle.getString(\"nameUser\",\"\")");
            this.userName = userName;
        }
    }

}
