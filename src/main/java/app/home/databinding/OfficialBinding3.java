/*
 * Binds one Official record into a card showing its avatar, nickname, formatted uniqueId,
 * totalFavorited, followerCount and desc. When the card is clicked and an OfficialVM is set, it
 * opens the record's link through a web view route. setOfficial and setViewModel set bits in
 * mDirtyFlags under the lock and request a rebind. executeBindings reads the getters only when bit
 * 0 or setup bit 3 is present, and applies fixed sizes and the click listener only on the setup
 * pass.
 */
package app.home.databinding;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views 0 to 12 come from a 13-slot array; mOfficial and mViewModel are inherited from
 * OfficialBinding2.
 */
public class OfficialBinding3 extends OfficialBinding2 implements app.home.click.IndexedClickListener.ItemClickCallback  {

    // bit 0: official, bit 2: view model, bit 3: the one-time layout setup
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout mboundView1;
    public final android.widget.TextView mboundView10;
    public final android.widget.TextView mboundView11;
    public final android.widget.Space mboundView12;
    public final android.widget.LinearLayout mboundView2;
    public final android.widget.ImageView mboundView3;
    public final android.widget.LinearLayout mboundView4;
    public final android.widget.TextView mboundView5;
    public final android.widget.TextView mboundView6;
    public final android.widget.TextView mboundView7;
    public final android.widget.TextView mboundView8;
    public final android.widget.TextView mboundView9;
    // listeners
    public final android.view.View.OnClickListener mCallback32;

    public OfficialBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, null));
    }

    private OfficialBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so changes inside an Official reach the views only
        // when setOfficial is called again.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Space) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback32 = new app.home.click.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is inside mask 0x9, so the setup pass also binds the record's text and
                // avatar.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each cast throws ClassCastException on an object of the wrong type; unknown ids return
        // false.
        if (12 == variableId) {
            setOfficial((com.prilanor.android.common.bean.Official) variable);
        }
        else if (15 == variableId) {
            // the platform variable is accepted but not bound to any view
            java.lang.Integer platform = (java.lang.Integer) variable;
        }
        else if (26 == variableId) {
            setViewModel((com.prilanor.android.homemodule.ui.viewmodel.OfficialVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOfficial(com.prilanor.android.common.bean.Official Official) {
        this.mOfficial = Official;
        synchronized(this) {
            // Bit 0 is inside mask 0x9, so the next pass re-reads every getter and rewrites all
            // bound texts and the avatar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setViewModel(com.prilanor.android.homemodule.ui.viewmodel.OfficialVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is outside every mask in executeBindings; the view model is read only when the
            // card is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilanor.android.common.bean.Official official = mOfficial;
        java.lang.String officialTotalFavorited = null;
        java.lang.String officialDesc = null;
        java.lang.String officialNickname = null;
        java.lang.String officialAvatar = null;
        java.lang.String officialFollowerCount = null;
        java.lang.String stringFormatHomeMonitorListDyIdToStringOfficialUniqueId = null;

        // A null record leaves every value null, and the id string is still formatted from the
        // resource with a null argument.
        if ((dirtyFlags & 0x9L) != 0) {
            java.lang.String officialUniqueId = null;
            if (official != null) {
                    // read Official.avatar
                    officialAvatar = official.getAvatar();
                    // read Official.totalFavorited
                    officialTotalFavorited = official.getTotalFavorited();
                    // read Official.nickname
                    officialNickname = official.getNickname();
                    // read Official.uniqueId
                    officialUniqueId = official.getUniqueId();
                    // read Official.followerCount
                    officialFollowerCount = official.getFollowerCount();
                    // read Official.desc
                    officialDesc = official.getDesc();
            }
                // read @string/monitor_list_dy_id
                stringFormatHomeMonitorListDyIdToStringOfficialUniqueId = this.mboundView6.getResources().getString(com.lorlavel.android.R.string.monitor_list_dy_id, officialUniqueId);
        }
        // Runs only on passes started by invalidateAll; this is where mCallback32 is attached to
        // mboundView0.
        if ((dirtyFlags & 0x8L) != 0) {
            app.databinding3.ImageLoader.setDebouncedClickListener(this.mboundView0, this.mCallback32);
            app.layout.AutoLayout.setViewHeight(this.mboundView1, 216);
            app.layout.AutoLayout.setMarginRight(this.mboundView10, 8);
            app.layout.AutoLayout.setTextSize2(this.mboundView10, 24);
            app.layout.AutoLayout.setViewHeight(this.mboundView11, 56);
            app.layout.AutoLayout.setTextSize2(this.mboundView11, 28);
            app.layout.AutoLayout.setViewHeight(this.mboundView12, 20);
            app.layout.AutoLayout.setPaddingTop(this.mboundView2, 16);
            app.layout.AutoLayout.setMarginLeft(this.mboundView3, 16);
            app.layout.AutoLayout.setViewSize(this.mboundView3, 128, 128);
            app.layout.AutoLayout.setViewHeight(this.mboundView4, 128);
            app.layout.AutoLayout.setMarginLeft(this.mboundView4, 16);
            app.layout.AutoLayout.setTextSize2(this.mboundView5, 32);
            app.layout.AutoLayout.setTextSize2(this.mboundView6, 24);
            app.layout.AutoLayout.setTextSize2(this.mboundView7, 24);
            app.layout.AutoLayout.setMarginRight(this.mboundView8, 8);
            app.layout.AutoLayout.setTextSize2(this.mboundView8, 24);
            app.layout.AutoLayout.setMarginLeft(this.mboundView9, 17);
            app.layout.AutoLayout.setTextSize2(this.mboundView9, 24);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // TextViewBindingAdapter.setText leaves a view untouched when its text already
                // matches.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, officialTotalFavorited);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, officialDesc);
                android.widget.ImageView avatarView = this.mboundView3;
                // The avatar string is loaded with fixed numeric arguments and the
                // place_img_circle drawable, resolved from the view, as placeholder. mboundView7
                // and mboundView9 get no data, only setup sizes.
                app.databinding3.ImageLoader.loadImageDp(avatarView, officialAvatar, 128, 128, 64, 5, ViewDataBinding.getDrawableFromResource(avatarView, app.databinding3.DrawableIds.place_img_circle));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, officialNickname);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringFormatHomeMonitorListDyIdToStringOfficialUniqueId);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, officialFollowerCount);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Official
        com.prilanor.android.common.bean.Official official = mOfficial;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.prilanor.android.homemodule.ui.viewmodel.OfficialVM viewModel = mViewModel;



        // mOfficial is read when the card is clicked, not when it is bound. A non-null view model
        // gates the navigation, but the model is not otherwise used.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // open the official account's link in the web view
            Bundle bundle = new Bundle();
            bundle.putString("url", official.getLink());
            // The flag is stored as a String, not a boolean.
            bundle.putString("isAddSystemParams", "true");
            app.util.Router.navigate("/web/webviewActivity", bundle);
        }
    }
}
