/*
 * Hands each new channel list to the fragment's setBanners, together with the banner view from its
 * binding.
 */
package app.home.ui.page;

import androidx.lifecycle.Observer;

import java.util.List;

import app.home.databinding.VideoTextExtractBinding;

public final class ChannelListObserver<T> implements Observer {

    public final VideoTextExtractFragment owner;

    @Override
    public final void onChanged(Object channelList) {
        List list = (List) channelList;
        VideoTextExtractFragment page = this.owner;
        VideoTextExtractBinding binding = page.binding;
        // With no binding yet, setBanners still runs with the list, but the banner argument is
        // null.
        VideoTextExtractFragment.setBanners(page, binding != null ? binding.banner : null, list);
    }

    public ChannelListObserver(VideoTextExtractFragment owner) {
        this.owner = owner;
    }
}
