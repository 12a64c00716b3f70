/*
 * Shows the installed version name and checks for a newer version. CheckVersionCoroutine runs
 * through the view model, and its result is delivered into vm.apkDownload. initData observes that
 * LiveData and shows either an update prompt, whose tap goes to ApkInstallClickAction, or a
 * message saying the app is up to date. a() sends the download through PermissionAspect together
 * with its storage-permission annotation. startDownLoad then starts ApkDownloadService once per
 * activity instance, guarded by isDownloading. All view lookups go through findCachedViewById,
 * which remembers each view by id.
 */
package com.prilanor.android.mine.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.aop.permission.PermissionAspect;
import app.base.mvvm.MvvmActivity;
import app.util.ToastUtil;
import app.databinding3.ImageLoader;
import app.mine.R;
import app.binding.ViewIds;
import app.mine.account.CheckVersionCoroutine;
import app.mine.setting.ApkInstallClickAction;
import app.mine.setting.ApkInstallInvoker;
import com.prilanor.android.service.ApkDownloadService;
import aop.annotation.RequiresPermission;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.common.bean.ApkDownloadBean;
import com.prilanor.android.mine.ui.viewmodel.AboutAppVM;
import com.prilanor.android.uikit.common.QDActionBar;

import java.lang.annotation.Annotation;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import app.ext.FileUtil;

@SuppressLint("SetTextI18n")
@Route(path = "/aboutPrilanor/index")
public final class AboutAppActivity extends MvvmActivity<AboutAppVM> {
    /**
     * Static, so every instance shares it; a() fills it by reflection on its first call and reuses
     * it afterwards.
     */
    public static Annotation permissionAnnotation;
    /**
     * Built once in the static block and passed to Factory.makeJP on every call to a().
     */
    public static final JoinPoint.StaticPart startDownLoadStaticPart;
    /**
     * Set to true after the service starts and never cleared in this class, so any later request
     * on the same activity only shows the wait toast.
     */
    public boolean isDownloading;
    /**
     * Created on first lookup; keys are view ids boxed to Integer.
     */
    public HashMap viewCache;

    // AspectJ join-point metadata for the permission-checked startDownLoad
    static {
        Factory factory = new Factory("AboutAppActivity.kt", AboutAppActivity.class);
        startDownLoadStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "startDownLoad", "com.prilanor.android.mine.ui.activity.AboutAppActivity",
                        "com.prilanor.android.common.bean.ApkDownloadBean", "it", "", "void"), 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_act_about_app;
    }

    @Override
    public Class<AboutAppVM> getViewModelClass() {
        return AboutAppVM.class;
    }

    @Override
    public String getPageTitle() {
        return "关于轻草提词器";
    }

    @Override
    public QDActionBar createActionBar() {
        return (QDActionBar) findCachedViewById(ViewIds.qdActionBar);
    }


    @Override
    public void initViews2() {
        TextView tvVersion = (TextView) findCachedViewById(ViewIds.tvVersion);
        tvVersion.setText("版本" + ImageLoader.getAppVersionName(this));

        AboutAppVM vm = getViewModel();
        // The result goes into vm.apkDownload, so the version UI is updated in the initData
        // observer rather than here.
        ImageLoader.launchRequest(vm, new CheckVersionCoroutine(null), vm.apkDownload, null, 4, null);
    }


    // Hands the call to PermissionAspect; the body itself is startDownLoad(AboutAppActivity, ApkDownloadBean)
    @RequiresPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public final void a(ApkDownloadBean bean) throws NoSuchMethodException {
        JoinPoint.StaticPart staticPart = startDownLoadStaticPart;
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, bean);
        PermissionAspect aspect = PermissionAspect.aspectOf();
        // The closure receives the activity, the bean and the join point in this order.
        Object[] closureArgs = {this, bean, joinPoint};
        ProceedingJoinPoint proceedingJoinPoint = new ApkInstallInvoker(closureArgs).linkClosureAndJoinPoint(69648);
        Annotation annotation = permissionAnnotation;
        if (annotation == null) {
            // Reflection runs only while the cache is empty; a missing method surfaces as the
            // NoSuchMethodException this method declares.
            annotation = AboutAppActivity.class.getDeclaredMethod("a", ApkDownloadBean.class).getAnnotation(RequiresPermission.class);
            permissionAnnotation = annotation;
        }
        // PermissionAspect decides, using the annotation's permission list, whether and when the
        // wrapped call proceeds.
        aspect.aroundPermission(proceedingJoinPoint, (RequiresPermission) annotation);
    }


    public static final void startDownLoad(AboutAppActivity activity, ApkDownloadBean it) {
        if (activity.isDownloading) {
            ToastUtil.INSTANCE.showToast("后台下载中请稍等...");
        } else {
            // Assumes getUpgrade() is non-null. The download service fetches the APK from the url.
            String downloadUrl = it.getUpgrade().getUrl();
            Intent intent = new Intent(activity, ApkDownloadService.class);
            // The URL is sent as the intent's action string, not as an extra.
            intent.setAction(downloadUrl);
            activity.startService(intent);
            // The flag is set only after startService, so the first call always starts a download.
            activity.isDownloading = true;
        }
    }


    @Override
    public void initData() {
        getViewModel().apkDownload.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                ApkDownloadBean it = (ApkDownloadBean) o;
                // getShow() alone chooses between the update prompt and the up-to-date message.
                if (it.getUpgrade().getShow()) {
                    ImageView imageView = (ImageView) findCachedViewById(ViewIds.ivArrow);
                    imageView.setVisibility(View.VISIBLE);
                    TextView tvVersionTip = (TextView) findCachedViewById(ViewIds.tvVersionTip);
                    String versionName = it.getUpgrade().getVersionName();
                    tvVersionTip.setText("有新版本" + versionName + "，立即更新");

                    TextView tvVersionTip2 = (TextView) findCachedViewById(ViewIds.tvVersionTip);
                    tvVersionTip2.setTextColor(0xFF5657EF);
                    TextView textView = (TextView) findCachedViewById(ViewIds.tvVersionTip);
                    if (textView != null) {
                        // The click handler captures this emission's bean, so a tap acts on the
                        // latest version data.
                        FileUtil.setOnClick(textView, new ApkInstallClickAction(AboutAppActivity.this, it));
                    }
                } else {
                    ImageView imageView = (ImageView) findCachedViewById(ViewIds.ivArrow);
                    imageView.setVisibility(View.GONE);
                    TextView tvVersionTip = (TextView) findCachedViewById(ViewIds.tvVersionTip);
                    tvVersionTip.setText("恭喜！您已是最新版本");

                    TextView tvVersionTip2 = (TextView) findCachedViewById(ViewIds.tvVersionTip);
                    tvVersionTip2.setTextColor(0xFF939393);
                }
            }
        });
    }

    // Caches looked-up views by id
    public View findCachedViewById(int id) {
        // If findViewById returns null for an id, that null is stored, and each later call for
        // that id runs the lookup again.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
