/*
 * Binds one row of a hot-ranking list to a HotInfo item, its list position, a selection flag and a
 * view model. Each setter stores its value, ORs a bit into dirtyFlags (hotInfo 1, isSelected 2,
 * rank 4, viewModel 8), notifies the property and requests a rebind. Full invalidation sets bit
 * 16. executeBindings snapshots the bits and updates only the views whose masks match. Row sizes
 * and the click listener are applied only on bit 16, which the constructor sets. A row click
 * arrives in onItemClick, which passes the item's link to Router.
 */
package app.home.databinding;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.layout.AutoLayout;
import app.util.Foreground;
import app.util.Router;
import app.databinding3.DrawableIds;
import app.databinding3.ImageLoader;
import app.home.click.IndexedClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilanor.android.common.bean.HotInfo;
import com.prilanor.android.homemodule.ui.viewmodel.MaterialFgVM;

public class MaterialHotBinding extends MaterialFragmentBinding2 implements IndexedClickListener.ItemClickCallback {
	// Views
	public final LinearLayout rootLayout;
	public final LinearLayout rankContainer;
	public final LinearLayout statusLayout;
	public final LinearLayout scoreLayout;
	public final TextView scoreText;
	public final ImageView trendIcon;
	public final TextView scoreUpText;
	public final Space spacer;
	public final ImageView rankIcon;
	public final TextView rankText;
	public final LinearLayout coverLayout;
	public final TextView titleText;
	public final TextView playCountText;
	public final LinearLayout playLayout;
	public final TextView linkVideoText;
	public final TextView durationText;
	/**
	 * Created with id 1 and this object as callback, so a click lands in onItemClick; it is
	 * attached to rootLayout only when bit 16 is processed.
	 */
	public final View.OnClickListener onClickItem;
	// Flags
	public long dirtyFlags = -1L;

