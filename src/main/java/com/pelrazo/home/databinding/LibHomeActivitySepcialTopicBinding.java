/*
 * Holds typed references to the views of the lib_home_activity_sepcial_topic layout, whose root is
 * a RelativeLayout. Both inflate overloads end in bind, which finds eleven child views by ID and
 * passes them to the private constructor. Because of that path, a returned instance always has
 * every field set. A layout that lacks any of those IDs fails in bind with a NullPointerException,
 * so no partly filled binding is ever returned. Instances keep no state beyond these final
 * references.
 */
package com.pelrazo.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.RatioFrameLayout;
import com.pelrazo.base.widget.shadowlayout.ShadowLayout;
import com.pelrazo.detail.widget.LibDetailAudioLayout;
import com.pelrazo.framework.widget.CzVideoPlayer;
import com.pelrazo.home.R;

public final class LibHomeActivitySepcialTopicBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to RelativeLayout, so a root of any other
   * class throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, this is final and non-null once construction succeeds. It comes
   * from R.id.audio_layout.
   */
  @NonNull
  public final LibDetailAudioLayout audioLayout;

  @NonNull
  public final ShadowLayout audioLayoutShadow;

  @NonNull
  public final TextView audioName;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CardView cvVideoContainer;

  @NonNull
  public final RatioFrameLayout flPlayerContainer;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView topicRecycleView;

  @NonNull
  public final CzVideoPlayer videoPlayer;

  /**
   * The constructor is private, so instances come only from bind, after each argument has been
   * found.
   */
  private LibHomeActivitySepcialTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull LibDetailAudioLayout audioLayout, @NonNull ShadowLayout audioLayoutShadow,
      @NonNull TextView audioName, @NonNull ImageView close, @NonNull CardView cvVideoContainer,
      @NonNull RatioFrameLayout flPlayerContainer, @NonNull ImageView headImage,
      @NonNull TextView name, @NonNull TextView title, @NonNull RecyclerView topicRecycleView,
      @NonNull CzVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.audioLayout = audioLayout;
    this.audioLayoutShadow = audioLayoutShadow;
    this.audioName = audioName;
    this.close = close;
    this.cvVideoContainer = cvVideoContainer;
    this.flPlayerContainer = flPlayerContainer;
    this.headImage = headImage;
    this.name = name;
    this.title = title;
    this.topicRecycleView = topicRecycleView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false. With no parent, the root element's layout_
   * attributes get no LayoutParams, and the view stays detached until the caller adds it.
   */
  @NonNull
  public static LibHomeActivitySepcialTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibHomeActivitySepcialTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's LayoutParams can be built. Attaching
    // is left to the explicit addView below.
    View root = inflater.inflate(R.layout.lib_home_activity_sepcial_topic, parent, false);
    // A true value with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView itself and all its descendants, so each ID may sit at any depth
   * under the root.
   */
  @NonNull
  public static LibHomeActivitySepcialTopicBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    // A break jumps straight to the throw while missingId still names the failed lookup. Reaching
    // the return means all eleven lookups succeeded.
    missingId: {
      id = R.id.audio_layout;
      // missingId is set before each lookup so that a break reports that lookup's name. For
      // example, if both audio_layout and close are absent, only audioLayout appears in the
      // message.
      missingId = "audioLayout";
      LibDetailAudioLayout audioLayout = rootView.findViewById(id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.audio_layout_shadow;
      missingId = "audioLayoutShadow";
      ShadowLayout audioLayoutShadow = rootView.findViewById(id);
      if (audioLayoutShadow == null) {
        break missingId;
      }

      id = R.id.audio_name;
      missingId = "audioName";
      TextView audioName = rootView.findViewById(id);
      if (audioName == null) {
        break missingId;
      }

      id = R.id.close;
      missingId = "close";
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cv_video_container;
      missingId = "cvVideoContainer";
      CardView cvVideoContainer = rootView.findViewById(id);
      if (cvVideoContainer == null) {
        break missingId;
      }

      id = R.id.fl_player_container;
      missingId = "flPlayerContainer";
      RatioFrameLayout flPlayerContainer = rootView.findViewById(id);
      if (flPlayerContainer == null) {
        break missingId;
      }

      id = R.id.head_image;
      missingId = "headImage";
      ImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.name;
      missingId = "name";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topic_recycle_view;
      missingId = "topicRecycleView";
      RecyclerView topicRecycleView = rootView.findViewById(id);
      if (topicRecycleView == null) {
        break missingId;
      }

      id = R.id.video_player;
      missingId = "videoPlayer";
      CzVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast needs rootView to be the layout's RelativeLayout root itself, not one of its
      // children.
      return new LibHomeActivitySepcialTopicBinding((RelativeLayout) rootView, audioLayout,
          audioLayoutShadow, audioName, close, cvVideoContainer, flPlayerContainer, headImage, name,
          title, topicRecycleView, videoPlayer);
    }
    // For example, when only video_player is absent, the message reads "Missing required view with
    // ID: videoPlayer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
