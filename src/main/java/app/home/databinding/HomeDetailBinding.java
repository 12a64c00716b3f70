/*
 * Binds a fixed layout of 93 views with no variables and applies hard-coded sizes, margins,
 * paddings and one text size through AutoLayout. The constructor collects the views by binding
 * index with ViewDataBinding.mapBindings, stores each in a typed field, clears their tags,
 * registers itself on the root view and then calls invalidateAll. invalidateAll sets the lowest
 * bit of dirtyFlags and requests a rebind; executeBindings takes and clears the flags under a lock
 * and runs the AutoLayout calls only when that bit was set. Since nothing observable is bound,
 * later passes apply nothing unless invalidateAll is called again.
 */
package app.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.layout.AutoLayout;

public class HomeDetailBinding extends BaseLayoutBinding {
    /**
     * Pending-work bits guarded by this object's lock; the lowest bit is the one tested. It starts
     * at -1, all bits set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;

    /**
     * Index 0 of the mapped views; unlike titleView it gets no AutoLayout call in executeBindings.
     */
    public final NestedScrollView nestedScrollView;
    public final View titleView;
    /**
     * Each boundViewN field holds bindings[N], so the number is the binding index; fields are
     * declared in string order, which puts boundView2 after boundView19 and boundView9 after
     * boundView89.
     */
    public final View boundView10;
    public final TextView boundView11;
    public final Space boundView12;
    public final LinearLayout boundView13;
    public final TextView boundView14;
    public final LinearLayout boundView15;
    public final LinearLayout boundView16;
    public final RelativeLayout boundView17;
    public final View boundView18;
    public final View boundView19;
    public final Space boundView2;
    public final View boundView20;
    public final View boundView21;
    public final LinearLayout boundView22;
    public final RelativeLayout boundView23;
    public final View boundView24;
    public final View boundView25;
    public final View boundView26;
    public final View boundView27;
    public final LinearLayout boundView28;
    public final RelativeLayout boundView29;
    public final LinearLayout boundView3;
    public final View boundView30;
    public final View boundView31;
    public final View boundView32;
    public final View boundView33;
    public final Space boundView34;
    public final LinearLayout boundView35;
    public final TextView boundView36;
    public final LinearLayout boundView37;
    public final LinearLayout boundView38;
    public final RelativeLayout boundView39;
    public final View boundView4;
    public final ImageView boundView40;
    public final LinearLayout boundView41;
    public final LinearLayout boundView42;
    public final RelativeLayout boundView43;
    public final ImageView boundView44;
    public final LinearLayout boundView45;
    public final LinearLayout boundView46;
    public final RelativeLayout boundView47;
    public final ImageView boundView48;
    public final LinearLayout boundView49;
    public final TextView boundView5;
    public final LinearLayout boundView50;
    public final RelativeLayout boundView51;
    public final ImageView boundView52;
    public final LinearLayout boundView53;
    public final LinearLayout boundView54;
    public final RelativeLayout boundView55;
    public final ImageView boundView56;
    public final LinearLayout boundView57;
    public final Space boundView58;
    public final LinearLayout boundView59;
    public final View boundView6;
    public final RelativeLayout boundView60;
    public final TextView boundView61;
    public final TextView boundView62;
    public final LinearLayout boundView63;
    public final LinearLayout boundView64;
    public final LinearLayout boundView65;
    public final View boundView66;
    public final LinearLayout boundView67;
    public final TextView boundView68;
    public final LinearLayout boundView69;
    public final TextView boundView7;
    public final TextView boundView70;
    public final View boundView71;
    public final View boundView72;
    public final LinearLayout boundView73;
    public final LinearLayout boundView74;
    public final View boundView75;
    public final LinearLayout boundView76;
    public final TextView boundView77;
    public final LinearLayout boundView78;
    public final TextView boundView79;
    public final View boundView8;
    public final View boundView80;
    public final View boundView81;
    public final LinearLayout boundView82;
    public final LinearLayout boundView83;
    public final View boundView84;
    public final LinearLayout boundView85;
    public final TextView boundView86;
    public final LinearLayout boundView87;
    public final TextView boundView88;
    public final View boundView89;
    public final TextView boundView9;
    public final View boundView90;
    public final LinearLayout boundView91;
    public final TextView boundView92;