	/**
	 * 构造方法
	 */
	public MaterialHotBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, null));
	}

	private MaterialHotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.rankContainer = (LinearLayout) bindings[1];
		this.rankContainer.setTag(null);
		this.statusLayout = (LinearLayout) bindings[10];
		this.statusLayout.setTag(null);
		this.scoreLayout = (LinearLayout) bindings[11];
		this.scoreLayout.setTag(null);
		this.scoreText = (TextView) bindings[12];
		this.scoreText.setTag(null);
		this.trendIcon = (ImageView) bindings[13];
		this.trendIcon.setTag(null);
		this.scoreUpText = (TextView) bindings[14];
		this.scoreUpText.setTag(null);
		this.spacer = (Space) bindings[15];
		this.spacer.setTag(null);
		this.rankIcon = (ImageView) bindings[2];
		this.rankIcon.setTag(null);
		this.rankText = (TextView) bindings[3];
		this.rankText.setTag(null);
		this.coverLayout = (LinearLayout) bindings[4];
		this.coverLayout.setTag(null);
		this.titleText = (TextView) bindings[5];
		this.titleText.setTag(null);
		this.playCountText = (TextView) bindings[6];
		this.playCountText.setTag(null);
		this.playLayout = (LinearLayout) bindings[7];
		this.playLayout.setTag(null);
		this.linkVideoText = (TextView) bindings[8];
		this.linkVideoText.setTag(null);
		this.durationText = (TextView) bindings[9];
		this.durationText.setTag(null);
		root.setTag(R.id.dataBinding, this);
		this.onClickItem = new IndexedClickListener(this, 1);
		invalidateAll();
	}


	/**
	 * Stores into index; a null rank later unboxes to 0 and is then treated as first place.
	 */
	public void setRank(Integer rank) {
		this.index = rank;
		synchronized (this) {
			dirtyFlags |= 4L;
		}
		notifyPropertyChanged(15);
		super.requestRebind();
	}

	public void setHotInfo(HotInfo hotInfo) {
		this.hotInfo = hotInfo;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(12);
		super.requestRebind();
	}

	public void setIsSelected(Boolean isSelected) {
		this.isSelected = isSelected;
		synchronized (this) {
			dirtyFlags |= 2L;
		}
		notifyPropertyChanged(16);
		super.requestRebind();
	}

	/**
	 * No mask in executeBindings includes bit 8, so the view model affects only what onItemClick
	 * does.
	 */
	public void setViewModel(MaterialFgVM viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 8L;
		}
		notifyPropertyChanged(26);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (12 == variableId) {
			setHotInfo((HotInfo) variable);
		} else if (16 == variableId) {
			setIsSelected((Boolean) variable);
		} else if (15 == variableId) {
			setRank((Integer) variable);
		} else if (26 == variableId) {
			setViewModel((MaterialFgVM) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}


	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces rather than ORs: bit 16 alone falls inside every mask tested in
			// executeBindings (0x11, 0x12, 0x14, 0x10), so one pass refreshes all views and
			// reapplies sizes.
			dirtyFlags = 16L;
		}
		requestRebind();
	}


	/**
	 * 数据绑定
	 */
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Takes the bits and clears them under the lock, so setters running during this pass mark
		// a later pass instead of being wiped.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		HotInfo hotInfo = this.hotInfo;
		Boolean isSelected = this.isSelected;
		Integer rank = this.index;
		long hotInfoFlags = dirtyFlags & 0x11L;
		int hotInfoScoreUp;
		String hotInfoAwemeCountCombine;
		String hotInfoDurationCombine;
		boolean scoreUp;
		String rankConvertNumberToString;
		String hotInfoScoreConvertNumberToString;
		String hotInfoTitle;
		// Runs when the item or the whole row changed. A null item yields count 0, rank 0, and a
		// null title and duration; a null score becomes the text "null" through String.valueOf.
		if (hotInfoFlags != 0L) {
			int hotInfoAwemeCount;
			String hotInfoDuration;
			int hotInfoRank;
			String hotInfoScore;
			if (hotInfo != null) {
				hotInfoAwemeCount = hotInfo.getAwemeCount();
				hotInfoDuration = hotInfo.getDuration();
				hotInfoScoreUp = hotInfo.getScoreUp();
				hotInfoRank = hotInfo.getRank();
				hotInfoTitle = hotInfo.getTitle();
				hotInfoScore = hotInfo.getScore();
			} else {
				hotInfoScore = null;
				hotInfoAwemeCount = 0;
				hotInfoDuration = null;
				hotInfoScoreUp = 0;
				hotInfoRank = 0;
				hotInfoTitle = null;
			}
			hotInfoAwemeCountCombine = linkVideoText.getResources().getString(com.lorlavel.android.R.string.material_hot_link_video, Integer.valueOf(hotInfoAwemeCount));
			hotInfoDurationCombine = durationText.getResources().getString(com.lorlavel.android.R.string.material_hot_rank_time, hotInfoDuration);
			// Only a scoreUp of exactly 1 counts as rising; 0 and any other value go on to the
			// trend choice below.
			scoreUp = hotInfoScoreUp == 1;
			rankConvertNumberToString = String.valueOf(hotInfoRank);
			hotInfoScoreConvertNumberToString = String.valueOf(hotInfoScore);
			if (hotInfoFlags != 0L) {
				if (scoreUp) {
					// Bit 0x8000 is set only in the not-rising case, and it gates the
					// trend_no/trend_down choice further down.
					dirtyFlags |= 0x10000L;
				} else {
					dirtyFlags |= 0x8000L;
				}
			}
		} else {
			hotInfoScoreConvertNumberToString = null;
			hotInfoAwemeCountCombine = null;
			hotInfoDurationCombine = null;
			scoreUp = false;
			rankConvertNumberToString = null;
			hotInfoTitle = null;
			hotInfoScoreUp = 0;
		}

		long selectedFlags = dirtyFlags & 0x12L;
		int isSelectedConvertBooleanToVisibility;
		if (selectedFlags != 0L) {
			boolean isSelectedConvertBoolean = ViewDataBinding.safeUnbox(isSelected);
			if (selectedFlags != 0L) {
				if (isSelectedConvertBoolean) {
					dirtyFlags |= 1024L;
				} else {
					dirtyFlags |= 512L;
				}
			}
			// Selected rows hide both score texts: true gives 8 (View.GONE), while false or null
			// gives 0 (View.VISIBLE).
			isSelectedConvertBooleanToVisibility = isSelectedConvertBoolean ? 8 : 0;
		} else {
			isSelectedConvertBooleanToVisibility = 0;
		}

		long rankFlags = dirtyFlags & 0x14L;
		int index;
		boolean rankIsFirst;
		int rankIconVisibility;
		int rankTextVisibility;
		if (rankFlags != 0L) {
			// Position is zero-based: 0 is first, 1 and 2 also use medal icons, and anything above
			// 2 hides the icon and shows rankText instead. For example, rank 4 gives icon GONE and
			// text VISIBLE.
			index = ViewDataBinding.safeUnbox(rank);
			rankIsFirst = index == 0;
			boolean rankGreaterThan2 = index > 2;
			if (rankFlags != 0L) {
				if (rankIsFirst) {
					dirtyFlags |= 0x1000L;
				} else {
					dirtyFlags |= 0x800L;
				}
			}
			if ((dirtyFlags & 0x14L) != 0L) {
				if (rankGreaterThan2) {
					dirtyFlags |= 0x40L;
					dirtyFlags |= 0x40000L;
				} else {
					dirtyFlags |= 0x20L;
					dirtyFlags |= 0x20000L;
				}
			}
			rankIconVisibility = rankGreaterThan2 ? 8 : 0;
			rankTextVisibility = rankGreaterThan2 ? 0 : 8;
		} else {
			index = 0;
			rankIconVisibility = 0;
			rankIsFirst = false;
			rankTextVisibility = 0;
		}

		long trendFlags = dirtyFlags & 0x8000L;
		Drawable hotInfoScoreUpConvertObservable;
		if (trendFlags != 0L) {
			// Reached only when scoreUp is not 1: 0 selects trend_no, and any other value, say 2
			// or -1, selects trend_down.
			boolean scoreUnchanged = hotInfoScoreUp == 0;
			if (trendFlags != 0L) {
				if (scoreUnchanged) {
					dirtyFlags |= 16384L;
				} else {
					dirtyFlags |= 8192L;
				}
			}
			hotInfoScoreUpConvertObservable = scoreUnchanged ? ViewDataBinding.getDrawableFromResource(trendIcon, DrawableIds.trend_no) : ViewDataBinding.getDrawableFromResource(trendIcon, DrawableIds.trend_down);
		} else {
			hotInfoScoreUpConvertObservable = null;
		}

		long otherRankFlags = dirtyFlags & 0x800L;
		Drawable rankDrawable;
		if (otherRankFlags != 0L) {
			boolean rankIsSecond = index == 1;
			if (otherRankFlags != 0L) {
				if (rankIsSecond) {
					dirtyFlags |= 256L;
				} else {
					dirtyFlags |= 128L;
				}
			}
			// Position 1 gives rank_2; position 2 and anything above it give rank_3, though the
			// icon is hidden above 2.
			rankDrawable = rankIsSecond ? ViewDataBinding.getDrawableFromResource(rankIcon, DrawableIds.rank_2) : ViewDataBinding.getDrawableFromResource(rankIcon, DrawableIds.rank_3);
		} else {
			rankDrawable = null;
		}
		// 前三名使用图标，第一名单独处理
		long rankBindFlags = dirtyFlags & 0x14L;
		// First place overrides with rank_1; otherwise the drawable from the not-first branch
		// stays. Without a rank bit the drawable is cleared, and it is not applied either.
		if (rankBindFlags != 0L) {
			if (rankIsFirst) {
				rankDrawable = ViewDataBinding.getDrawableFromResource(rankIcon, DrawableIds.rank_1);
			}
		} else {
			rankDrawable = null;
		}

		long hotInfoBindFlags = dirtyFlags & 0x11L;
		// A rising score uses trend_up; otherwise the drawable picked above is used. Example:
		// scoreUp 1 gives trend_up, 0 gives trend_no, 3 gives trend_down.
		Drawable trendDrawable = hotInfoBindFlags != 0L ? (scoreUp ? ViewDataBinding.getDrawableFromResource(trendIcon, DrawableIds.trend_up) : hotInfoScoreUpConvertObservable) : null;
		// Applied only on full invalidation, so row dimensions and the debounced click listener
		// are set once after construction, not on every data change.
		if ((dirtyFlags & 0x10L) != 0) {
			ImageLoader.setDebouncedClickListener(rootLayout, onClickItem);
			AutoLayout.setPaddingLeft(rankContainer, 24);
			AutoLayout.setPaddingRight(rankContainer, 16);
			AutoLayout.setViewHeight(rankContainer, 172);
			AutoLayout.setViewWidth(statusLayout, 150);
			AutoLayout.setPaddingRight(scoreLayout, 10);
			AutoLayout.setTextSize(scoreText, 28);
			AutoLayout.setMarginLeft(trendIcon, 9);
			AutoLayout.setViewSize(trendIcon, 12, 24);
			AutoLayout.setTextSize(scoreUpText, 24);
			AutoLayout.setViewHeight(spacer, 16);
			AutoLayout.setViewSize(rankIcon, 50, 58);
			AutoLayout.setTextSize(rankText, 32);
			AutoLayout.setViewSize(rankText, 50, 58);
			AutoLayout.setMarginLeft(coverLayout, 16);
			AutoLayout.setMarginRight(coverLayout, 10);
			// Unlike the neighbouring calls, this width bypasses AutoLayout and goes straight to
			// TextView.setMaxWidth as pixels.
			titleText.setMaxWidth(352);
			AutoLayout.setTextSize(titleText, 32);
			AutoLayout.setMarginLeft(playCountText, 10);
			AutoLayout.setTextSize(playCountText, 20);
			AutoLayout.setViewSize(playCountText, 28, 28);
			AutoLayout.setMarginTop(playLayout, 12);
			AutoLayout.setTextSize(linkVideoText, 24);
			AutoLayout.setMarginLeft(durationText, 67);
			AutoLayout.setTextSize(durationText, 24);
		}

		if ((dirtyFlags & 0x12L) != 0) {
			scoreText.setVisibility(isSelectedConvertBooleanToVisibility);
			scoreUpText.setVisibility(isSelectedConvertBooleanToVisibility);
		}

		if (hotInfoBindFlags != 0) {
			TextViewBindingAdapter.setText(scoreText, hotInfoScoreConvertNumberToString);
			ImageLoader.loadImageWithContext(trendIcon, trendDrawable);
			// The number shown is the item's own rank from HotInfo, not the position passed to
			// setRank, which only drives the icon choice and visibility.
			TextViewBindingAdapter.setText(rankText, rankConvertNumberToString);
			TextViewBindingAdapter.setText(titleText, hotInfoTitle);
			TextViewBindingAdapter.setText(linkVideoText, hotInfoAwemeCountCombine);
			TextViewBindingAdapter.setText(durationText, hotInfoDurationCombine);
		}
		if (rankBindFlags != 0) {
			rankIcon.setVisibility(rankIconVisibility);
			ImageLoader.loadImageWithContext(rankIcon, rankDrawable);
			rankText.setVisibility(rankTextVisibility);
		}
	}

	@Override
	public final void onItemClick(int viewId, View view) {
		// Navigation happens only when a view model is set; the link comes from the bound item and
		// is opened from the activity Foreground reports as current.
		HotInfo viewHotInfo = this.hotInfo;
		MaterialFgVM viewModel = this.viewModel;
		boolean viewHasViewModel = viewModel != null;
		if (viewHasViewModel) {
			Foreground foreground = Foreground.get();
			Activity activity = foreground.getCurActivity();
			Router.navigateUrl(activity, viewHotInfo.getLink());
		}
	}
}
