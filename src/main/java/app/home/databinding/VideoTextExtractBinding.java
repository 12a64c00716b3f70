/*
 * Abstract base for a video text-extraction screen. It keeps references to the screen's banner,
 * video player, link editor, result editor, progress bar, list and action text views, plus a
 * VideoTextExtractVm. The constructor forwards binding, root and index to ViewDataBinding and
 * stores each view argument in a final field. The view model field is not assigned here and starts
 * null. Field names differ from the parameter names, so the assignment lines are the reliable
 * guide to which view each field holds.
 */
package app.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lany.banner.BannerView;
import com.prilanor.android.common.view.ScrollEditText;
import com.prilanor.android.common.view.videoplayer.CustomJzVideoView;
import com.prilanor.android.homemodule.ui.viewmodel.VideoTextExtractVm;
import com.prilanor.android.uikit.shape.ShapeLinearLayout;

public abstract class VideoTextExtractBinding extends ViewDataBinding {
    public final BannerView banner;
    public final TextView titleView;
    public final TextView buttonView;
    public final TextView submitView;
    public VideoTextExtractVm viewModel;
    public final TextView pasteView;
    public final TextView editButton;
    public final TextView cancelButton;
    public final CardView cardView;
    public final TextView progressLabel;
    public final AppCompatEditText inputEdit;
    public final AppCompatEditText editLink;
    public final ScrollEditText scrollEdit;
    public final ImageView leftIcon;
    public final ImageView clearIcon;
    public final CustomJzVideoView videoView;
    public final CustomJzVideoView jzVideo;
    public final RecyclerView listAds;
    public final ShapeLinearLayout resultList;
    public final ProgressBar progressBar;
    public final TextView shareButton;
    public final TextView statusLabel;
    public final TextView copyButton;
    public final TextView tvMoreClzz;
    public final TextView downloadButton;
    public VideoTextExtractBinding(Object binding, View root, int index, BannerView banner, TextView businessName, TextView businessNumber, TextView businessPhone, TextView riskDescription, TextView operationRisks, TextView riskLevel, CardView cardBusinessReport, TextView description, AppCompatEditText editLink, ScrollEditText editResultText, ImageView imgCopy, ImageView imgDelete, CustomJzVideoView jzVideo, RecyclerView listArticleDetails, ShapeLinearLayout llParentButton, ProgressBar pbProgressBar, TextView tvButtonStart, TextView tvExtractCancel, TextView tvExtractReset, TextView tvExtractSave, TextView tvExtractText) {
        // Arguments are stored as passed, with no null checks, so a null view argument leaves its
        // field null.
        super(binding, root, index);
        this.banner=banner;
        this.titleView=businessName;
        this.buttonView=businessNumber;
        this.submitView=businessPhone;
        this.pasteView=riskDescription;
        this.editButton=operationRisks;
        this.cancelButton=riskLevel;
        this.cardView=cardBusinessReport;
        this.progressLabel=description;
        // inputEdit and editLink both point to the editLink argument, and videoView and jzVideo
        // both point to jzVideo, so each pair names a single view.
        this.inputEdit=editLink;
        this.editLink=editLink;
        this.scrollEdit=editResultText;
        this.leftIcon=imgCopy;
        this.clearIcon=imgDelete;
        this.videoView=jzVideo;
        this.jzVideo=jzVideo;
        this.listAds=listArticleDetails;
        this.resultList=llParentButton;
        this.progressBar=pbProgressBar;
        this.shareButton=tvButtonStart;
        this.statusLabel=tvExtractCancel;
        this.copyButton=tvExtractReset;
        this.tvMoreClzz=tvExtractSave;
        this.downloadButton=tvExtractText;
    }
}