    /**
     * Must be given the inflated root of the matching layout: every slot from 0 to 92 is
     * dereferenced, so a missing view throws NullPointerException and a view of another type
     * throws ClassCastException at its cast.
     */
    public HomeDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passes 0 local fields, which fits onFieldChange never reporting a change: no observable
        // objects are tracked.
        super(bindingComponent, root, 0);
        // Collects the 93 views of the layout by their binding index.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 93, null, null);
        // Slots 0 and 1 get descriptive names and every other slot N goes to boundViewN, so all 93
        // mapped views stay reachable after the array is dropped.
        this.nestedScrollView = (NestedScrollView) bindings[0];
        // Clearing the tag removes the marker by which mapBindings found this view, leaving the
        // view's plain tag free for other code; each stored view gets the same treatment.
        this.nestedScrollView.setTag(null);

        this.titleView = (View) bindings[1];
        this.titleView.setTag(null);

        this.boundView10 = (View) bindings[10];
        this.boundView10.setTag(null);

        this.boundView11 = (TextView) bindings[11];
        this.boundView11.setTag(null);

        this.boundView12 = (Space) bindings[12];
        this.boundView12.setTag(null);

        this.boundView13 = (LinearLayout) bindings[13];
        this.boundView13.setTag(null);

        this.boundView14 = (TextView) bindings[14];
        this.boundView14.setTag(null);

        this.boundView15 = (LinearLayout) bindings[15];
        this.boundView15.setTag(null);

        this.boundView16 = (LinearLayout) bindings[16];
        this.boundView16.setTag(null);

        this.boundView17 = (RelativeLayout) bindings[17];
        this.boundView17.setTag(null);

        this.boundView18 = (View) bindings[18];
        this.boundView18.setTag(null);

        this.boundView19 = (View) bindings[19];
        this.boundView19.setTag(null);

        this.boundView2 = (Space) bindings[2];
        this.boundView2.setTag(null);

        this.boundView20 = (View) bindings[20];
        this.boundView20.setTag(null);

        this.boundView21 = (View) bindings[21];
        this.boundView21.setTag(null);

        this.boundView22 = (LinearLayout) bindings[22];
        this.boundView22.setTag(null);

        this.boundView23 = (RelativeLayout) bindings[23];
        this.boundView23.setTag(null);

        this.boundView24 = (View) bindings[24];
        this.boundView24.setTag(null);

        this.boundView25 = (View) bindings[25];
        this.boundView25.setTag(null);

        this.boundView26 = (View) bindings[26];
        this.boundView26.setTag(null);

        this.boundView27 = (View) bindings[27];
        this.boundView27.setTag(null);

        this.boundView28 = (LinearLayout) bindings[28];
        this.boundView28.setTag(null);

        this.boundView29 = (RelativeLayout) bindings[29];
        this.boundView29.setTag(null);

        this.boundView3 = (LinearLayout) bindings[3];
        this.boundView3.setTag(null);

        this.boundView30 = (View) bindings[30];
        this.boundView30.setTag(null);

        this.boundView31 = (View) bindings[31];
        this.boundView31.setTag(null);

        this.boundView32 = (View) bindings[32];
        this.boundView32.setTag(null);

        this.boundView33 = (View) bindings[33];
        this.boundView33.setTag(null);

        this.boundView34 = (Space) bindings[34];
        this.boundView34.setTag(null);

        this.boundView35 = (LinearLayout) bindings[35];
        this.boundView35.setTag(null);

        this.boundView36 = (TextView) bindings[36];
        this.boundView36.setTag(null);

        this.boundView37 = (LinearLayout) bindings[37];
        this.boundView37.setTag(null);

        this.boundView38 = (LinearLayout) bindings[38];
        this.boundView38.setTag(null);

        this.boundView39 = (RelativeLayout) bindings[39];
        this.boundView39.setTag(null);

        this.boundView4 = (View) bindings[4];
        this.boundView4.setTag(null);

        this.boundView40 = (ImageView) bindings[40];
        this.boundView40.setTag(null);

        this.boundView41 = (LinearLayout) bindings[41];
        this.boundView41.setTag(null);

        this.boundView42 = (LinearLayout) bindings[42];
        this.boundView42.setTag(null);

        this.boundView43 = (RelativeLayout) bindings[43];
        this.boundView43.setTag(null);

        this.boundView44 = (ImageView) bindings[44];
        this.boundView44.setTag(null);

        this.boundView45 = (LinearLayout) bindings[45];
        this.boundView45.setTag(null);

