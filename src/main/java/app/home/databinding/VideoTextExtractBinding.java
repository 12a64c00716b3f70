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

/**
 * Base type for the video text extract layout. Every view is a final field, while mViewModel can
 * be replaced at any time.
 */
public abstract class VideoTextExtractBinding extends ViewDataBinding {
    public final BannerView banner;
    public final TextView businessName;
    public final TextView businessNumber;
    public final TextView businessPhone;
    public VideoTextExtractVm mViewModel;
    public final TextView riskDescription;
    public final TextView operationRisks;
    public final TextView riskLevel;
    public final CardView cardBusinessReport;
    public final TextView description;
    public final AppCompatEditText editLink;
    public final ScrollEditText editResultText;
    public final ImageView imgCopy;
    public final ImageView imgDelete;
    public final CustomJzVideoView jzVideo;
    public final RecyclerView listArticleDetails;
    public final ShapeLinearLayout llParentButton;
    public final ProgressBar pbProgressBar;
    public final TextView tvButtonStart;
    public final TextView tvExtractCancel;
    public final TextView tvExtractReset;
    public final TextView tvExtractSave;
    public final TextView tvExtractText;
    /**
     * Subclasses pass each view in this exact parameter order. index goes to ViewDataBinding as
     * the number of observed fields.
     */
    public VideoTextExtractBinding(Object binding, View root, int index, BannerView banner, TextView businessName, TextView businessNumber, TextView businessPhone, TextView riskDescription, TextView operationRisks, TextView riskLevel, CardView cardBusinessReport, TextView description, AppCompatEditText editLink, ScrollEditText editResultText, ImageView imgCopy, ImageView imgDelete, CustomJzVideoView jzVideo, RecyclerView listArticleDetails, ShapeLinearLayout llParentButton, ProgressBar pbProgressBar, TextView tvButtonStart, TextView tvExtractCancel, TextView tvExtractReset, TextView tvExtractSave, TextView tvExtractText) {
        super(binding, root, index);
        this.banner=banner;
        this.businessName=businessName;
        this.businessNumber=businessNumber;
        this.businessPhone=businessPhone;
        this.riskDescription=riskDescription;
        this.operationRisks=operationRisks;
        this.riskLevel=riskLevel;
        this.cardBusinessReport=cardBusinessReport;
        this.description=description;
        this.editLink=editLink;
        this.editResultText=editResultText;
        this.imgCopy=imgCopy;
        this.imgDelete=imgDelete;
        this.jzVideo=jzVideo;
        this.listArticleDetails=listArticleDetails;
        this.llParentButton=llParentButton;
        this.pbProgressBar=pbProgressBar;
        this.tvButtonStart=tvButtonStart;
        this.tvExtractCancel=tvExtractCancel;
        this.tvExtractReset=tvExtractReset;
        this.tvExtractSave=tvExtractSave;
        this.tvExtractText=tvExtractText;
    }
}
