/*
 * View model base that turns UI requests into JetPackEvent objects pushed through one
 * SingleEventLiveData, which the host observes and acts on by type string. Overrides of the base
 * view model's dialog, progress and navigation calls package their argument in a Bundle under a
 * fixed key, and the list helpers post loading-state events. The event and model objects are plain
 * UiActionDispatcher and RequestExecutor instances.
 */
package com.prilanor.android.ibase.mvvm;

import android.os.Bundle;

import app.base.mvvm.RequestExecutor;
import app.base.mvvm.SingleEventLiveData;
import app.base.mvvm.UiActionDispatcher;

import java.util.Objects;

import kotlin.Pair;

public abstract class JetPackBaseViewModel extends BaseViewModel<UiActionDispatcher, RequestExecutor> {

    public final SingleEventLiveData<JetPackEvent> eventLiveData = new SingleEventLiveData<>();

    public void finishActivity() {
        postEvent(new JetPackEvent("finish_activity", null));
    }

    /**
     * Always posts loadMoreComplete, then loadMoreEnd only when loadComplete is true; each
     * postEvent overwrites the held value, so an observer sees both only if it is notified on each
     * call.
     */
    public final void finishLoadMore(boolean loadComplete) {
        postEvent(new JetPackEvent("loadMoreComplete", null));
        if (loadComplete) {
            postEvent(new JetPackEvent("loadMoreEnd", null));
        }
    }

    public final void finishRefresh() {
        postEvent(new JetPackEvent("finishRefresh", null));
    }

    public final void postEvent(JetPackEvent jetPackEvent) {
        eventLiveData.setValue(jetPackEvent);
    }

    @Override
    public void showLoadingDialog(final String msg) {
        postEvent(new JetPackEvent("showLoadingDialog", androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair("dialogMessage", msg)})));
    }

    @Override
    public void showProgress(final String msg) {
        postEvent(new JetPackEvent("showProgress", androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair("progressMsg", msg)})));
    }

    @Override
    public void startActivity(final String url) {
        postEvent(new JetPackEvent("startActivity", androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair("startActivityUrl", url)})));
    }

    @Override
    public void startActivityWithBundle(final String url, final Bundle bundle) {
        // Writes the url into the caller's bundle, so the caller's object is changed, and a null
        // bundle throws; sharing the startActivity type and key with startActivity(String) lets
        // one observer branch serve both.
        bundle.putString("startActivityUrl", url);
        postEvent(new JetPackEvent("startActivity", bundle));
    }

    @Override
    public RequestExecutor createModel() {
        return new RequestExecutor();
    }

    @Override
    public void dismissLoadingDialog() {
        postEvent(new JetPackEvent("dismissLoadingDialog", null));
    }

    @Override
    public UiActionDispatcher createEvent() {
        return new UiActionDispatcher();
    }

    public static final class JetPackEvent {

        public final String type;
        public final Bundle params;

        public JetPackEvent(String type, Bundle params) {
            this.type = type;
            this.params = params;
        }

        @Override
        public boolean equals(Object obj) {
            // Bundle does not override equals, so two events match only when their params are the
            // same Bundle instance or both null.
            if (this != obj) {
                if (obj instanceof JetPackEvent) {
                    JetPackEvent jetPackEvent = (JetPackEvent) obj;
                    if (Objects.equals(type, jetPackEvent.type) && Objects.equals(params, jetPackEvent.params)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int i = 0;
            // Combines as 31 times the type hash plus the bundle hash; an event with null type and
            // null params hashes to 0.
            int hashCode = (type != null ? type.hashCode() : 0) * 31;
            Bundle bundle = params;
            if (bundle != null) {
                i = bundle.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("JetPackEvent(type=");
            builder.append(type);
            builder.append(", params=");
            builder.append(params);
            builder.append(")");
            return builder.toString();
        }
    }

}