        this.boundView46 = (LinearLayout) bindings[46];
        this.boundView46.setTag(null);

        this.boundView47 = (RelativeLayout) bindings[47];
        this.boundView47.setTag(null);

        this.boundView48 = (ImageView) bindings[48];
        this.boundView48.setTag(null);

        this.boundView49 = (LinearLayout) bindings[49];
        this.boundView49.setTag(null);

        this.boundView5 = (TextView) bindings[5];
        this.boundView5.setTag(null);

        this.boundView50 = (LinearLayout) bindings[50];
        this.boundView50.setTag(null);

        this.boundView51 = (RelativeLayout) bindings[51];
        this.boundView51.setTag(null);

        this.boundView52 = (ImageView) bindings[52];
        this.boundView52.setTag(null);

        this.boundView53 = (LinearLayout) bindings[53];
        this.boundView53.setTag(null);

        this.boundView54 = (LinearLayout) bindings[54];
        this.boundView54.setTag(null);

        this.boundView55 = (RelativeLayout) bindings[55];
        this.boundView55.setTag(null);

        this.boundView56 = (ImageView) bindings[56];
        this.boundView56.setTag(null);

        this.boundView57 = (LinearLayout) bindings[57];
        this.boundView57.setTag(null);

        this.boundView58 = (Space) bindings[58];
        this.boundView58.setTag(null);

        this.boundView59 = (LinearLayout) bindings[59];
        this.boundView59.setTag(null);

        this.boundView6 = (View) bindings[6];
        this.boundView6.setTag(null);

        this.boundView60 = (RelativeLayout) bindings[60];
        this.boundView60.setTag(null);

        this.boundView61 = (TextView) bindings[61];
        this.boundView61.setTag(null);

        this.boundView62 = (TextView) bindings[62];
        this.boundView62.setTag(null);

        this.boundView63 = (LinearLayout) bindings[63];
        this.boundView63.setTag(null);

        this.boundView64 = (LinearLayout) bindings[64];
        this.boundView64.setTag(null);

        this.boundView65 = (LinearLayout) bindings[65];
        this.boundView65.setTag(null);

        this.boundView66 = (View) bindings[66];
        this.boundView66.setTag(null);

        this.boundView67 = (LinearLayout) bindings[67];
        this.boundView67.setTag(null);

        this.boundView68 = (TextView) bindings[68];
        this.boundView68.setTag(null);

        this.boundView69 = (LinearLayout) bindings[69];
        this.boundView69.setTag(null);

        this.boundView7 = (TextView) bindings[7];
        this.boundView7.setTag(null);

        this.boundView70 = (TextView) bindings[70];
        this.boundView70.setTag(null);

        this.boundView71 = (View) bindings[71];
        this.boundView71.setTag(null);

        this.boundView72 = (View) bindings[72];
        this.boundView72.setTag(null);

        this.boundView73 = (LinearLayout) bindings[73];
        this.boundView73.setTag(null);

        this.boundView74 = (LinearLayout) bindings[74];
        this.boundView74.setTag(null);

        this.boundView75 = (View) bindings[75];
        this.boundView75.setTag(null);

        this.boundView76 = (LinearLayout) bindings[76];
        this.boundView76.setTag(null);

        this.boundView77 = (TextView) bindings[77];
        this.boundView77.setTag(null);

        this.boundView78 = (LinearLayout) bindings[78];
        this.boundView78.setTag(null);

        this.boundView79 = (TextView) bindings[79];
        this.boundView79.setTag(null);

        this.boundView8 = (View) bindings[8];
        this.boundView8.setTag(null);

        this.boundView80 = (View) bindings[80];
        this.boundView80.setTag(null);

        this.boundView81 = (View) bindings[81];
        this.boundView81.setTag(null);

        this.boundView82 = (LinearLayout) bindings[82];
        this.boundView82.setTag(null);

        this.boundView83 = (LinearLayout) bindings[83];
        this.boundView83.setTag(null);

        this.boundView84 = (View) bindings[84];
        this.boundView84.setTag(null);

        this.boundView85 = (LinearLayout) bindings[85];
        this.boundView85.setTag(null);

        this.boundView86 = (TextView) bindings[86];
        this.boundView86.setTag(null);

        this.boundView87 = (LinearLayout) bindings[87];
        this.boundView87.setTag(null);

        this.boundView88 = (TextView) bindings[88];
        this.boundView88.setTag(null);

