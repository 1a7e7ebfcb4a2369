/*
 * Binds the insure_f_score_ranking layout, a RelativeLayout root, to typed fields, one of which is
 * a nested binding for an included sub-layout. inflate creates the tree and passes it to bind.
 * bind resolves four IDs in order and stops at the first one absent, reporting its resource name
 * in a NullPointerException.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.view.TitleBar;
import com.velbeto.insure.R;

public final class InsureFScoreRankingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the include's binding class rather than View; it is built from the view found at
   * include_sepicel.
   */
  @NonNull
  public final InsureIViewBinding includeSepicel;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar tbBar;

  private InsureFScoreRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull InsureIViewBinding includeSepicel, @NonNull LinearLayoutCompat llTop,
      @NonNull RecyclerView rvList, @NonNull TitleBar tbBar) {
    this.rootView = rootView;
    this.includeSepicel = includeSepicel;
    this.llTop = llTop;
    this.rvList = rvList;
    this.tbBar = tbBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsureFScoreRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsureFScoreRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the RelativeLayout itself; attaching to
    // parent happens separately, and only when asked.
    View root = inflater.inflate(R.layout.insure_f_score_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsureFScoreRankingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.include_sepicel;
      View includeSepicel = rootView.findViewById(id);
      if (includeSepicel == null) {
        break missingId;
      }
      // The included view is wrapped right after its lookup, before the remaining IDs are checked.
      // If InsureIViewBinding.bind throws, that exception surfaces instead of a missing-ID error
      // for any later view.
      InsureIViewBinding binding_includeSepicel = InsureIViewBinding.bind(includeSepicel);

      id = R.id.ll_top;
      LinearLayoutCompat llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tb_bar;
      TitleBar tbBar = rootView.findViewById(id);
      if (tbBar == null) {
        break missingId;
      }

      return new InsureFScoreRankingBinding((RelativeLayout) rootView, binding_includeSepicel,
          llTop, rvList, tbBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
