/*
 * Holds the views of add_dialog_layout under a ConstraintLayout root: five LinearLayout entries
 * (public_article, public_pic, public_question, public_text, public_video) and a top_icon
 * ImageView. inflate creates the tree and delegates to bind. bind resolves all six ids in order
 * and returns a holder only if each is found; otherwise it throws with the first missing id's
 * name.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class AddDialogLayoutBinding implements ViewBinding {
  /**
   * Private; callers read it through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout publicArticle;

  @NonNull
  public final LinearLayout publicPic;

  @NonNull
  public final LinearLayout publicQuestion;

  @NonNull
  public final LinearLayout publicText;

  @NonNull
  public final LinearLayout publicVideo;

  @NonNull
  public final ImageView topIcon;

  private AddDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout publicArticle, @NonNull LinearLayout publicPic,
      @NonNull LinearLayout publicQuestion, @NonNull LinearLayout publicText,
      @NonNull LinearLayout publicVideo, @NonNull ImageView topIcon) {
    this.rootView = rootView;
    this.publicArticle = publicArticle;
    this.publicPic = publicPic;
    this.publicQuestion = publicQuestion;
    this.publicText = publicText;
    this.publicVideo = publicVideo;
    this.topIcon = topIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from one and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below attaches only when attachToParent is true,
    // and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.add_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Six lookups in constructor order. A break leaves id at the first lookup that returned null,
    // so only that one is reported even if later ones are also absent.
    missingId: {
      id = R.id.public_article;
      LinearLayout publicArticle = rootView.findViewById(id);
      if (publicArticle == null) {
        break missingId;
      }

      id = R.id.public_pic;
      LinearLayout publicPic = rootView.findViewById(id);
      if (publicPic == null) {
        break missingId;
      }

      id = R.id.public_question;
      LinearLayout publicQuestion = rootView.findViewById(id);
      if (publicQuestion == null) {
        break missingId;
      }

      id = R.id.public_text;
      LinearLayout publicText = rootView.findViewById(id);
      if (publicText == null) {
        break missingId;
      }

      id = R.id.public_video;
      LinearLayout publicVideo = rootView.findViewById(id);
      if (publicVideo == null) {
        break missingId;
      }

      id = R.id.top_icon;
      ImageView topIcon = rootView.findViewById(id);
      if (topIcon == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout.
      return new AddDialogLayoutBinding((ConstraintLayout) rootView, publicArticle, publicPic,
          publicQuestion, publicText, publicVideo, topIcon);
    }
    // Example: if public_article through public_text are found but public_video is not, id is
    // R.id.public_video and the message ends in id/public_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
