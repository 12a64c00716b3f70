/*
 * Shows a privacy consent dialog that the user cannot dismiss without choosing. Its text links to
 * the user agreement, privacy and SDK pages, each wrapped in an app deep link, with the URLs taken
 * from a stored UrlList or built from the H5 base host. Taps on three text views go through
 * PermissionDialogClickListener to the caller-set PermissionDialogListener. The inflated view is
 * cached and reused, onStart sizes and centers the window, and the weak references taken in
 * onViewCreated are dropped in onDestroy.
 */
package app.permission;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorlavel.android.R;
import com.prilanor.android.common.bean.UrlList;

import app.databinding4.TextBlockBinding;
import d.a.a.a.net.ApiConfig;
import app.util.MmkvStore;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.Arrays;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public final class PermissionDialog extends DialogFragment {

    /**
     * Set in onStart from the shown dialog; it is null before that or when there is no dialog.
     */
    public Window window;
    public TextBlockBinding binding;
    /**
     * Cached root that later onCreateView calls return as it is, so the layout and its listeners
     * are built only once.
     */
    public View rootView;
    public WeakReference<Activity> activityRef;
    public WeakReference<DialogFragment> fragmentRef;
    /**
     * Must be set by the caller; while it is null, taps on the three views do nothing.
     */
    public PermissionDialogListener listener;

    /**
     * Agree and privacy receive the dialog itself, while refuse receives nothing.
     */
    public interface PermissionDialogListener {
        public void onAgree(DialogFragment dialogFragment);

        public void onRefuse();

        public void onPrivacyClick(DialogFragment dialogFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment's normal style, themed with the app's dialog theme.
        this.setStyle(0, R.style.AppCompatDialogFragment);
        // Not cancelable, so back presses and outside taps do not close it; only the handling of a
        // choice can.
        this.setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView != null) {
            return rootView;
        }
        binding = (TextBlockBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_permission_tip, container, false);
        // A UrlList stored under "init_url" wins; only when none exists are the three URLs built
        // from h5Host.
        UrlList urlList = MmkvStore.getObject("init_url", UrlList.class);
        // The h5Host check repeats before each URL; once the first check fills it from storage,
        // the later ones find it set and leave it alone.
        if (urlList == null) {
            // Load the H5 base URL from storage when it is not set yet
            if (ApiConfig.h5Host == null || ApiConfig.h5Host.length() == 0) {
                ApiConfig.h5Host = MmkvStore.getString("baseH5Url", "https://h5.app.example/");
            }
            // The path is appended without a separator, so the base must end in "/": base "B/"
            // gives "B/lorlavel/privacy-agreement".
            String privacy_url = ApiConfig.h5Host + "lorlavel/privacy-agreement";

            if (ApiConfig.h5Host == null || ApiConfig.h5Host.length() == 0) {
                ApiConfig.h5Host = MmkvStore.getString("baseH5Url", "https://h5.app.example/");
            }
            String protocol_url = ApiConfig.h5Host + "lorlavel/user-agreement";

            if (ApiConfig.h5Host == null || ApiConfig.h5Host.length() == 0) {
                ApiConfig.h5Host = MmkvStore.getString("baseH5Url", "https://h5.app.example/");
            }
            String help_url = ApiConfig.h5Host + "lorlavel/help-center";

            urlList = new UrlList(privacy_url, protocol_url, help_url);
        }

        if (binding != null) {
            TextView textView = binding.badgeView;
            if (textView != null) {
                String string = getString(R.string.permission_pricacy_text);
                Object[] objArr = new Object[3];
                // Each target URL is percent-encoded so it fits as one query value, for example
                // "B/a" becomes "B%2Fa"; the format string takes the user agreement, privacy and
                // SDK links in that order.
                objArr[0] = "lorlavel://web/nativeWebActivity?url=" + URLEncoder.encode(urlList.getProtocolUrl());
                objArr[1] = "lorlavel://web/nativeWebActivity?url=" + URLEncoder.encode(urlList.getPrivacyUrl());
                if (ApiConfig.h5Host == null || ApiConfig.h5Host.length() == 0) {
                    ApiConfig.h5Host = MmkvStore.getString("baseH5Url", "https://h5.app.example/");
                }
                // The SDK link always comes from h5Host, even when urlList was loaded from
                // storage.
                objArr[2] = ("lorlavel://web/nativeWebActivity?url=" + URLEncoder.encode(ApiConfig.h5Host + "lorlavel/sdk"));
                Object[] objArr2 = objArr;
                // The resource string needs three placeholders; Html.fromHtml turns its markup
                // into spans, and LinkMovementMethod makes the link spans respond to taps.
                String format = String.format(string, Arrays.copyOf(objArr2, objArr2.length));
                textView.setText(Html.fromHtml(format));
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }

        if (binding != null) {
            TextView textView = binding.titleView;
            if (textView != null) {
                // Index 0 routes titleView to onPrivacyClick, index 1 routes footerView to
                // onAgree, and index 2 routes subtitleView to onRefuse.
                textView.setOnClickListener(new PermissionDialogClickListener(0, PermissionDialog.this));
            }
        }
        if (binding != null) {
            TextView textView = binding.footerView;
            if (textView != null) {
                textView.setOnClickListener(new PermissionDialogClickListener(1, PermissionDialog.this));
            }
        }
        if (binding != null) {
            TextView textView = binding.subtitleView;
            if (textView != null) {
                textView.setOnClickListener(new PermissionDialogClickListener(2, PermissionDialog.this));
            }
        }
        // If inflation gave no binding, the cached root stays null and the next onCreateView
        // inflates again.
        rootView = binding != null ? binding.getRoot() : null;
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        window = dialog != null ? dialog.getWindow() : null;
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        if (window != null) {
            // Both settings are skipped when there is no window; WRAP_CONTENT in both directions
            // lets the layout decide the size, and CENTER places the dialog mid-screen.
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing and then nulling both references drops the activity and fragment handles taken
        // in onViewCreated.
        if (activityRef != null) {
            activityRef.clear();
        }
        activityRef = null;
        if (fragmentRef != null) {
            fragmentRef.clear();
        }
        fragmentRef = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Taken again after each view creation, replacing any earlier references.
        activityRef = new WeakReference<>(getActivity());
        fragmentRef = new WeakReference<>(this);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

}
