package ru.jalsania.stolichki.ui.common.pagerImage;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.media3.common.BasePlayer;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import ru.jalsania.model.domain.catalog.vo.IBaseImageData;
import ru.jalsania.model.domain.catalog.vo.IImageData;
import ru.jalsania.stolichki.common.ui.IBaseImageUpdateDataFragment;
import ru.jalsania.stolichki.common.ui.SelectedFragment;
import ru.jalsania.stolichki.ui.cart.controller.DispatchingClickListener;
import ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.data.PreviewPageData;

/**
 * Shows one IImageData item from the "ExtraData.Image.Item" argument. PreviewPageData.Image gets a
 * still image, PreviewPageData.Video gets a preview image with a player over it, and any other
 * type leaves the views untouched.
 */
public class ImageItemFragment<E extends IImageData> extends Fragment implements SelectedFragment,
        IBaseImageUpdateDataFragment<E> {
    public IImageData imageData;
    public ImageView imageView;
    public PlayerView playerView;
    public ImageButton soundButton;
    /**
     * Non-null only from the video branch of R0 until E0 clears it. Every callback that can run
     * outside that window checks for null first.
     */
    public ExoPlayer player = null;
    public View backgroundView = null;

    @Override
    public final void B0(Bundle bundle) {
        super.B0(bundle);
        Bundle arguments = this.g;
        // With no arguments imageData stays null and R0 then shows nothing.
        imageData = arguments != null ? (IImageData) arguments.getParcelable("ExtraData.Image.Item") : null;
    }

    @Override
    public final View D0(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(2131558602, group, false);
        imageView = (ImageView) view.findViewById(2131363005);
        playerView = (PlayerView) view.findViewById(2131363010);
        soundButton = (ImageButton) view.findViewById(2131364093);
        ImageButton button = (ImageButton) view.findViewById(2131362709);
        backgroundView = view.findViewById(2131362702);
        return view;
    }

    @Override
    public final void E0() {
        Player currentPlayer = this.player;
        if (currentPlayer != null) {
            currentPlayer.j(false);
            this.player.a();
            // Clearing the field makes K0, N0 and both listeners skip the released player instead
            // of calling into it.
            this.player = null;
        }
        // Marks the lifecycle callback as handled
        G = true;
    }

    @Override
    public final void K0() {
        Player currentPlayer = this.player;
        if (currentPlayer != null) {
            // Image items never create a player, so this is a no-op for them.
            currentPlayer.j(false);
        }
        G = true;
    }

    @Override
    public final void N0() {
        G = true;
        Player currentPlayer = this.player;
        if (currentPlayer != null) {
            // Only a video item has a player to act on here.
            currentPlayer.j(true);
        }
    }

    @Override
    public final void O0(Bundle bundle) {}

    @Override
    public final void R0(View view, Bundle bundle) {
        // The layout holds both imageView and playerView. Each branch sets the visibility of both,
        // with 8 as View.GONE and 0 as View.VISIBLE.
        IBaseImageData data = this.imageData;
        if (data != null) {
            boolean isImage = data instanceof PreviewPageData.Image;
            // An empty image URL is turned into null before loading, so Glide falls back to the
            // placeholder resource instead of requesting an empty string.
            String emptyUrl = null;
            Uri emptyUri = null;
            if (isImage) {
                View button = this.soundButton;
                if (button != null) {
                    button.setVisibility(8);
                }
                imageView.setOnClickListener(new DispatchingClickListener(7, this, data));
                PlayerView currentPlayerView = this.playerView;
                if (currentPlayerView != null) {
                    currentPlayerView.setVisibility(8);
                }
                imageView.setVisibility(0);
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.e(i0())
                        .h(!TextUtils.isEmpty(data.getImageUrl()) ? data.getImageUrl() : emptyUrl).i()).o(2131231556))
                        .h(2131231556)).F(imageView);
                return;
            }
            if (data instanceof PreviewPageData.Video) {
                this.playerView.setOnClickListener(new ImageItemClickListener(this, 0));
                PreviewPageData.Video video = (PreviewPageData.Video) data;
                String previewUrl = video.previewUrl;
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.e(i0()).h(TextUtils.isEmpty(previewUrl) ? null : previewUrl)
                        .i()).o(2131231556)).h(2131231556)).F(imageView);
                // PlaceholderClickListener action 0 has an empty branch, so clicks on the preview
                // are consumed without effect.
                imageView.setOnClickListener(new PlaceholderClickListener(0));
                imageView.setVisibility(0);
                this.playerView.setVisibility(0);
                this.playerView.setShowNextButton(false);
                this.playerView.setShowPreviousButton(false);
                this.playerView.setShowFastForwardButton(false);
                this.playerView.setShowRewindButton(false);
                // The controller hides 3000 ms (3 s) after it was last used, and it only opens
                // when tapped.
                this.playerView.setControllerShowTimeoutMs(3000);
                this.playerView.setControllerAutoShow(false);
                backgroundView.setBackgroundColor(l0().getColor(2131099848));
                this.playerView.setFullscreenButtonClickListener(new ImageItemFragment$2());
                // This is the only place a player is created. E0 must release it, or the player
                // outlives the view.
                ExoPlayer exoPlayer = player = new ExoPlayer.Builder(Y0()).a();
                this.playerView.setPlayer(exoPlayer);
                player.p(new ImageItemFragment$3(this));
                MediaItem.Builder builder = new MediaItem.Builder();
                String videoUrl = video.videoUrl;
                // A missing video URL becomes a null Uri rather than a parse of null.
                builder.b = videoUrl != null ? Uri.parse(videoUrl) : emptyUri;
                builder.c = "application/mp4";
                MediaItem item = builder.a();
                ((BasePlayer) player).h0(item);
                // Starts muted from the beginning
                player.I(0.0F);
                player.x(0, 0L);
                player.j(true);
                player.y();
                this.soundButton.setOnClickListener(new ImageItemClickListener(this, 1));
                // The key must equal the one checked in ImageItemFragment$1, or returned results
                // are ignored.
                W0().G().j0("media_preview_request_key", q0(), new ImageItemFragment$1(this));
            }
        }
    }

    public interface OnViewClickListener {}

    public interface OnFullScreenButtonListener {}
}
