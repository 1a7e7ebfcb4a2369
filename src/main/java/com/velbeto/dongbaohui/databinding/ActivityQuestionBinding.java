/*
 * Binds activity_question, whose RelativeLayout root holds a title area (back and search images, a
 * submit text, a publish row), a TabIndictor and a ViewPager2. inflate creates the view tree and
 * hands it to bind. bind resolves seven ids in a fixed order and either returns a holder of all
 * seven views or throws, naming the first id it could not find. The fields only expose these
 * views; no wiring between the indicator and the pager is done here.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mvp.ui.component.TabIndictor;

public final class ActivityQuestionBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; bind casts the view it is given to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout publishQuestion;

  @NonNull
  public final ImageView questionBack;

  @NonNull
  public final ImageView questionSearch;

  @NonNull
  public final RelativeLayout questionTitleLayout;

  @NonNull
  public final TextView submitQuestion;

  @NonNull
  public final TabIndictor tabIndictor;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout publishQuestion, @NonNull ImageView questionBack,
      @NonNull ImageView questionSearch, @NonNull RelativeLayout questionTitleLayout,
      @NonNull TextView submitQuestion, @NonNull TabIndictor tabIndictor,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.publishQuestion = publishQuestion;
    this.questionBack = questionBack;
    this.questionSearch = questionSearch;
    this.questionTitleLayout = questionTitleLayout;
    this.submitQuestion = submitQuestion;
    this.tabIndictor = tabIndictor;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the returned
    // root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflation never attaches, but a non-null parent still
    // supplies layout params for the root. The explicit addView below is the only attachment step.
    View root = inflater.inflate(R.layout.activity_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Seven lookups in the order the constructor takes them. The first null leaves the block with
    // id pointing at that view, so later ids are never searched.
    missingId: {
      id = R.id.publish_question;
      LinearLayout publishQuestion = rootView.findViewById(id);
      if (publishQuestion == null) {
        break missingId;
      }

      id = R.id.question_back;
      ImageView questionBack = rootView.findViewById(id);
      if (questionBack == null) {
        break missingId;
      }

      id = R.id.question_search;
      ImageView questionSearch = rootView.findViewById(id);
      if (questionSearch == null) {
        break missingId;
      }

      id = R.id.question_title_layout;
      RelativeLayout questionTitleLayout = rootView.findViewById(id);
      if (questionTitleLayout == null) {
        break missingId;
      }

      id = R.id.submit_question;
      TextView submitQuestion = rootView.findViewById(id);
      if (submitQuestion == null) {
        break missingId;
      }

      id = R.id.tab_indictor;
      // findViewById's generic return lets this assignment compile against the project type. A
      // view of another class under this id would fail with ClassCastException at this line.
      TabIndictor tabIndictor = rootView.findViewById(id);
      if (tabIndictor == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all seven views were found, so no field of the holder is null.
      return new ActivityQuestionBinding((RelativeLayout) rootView, publishQuestion, questionBack,
          questionSearch, questionTitleLayout, submitQuestion, tabIndictor, viewpager);
    }
    // Example: if publish_question and question_back exist but question_search does not, id equals
    // R.id.question_search here and the message ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
