/*
 * Static helpers that forward to RenderNode, ContentInfo.Builder, TrackChangeEvent.Builder and
 * PlaybackStateEvent.Builder calls without keeping any state. The ContentInfo helpers form a
 * sequence: m creates the builder, z, B and A then set flags, extras and link URI on it, and
 * building the result is left to the caller.
 */
package androidx.compose.ui.graphics;

import android.content.ClipData;
import android.graphics.RenderNode;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public abstract class c_2 {

    public static void s(
            final RenderNode node,
            final android.graphics.RenderEffect renderEffect) {
        node.setRenderEffect(renderEffect);
    }

    public static void z(
            final ContentInfo.Builder builder,
            final int flags) {
        builder.setFlags(flags);
    }

    public static void B(
            final ContentInfo.Builder builder,
            final Bundle extras) {
        builder.setExtras(extras);
    }

    public static void A(
            final ContentInfo.Builder builder,
            final Uri uri) {
        builder.setLinkUri(uri);
    }

    /**
     * The int named state is passed as the track change reason.
     */
    public static void v(
            final TrackChangeEvent.Builder builder,
            final int state) {
        builder.setTrackChangeReason(state);
    }

    public static void w(
            final TrackChangeEvent.Builder builder,
            final String mimeType) {
        builder.setContainerMimeType(mimeType);
    }

    /**
     * Always sets the fixed track state 1, whatever else has been set on the builder.
     */
    public static void u(final TrackChangeEvent.Builder builder) {
        builder.setTrackState(1);
    }

    /**
     * Entry point for the ContentInfo helpers above, which need a builder from here.
     */
    public static ContentInfo.Builder m(
            final ClipData clipData,
            final int source) {
        return new ContentInfo.Builder(clipData, source);
    }

    public static PlaybackStateEvent.Builder k() {
        return new PlaybackStateEvent.Builder();
    }
}
