/*
 * Binds the home_v_analysis_header layout: eight text views under a LinearLayoutCompat root, plus
 * an included header whose own views are bound through HomeVItemHeaderBinding. bind finds the
 * eight text views by id in a fixed order, then finds the header view and hands it to
 * HomeVItemHeaderBinding.bind. A failure can therefore come from this class's lookups or from the
 * nested bind. The nested binding is kept in viewHeader, so callers reach its views without a
 * second lookup.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;

public final class HomeVAnalysisHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvNl;

  @NonNull
  public final AppCompatTextView tvNlName;

  @NonNull
  public final AppCompatTextView tvXq;

  @NonNull
  public final AppCompatTextView tvXqName;

  @NonNull
  public final AppCompatTextView tvXs;

  @NonNull
  public final AppCompatTextView tvXsName;

  @NonNull
  public final AppCompatTextView tvYy;

  @NonNull
  public final AppCompatTextView tvYyName;

  /**
   * A nested binding for the header. Its fields point into the subtree under R.id.viewHeader, not
   * the whole root.
   */
  @NonNull
  public final HomeVItemHeaderBinding viewHeader;

  private HomeVAnalysisHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvNl, @NonNull AppCompatTextView tvNlName,
      @NonNull AppCompatTextView tvXq, @NonNull AppCompatTextView tvXqName,
      @NonNull AppCompatTextView tvXs, @NonNull AppCompatTextView tvXsName,
      @NonNull AppCompatTextView tvYy, @NonNull AppCompatTextView tvYyName,
      @NonNull HomeVItemHeaderBinding viewHeader) {
    this.rootView = rootView;
    this.tvNl = tvNl;
    this.tvNlName = tvNlName;
    this.tvXq = tvXq;
    this.tvXqName = tvXqName;
    this.tvXs = tvXs;
    this.tvXsName = tvXsName;
    this.tvYy = tvYy;
    this.tvYyName = tvYyName;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVAnalysisHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVAnalysisHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root, which bind expects. The parent
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.home_v_analysis_header, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVAnalysisHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tvNl;
      AppCompatTextView tvNl = (AppCompatTextView) rootView.findViewById(id);
      if (tvNl == null) {
        break missingId;
      }

      id = R.id.tvNlName;
      AppCompatTextView tvNlName = (AppCompatTextView) rootView.findViewById(id);
      if (tvNlName == null) {
        break missingId;
      }

      id = R.id.tvXq;
      AppCompatTextView tvXq = (AppCompatTextView) rootView.findViewById(id);
      if (tvXq == null) {
        break missingId;
      }

      id = R.id.tvXqName;
      AppCompatTextView tvXqName = (AppCompatTextView) rootView.findViewById(id);
      if (tvXqName == null) {
        break missingId;
      }

      id = R.id.tvXs;
      AppCompatTextView tvXs = (AppCompatTextView) rootView.findViewById(id);
      if (tvXs == null) {
        break missingId;
      }

      id = R.id.tvXsName;
      AppCompatTextView tvXsName = (AppCompatTextView) rootView.findViewById(id);
      if (tvXsName == null) {
        break missingId;
      }

      id = R.id.tvYy;
      AppCompatTextView tvYy = (AppCompatTextView) rootView.findViewById(id);
      if (tvYy == null) {
        break missingId;
      }

      id = R.id.tvYyName;
      AppCompatTextView tvYyName = (AppCompatTextView) rootView.findViewById(id);
      if (tvYyName == null) {
        break missingId;
      }

      // Fetched as a plain View because its typed children are found by the nested binding, not
      // here.
      id = R.id.viewHeader;
      View viewHeader = rootView.findViewById(id);
      if (viewHeader == null) {
        break missingId;
      }
      // HomeVItemHeaderBinding.bind requires this view to be a LinearLayoutCompat containing
      // dateList, tvDate, tvGroup and viewDate. If one is missing, the nested call throws its own
      // NullPointerException naming that inner id, and the message code below is skipped.
      HomeVItemHeaderBinding binding_viewHeader = HomeVItemHeaderBinding.bind(viewHeader);

      // The root is cast to LinearLayoutCompat only after every lookup succeeds, so a wrong root
      // type shows up as ClassCastException after the id checks.
      return new HomeVAnalysisHeaderBinding((LinearLayoutCompat) rootView, tvNl, tvNlName, tvXq,
          tvXqName, tvXs, tvXsName, tvYy, tvYyName, binding_viewHeader);
    }
    // For example, if tvXq is absent, tvNl and tvNlName have been found, id equals R.id.tvXq, and
    // the lookups from tvXqName through viewHeader never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
