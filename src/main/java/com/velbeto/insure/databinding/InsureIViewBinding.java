/*
 * Holds three text views inside a LinearLayoutCompat root. Inflation goes through bind, which
 * looks them up in order and fails fast on the first one missing.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.insure.R;

public final class InsureIViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvScore;

  private InsureIViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvName,
      @NonNull TextView tvRanking, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvRanking = tvRanking;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static InsureIViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsureIViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root, not the parent, comes back; a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.insure_i_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsureIViewBinding bind(@NonNull View rootView) {
    // Holds the id being searched; after a failed lookup it is the id the error reports, e.g. if
    // tv_name and tv_ranking are found but tv_score is not, the message names tv_score.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = rootView.findViewById(id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root itself is then cast to
      // LinearLayoutCompat.
      return new InsureIViewBinding((LinearLayoutCompat) rootView, tvName, tvRanking, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
