/*
 * Shows one page of a media pager. onCreate reads the page's parcelable argument, onCreateView
 * looks up the layout's views, and onViewCreated branches on the data type. An image page hides
 * the player and sound button and loads the picture with Glide. A video page loads a preview
 * picture, builds an ExoPlayer that starts muted and loops, and registers a result listener that
 * restores position and volume from the full-screen preview. The lifecycle callbacks pause, resume
 * and release that player, and the helper listeners in this package read the public fields
 * directly.
 */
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
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.bumptech.glide.Glide;

import ru.jalsania.model.domain.catalog.vo.IBaseImageData;
import ru.jalsania.model.domain.catalog.vo.IImageData;
import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.common.ui.IBaseImageUpdateDataFragment;
import ru.jalsania.stolichki.common.ui.SelectedFragment;
import ru.jalsania.stolichki.ui.cart.controller.DispatchingClickListener;
import ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.data.PreviewPageData;

public class ImageItemFragment<E extends IImageData> extends Fragment implements SelectedFragment,
        IBaseImageUpdateDataFragment<E> {
    /**
     * Null when there are no arguments or no item under the key; onViewCreated then leaves every
     * view as inflated.
     */
    public IImageData imageData;
    public ImageView imageView;
    public PlayerView playerView;
    public ImageButton soundButton;
    /**
     * Created only for video pages in onViewCreated and set back to null in onDestroy, so the
     * lifecycle callbacks and the result listener check it for null.
     */
    public ExoPlayer player = null;
    public View backgroundView = null;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // A Parcelable of another type stored under this key makes the cast throw
        // ClassCastException.
        imageData = arguments != null ? (IImageData) arguments.getParcelable("ExtraData.Image.Item") : null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_image_item_media, group, false);
        imageView = (ImageView) view.findViewById(R.id.image_item_image);
        playerView = (PlayerView) view.findViewById(R.id.image_item_player);
        soundButton = (ImageButton) view.findViewById(R.id.image_item_sound_button);
        ImageButton button = (ImageButton) view.findViewById(R.id.image_item_fullscreen_button);
        backgroundView = view.findViewById(R.id.image_item_background);
        return view;
    }

    @Override
    public final void onDestroy() {
        // Stops playback before release and clears the field, so later calls and listeners find no
        // player.
        Player currentPlayer = this.player;
        if (currentPlayer != null) {
            currentPlayer.setPlayWhenReady(false);
            this.player.release();
            this.player = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Only pauses; the player keeps its media and position, so onResume continues from the
        // same point.
        Player currentPlayer = this.player;
        if (currentPlayer != null) {
            currentPlayer.setPlayWhenReady(false);
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs after super.onResume and resumes the video that onPause stopped; image pages have
        // no player and skip this.
        Player currentPlayer = this.player;
        if (currentPlayer != null) {
            currentPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {}

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        IBaseImageData data = this.imageData;
        if (data != null) {
            // Image and Video are tested in turn; data of any other IImageData type matches
            // neither branch and changes no view.
            boolean isImage = data instanceof PreviewPageData.Image;
            String emptyUrl = null;
            Uri emptyUri = null;
            if (isImage) {
                View button = this.soundButton;
                if (button != null) {
                    button.setVisibility(View.GONE);
                }
                // A click on the picture goes to DispatchingClickListener with action 7, this
                // fragment and the page data.
                imageView.setOnClickListener(new DispatchingClickListener(7, this, data));
                PlayerView currentPlayerView = this.playerView;
                if (currentPlayerView != null) {
                    currentPlayerView.setVisibility(View.GONE);
                }
                imageView.setVisibility(View.VISIBLE);
                // An empty URL becomes null, so Glide shows the error drawable, which is the same
                // banner placeholder used while loading.
                Glide.with(requireContext())
                        .load(!TextUtils.isEmpty(data.getImageUrl()) ? data.getImageUrl() : emptyUrl).centerCrop()
                        .placeholder(R.drawable.banner_filter_placeholder).error(R.drawable.banner_filter_placeholder).into(imageView);
                return;
            }
            if (data instanceof PreviewPageData.Video) {
                this.playerView.setOnClickListener(new ImageItemClickListener(this, 0));
                PreviewPageData.Video video = (PreviewPageData.Video) data;
                String previewUrl = video.getPreviewUrl();
                Glide.with(requireContext()).load(TextUtils.isEmpty(previewUrl) ? null : previewUrl)
                        .centerCrop().placeholder(R.drawable.banner_filter_placeholder).error(R.drawable.banner_filter_placeholder).into(imageView);
                // PlaceholderClickListener with action 0 does nothing, so taps on the preview
                // picture have no effect until VideoLoopPlayerListener hides it on the first
                // rendered frame.
                imageView.setOnClickListener(new PlaceholderClickListener(0));
                imageView.setVisibility(View.VISIBLE);
                this.playerView.setVisibility(View.VISIBLE);
                this.playerView.setShowNextButton(false);
                this.playerView.setShowPreviousButton(false);
                this.playerView.setShowFastForwardButton(false);
                this.playerView.setShowRewindButton(false);
                // The controls hide after 3000 ms without interaction. With auto-show off, they
                // don't pop up on their own, so the player-view click toggles them.
                this.playerView.setControllerShowTimeoutMs(3000);
                this.playerView.setControllerAutoShow(false);
                backgroundView.setBackgroundColor(getResources().getColor(R.color.image_item_video_background));
                this.playerView.setFullscreenButtonClickListener(new EmptyFullscreenButtonClickListener());
                // onViewCreated can run again for a new view of the same fragment, so any existing
                // player is released before it is replaced.
                if (player != null) {
                    player.release();
                }
                player = new ExoPlayer.Builder(requireContext()).build();
                this.playerView.setPlayer(player);
                player.addListener(new VideoLoopPlayerListener(this));
                MediaItem.Builder builder = new MediaItem.Builder();
                String videoUrl = video.getUrl();
                // A null URL gives the item no URI; the MIME type is MP4 whatever the URL points
                // to.
                builder.setUri(videoUrl != null ? Uri.parse(videoUrl) : emptyUri);
                builder.setMimeType("application/mp4");
                MediaItem item = builder.build();
                player.setMediaItem(item);
                // Starts muted from the beginning
                player.setVolume(0.0F);
                // Seeks to window 0 at position 0 and requests playback before preparing, so play
                // starts as soon as the media is buffered.
                player.seekTo(0, 0L);
                player.setPlayWhenReady(true);
                player.prepare();
                // Action 1 makes the sound button toggle mute; VideoLoopPlayerListener makes the
                // button visible on the first frame. The result listener is bound to the view
                // lifecycle owner, so it is dropped when this page's view is destroyed.
                this.soundButton.setOnClickListener(new ImageItemClickListener(this, 1));
                // The key must equal the one checked in MediaPreviewResultListener, or returned results
                // are ignored.
                requireActivity().getSupportFragmentManager().setFragmentResultListener("media_preview_request_key", getViewLifecycleOwner(), new MediaPreviewResultListener(this));
            }
        }
    }

    public interface OnViewClickListener {}

    public interface OnFullScreenButtonListener {}
}