        this.boundView89 = (View) bindings[89];
        this.boundView89.setTag(null);

        this.boundView9 = (TextView) bindings[9];
        this.boundView9.setTag(null);

        this.boundView90 = (View) bindings[90];
        this.boundView90.setTag(null);

        this.boundView91 = (LinearLayout) bindings[91];
        this.boundView91.setTag(null);

        this.boundView92 = (TextView) bindings[92];
        this.boundView92.setTag(null);


        // Stores this binding on the root under the library's dataBinding id, which is where
        // DataBindingUtil.getBinding looks it up later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Runs last so every field is assigned before executeBindings can read them; it marks the
        // lowest flag bit and schedules the pass that applies the layout values.
        invalidateAll();
    }

    // This layout has no variables; every id is accepted.
    @Override
    public boolean setVariable(int variableId, Object value) {
        // The value is dropped without being stored or checked; a true result tells the caller the
        // id was handled, so no id is ever reported as unknown.
        return true;
    }

    // No observable fields are bound.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change is reported and no rebind is requested from here;
        // invalidateAll is the method in this class that sets the dirty bit.
        return false;
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use, so it sees
     * the state before or after a whole update. Example: after the constructor it is true (flags
     * 1); after one executeBindings it is false (flags 0).
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Overwrites all flags with 1 rather than OR-ing, which is enough because the lowest bit is
     * the one read. The rebind request is made outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();

    }

    // Applies the scaled sizes, margins and paddings once after invalidation.
    @Override
    public void executeBindings() {
        // The local copy shadows the field; the field is read and zeroed in one locked step, so an
        // invalidateAll arriving after this point sets the bit again and leads to a fresh pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Worked trace: the constructor's invalidateAll leaves the flags at 1, so 1 & 1 is nonzero
        // and every call below runs; a second pass without invalidation snapshots 0 and applies
        // nothing.
        if ((dirtyFlags & 1) != 0) {

            // titleView, bindings[1], receives a height of 260 and left and right margins of 24,
            // the same side margins given to boundView3, boundView13, boundView35 and boundView59.
            AutoLayout.setViewHeight(this.titleView, 260);

            AutoLayout.setMarginRight(this.titleView, 24);

            AutoLayout.setMarginLeft(this.titleView, 24);

            // boundView4, 6, 8 and 10 each get setViewSize 80 by 80, and boundView5, 7, 9 and 11
            // each get a top margin of 8 with setViewSize 80 by 10; the calls are scattered
            // because the block follows field-name order.
            AutoLayout.setViewSize(this.boundView10, 80, 80);

            AutoLayout.setMarginTop(this.boundView11, 8);

            AutoLayout.setViewSize(this.boundView11, 80, 10);

            // boundView2, boundView12, boundView34 and boundView58 are Space views that each
            // receive only a height of 24.
            AutoLayout.setViewHeight(this.boundView12, 24);

            // boundView13 and boundView59 receive identical values: side margins 24, top padding
            // 10, and left, right and bottom paddings 24; boundView35 has the same margins but
            // paddings of 20, 32, 32 and 24.
            AutoLayout.setMarginRight(this.boundView13, 24);

            AutoLayout.setMarginLeft(this.boundView13, 24);

            AutoLayout.setPaddingTop(this.boundView13, 10);

            AutoLayout.setPaddingLeft(this.boundView13, 24);

            AutoLayout.setPaddingRight(this.boundView13, 24);

            AutoLayout.setPaddingBottom(this.boundView13, 24);

            // TextViews boundView14, 36, 61, 70, 79, 88 and 92 each get a right margin of 8;
            // boundView92 is also the one view in this block given a text size.
            AutoLayout.setMarginRight(this.boundView14, 8);

            // boundView15, 37, 63, 69, 78 and 87 share a top margin of 16 and get nothing else.
            AutoLayout.setMarginTop(this.boundView15, 16);

            // boundView16, 22 and 28 each get height 124, and the five indices after each (17 to
            // 21, 23 to 27, 29 to 33) repeat one pattern: right margin 8 with size 80 by 80, size
            // 80 by 80, size 26 by 26, right margin 16, right margin 68. Editing one set alone
            // leaves it unlike the other two.
            AutoLayout.setViewHeight(this.boundView16, 124);

            AutoLayout.setMarginRight(this.boundView17, 8);

            AutoLayout.setViewSize(this.boundView17, 80, 80);

            AutoLayout.setViewSize(this.boundView18, 80, 80);

            AutoLayout.setViewSize(this.boundView19, 26, 26);

            AutoLayout.setViewHeight(this.boundView2, 24);

            AutoLayout.setMarginRight(this.boundView20, 16);

            AutoLayout.setMarginRight(this.boundView21, 68);

            AutoLayout.setViewHeight(this.boundView22, 124);

            AutoLayout.setMarginRight(this.boundView23, 8);

            AutoLayout.setViewSize(this.boundView23, 80, 80);

            AutoLayout.setViewSize(this.boundView24, 80, 80);

            AutoLayout.setViewSize(this.boundView25, 26, 26);

            AutoLayout.setMarginRight(this.boundView26, 16);

            AutoLayout.setMarginRight(this.boundView27, 68);

            AutoLayout.setViewHeight(this.boundView28, 124);

            AutoLayout.setMarginRight(this.boundView29, 8);

            AutoLayout.setViewSize(this.boundView29, 80, 80);

            // boundView3 is the one view given a height of 184, together with side margins of 24.
            AutoLayout.setViewHeight(this.boundView3, 184);

            AutoLayout.setMarginRight(this.boundView3, 24);

            AutoLayout.setMarginLeft(this.boundView3, 24);

            AutoLayout.setViewSize(this.boundView30, 80, 80);

            AutoLayout.setViewSize(this.boundView31, 26, 26);

            AutoLayout.setMarginRight(this.boundView32, 16);

            AutoLayout.setMarginRight(this.boundView33, 68);

            AutoLayout.setViewHeight(this.boundView34, 24);

            AutoLayout.setMarginRight(this.boundView35, 24);

            AutoLayout.setMarginLeft(this.boundView35, 24);

            AutoLayout.setPaddingTop(this.boundView35, 20);

            AutoLayout.setPaddingLeft(this.boundView35, 32);

            AutoLayout.setPaddingRight(this.boundView35, 32);

            AutoLayout.setPaddingBottom(this.boundView35, 24);

            AutoLayout.setMarginRight(this.boundView36, 8);

            AutoLayout.setMarginTop(this.boundView37, 16);

            // Indices 38, 42, 46, 50 and 54 start five matching sets of four: width 200 with left
            // margin 8, then size 200 by 248, then size 30 by 34 on an ImageView, then top margin
            // 18.
            AutoLayout.setMarginLeft(this.boundView38, 8);

            AutoLayout.setViewWidth(this.boundView38, 200);

            AutoLayout.setViewSize(this.boundView39, 200, 248);

            AutoLayout.setViewSize(this.boundView4, 80, 80);

            AutoLayout.setViewSize(this.boundView40, 30, 34);

            AutoLayout.setMarginTop(this.boundView41, 18);

            AutoLayout.setMarginLeft(this.boundView42, 8);

            AutoLayout.setViewWidth(this.boundView42, 200);

            AutoLayout.setViewSize(this.boundView43, 200, 248);

            AutoLayout.setViewSize(this.boundView44, 30, 34);

            AutoLayout.setMarginTop(this.boundView45, 18);

            AutoLayout.setMarginLeft(this.boundView46, 8);

            AutoLayout.setViewWidth(this.boundView46, 200);

            AutoLayout.setViewSize(this.boundView47, 200, 248);

            AutoLayout.setViewSize(this.boundView48, 30, 34);

            AutoLayout.setMarginTop(this.boundView49, 18);

            AutoLayout.setMarginTop(this.boundView5, 8);

            AutoLayout.setViewSize(this.boundView5, 80, 10);

            AutoLayout.setMarginLeft(this.boundView50, 8);

            AutoLayout.setViewWidth(this.boundView50, 200);

            AutoLayout.setViewSize(this.boundView51, 200, 248);

            AutoLayout.setViewSize(this.boundView52, 30, 34);

            AutoLayout.setMarginTop(this.boundView53, 18);

            AutoLayout.setMarginLeft(this.boundView54, 8);

            AutoLayout.setViewWidth(this.boundView54, 200);

            AutoLayout.setViewSize(this.boundView55, 200, 248);

            AutoLayout.setViewSize(this.boundView56, 30, 34);

            AutoLayout.setMarginTop(this.boundView57, 18);

            AutoLayout.setViewHeight(this.boundView58, 24);

            AutoLayout.setMarginRight(this.boundView59, 24);

            AutoLayout.setMarginLeft(this.boundView59, 24);

            AutoLayout.setPaddingTop(this.boundView59, 10);

            AutoLayout.setPaddingLeft(this.boundView59, 24);

            AutoLayout.setPaddingRight(this.boundView59, 24);

            AutoLayout.setPaddingBottom(this.boundView59, 24);

            AutoLayout.setViewSize(this.boundView6, 80, 80);

            // boundView60 and boundView61 take a right margin of 8, and boundView62 equal side
            // margins of 60.
            AutoLayout.setMarginRight(this.boundView60, 8);

            AutoLayout.setMarginRight(this.boundView61, 8);

            AutoLayout.setMarginRight(this.boundView62, 60);

            AutoLayout.setMarginLeft(this.boundView62, 60);

            AutoLayout.setMarginTop(this.boundView63, 16);

            // Indices 64, 73 and 82 each start a run of nine views with the same values: heights
            // 220 and 219, a 140 by 140 view with right margin 16, side margins 16 and 10, width
            // 276, top margin 16, right margin 8, height 24 with right margin 13, and right margin
            // 66. An edit to one run leaves it unlike the other two.
            AutoLayout.setViewHeight(this.boundView64, 220);

            AutoLayout.setViewHeight(this.boundView65, 219);

            AutoLayout.setMarginRight(this.boundView66, 16);

            // boundView66, 75 and 84 are the views sized 140 by 140, each after a right margin of
            // 16.
            AutoLayout.setViewSize(this.boundView66, 140, 140);

            AutoLayout.setMarginRight(this.boundView67, 16);

            AutoLayout.setMarginLeft(this.boundView67, 10);

            AutoLayout.setViewWidth(this.boundView68, 276);

            AutoLayout.setMarginTop(this.boundView69, 16);

            AutoLayout.setMarginTop(this.boundView7, 8);

            AutoLayout.setViewSize(this.boundView7, 80, 10);

            AutoLayout.setMarginRight(this.boundView70, 8);

            AutoLayout.setViewHeight(this.boundView71, 24);

            AutoLayout.setMarginRight(this.boundView71, 13);

            AutoLayout.setMarginRight(this.boundView72, 66);

            AutoLayout.setViewHeight(this.boundView73, 220);

            AutoLayout.setViewHeight(this.boundView74, 219);

            AutoLayout.setMarginRight(this.boundView75, 16);

            AutoLayout.setViewSize(this.boundView75, 140, 140);

            AutoLayout.setMarginRight(this.boundView76, 16);

            AutoLayout.setMarginLeft(this.boundView76, 10);

            AutoLayout.setViewWidth(this.boundView77, 276);

            AutoLayout.setMarginTop(this.boundView78, 16);

            AutoLayout.setMarginRight(this.boundView79, 8);

            AutoLayout.setViewSize(this.boundView8, 80, 80);

            AutoLayout.setViewHeight(this.boundView80, 24);

            AutoLayout.setMarginRight(this.boundView80, 13);

            AutoLayout.setMarginRight(this.boundView81, 66);

            AutoLayout.setViewHeight(this.boundView82, 220);

            AutoLayout.setViewHeight(this.boundView83, 219);

            AutoLayout.setMarginRight(this.boundView84, 16);

            AutoLayout.setViewSize(this.boundView84, 140, 140);

            AutoLayout.setMarginRight(this.boundView85, 16);

            AutoLayout.setMarginLeft(this.boundView85, 10);

            AutoLayout.setViewWidth(this.boundView86, 276);

            AutoLayout.setMarginTop(this.boundView87, 16);

            AutoLayout.setMarginRight(this.boundView88, 8);

            AutoLayout.setViewHeight(this.boundView89, 24);

            AutoLayout.setMarginRight(this.boundView89, 13);

            AutoLayout.setMarginTop(this.boundView9, 8);

            AutoLayout.setViewSize(this.boundView9, 80, 10);

            AutoLayout.setMarginRight(this.boundView90, 66);

            AutoLayout.setViewHeight(this.boundView91, 230);

            AutoLayout.setPaddingBottom(this.boundView91, 143);

            AutoLayout.setMarginRight(this.boundView92, 8);

            // After this call the flags stay 0 until invalidateAll runs again, since onFieldChange
            // never reports a change.
            AutoLayout.setTextSize(this.boundView92, 24);
        }
    }

}
