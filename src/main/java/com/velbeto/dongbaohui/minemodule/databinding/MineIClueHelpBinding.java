/*
 * Holds typed references to the views of the mine_i_clue_help layout so callers can reach them
 * without repeated id lookups. Either inflate overload builds the tree from that layout and passes
 * its root to bind, and bind can also be given a tree inflated elsewhere. bind resolves every
 * required id under the root and casts the root to LinearLayoutCompat before calling the private
 * constructor, so an instance exists only when the whole layout matched. All fields are final and
 * set once, so the object holds nothing beyond the view references it was built with.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.minemodule.ui.view.CountTimer;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

/**
 * Does not fill, listen to or change its views; any text, images, timer state or visibility must
 * be set by the caller through the public fields.
 */
public final class MineIClueHelpBinding implements ViewBinding {
  /**
   * Backing field for getRoot; it holds the same object as the public rootView field, because bind
   * passes the cast root for both constructor parameters.
   */
  @NonNull
  private final LinearLayoutCompat rootView_;

  @NonNull
  public final ShapeableImageView bgIv;

  @NonNull
  public final AppCompatTextView cityContentTv;

  @NonNull
  public final AppCompatTextView cityTitleTv;

  @NonNull
  public final AppCompatTextView clueDetailTv;

  /**
   * Typed as the module's CountTimer, so the view at id count_timer must be that class or a
   * subclass; any other type makes the assignment in bind throw ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final CountTimer countTimer;

  @NonNull
  public final AppCompatTextView goldBeanTv;

  /**
   * Typed as ShapeView from the shared library module; the same type rule as for countTimer
   * applies to the view with id grab_clue_now_sv.
   */
  @NonNull
  public final ShapeView grabClueNowSv;

  @NonNull
  public final View grabClueNowView;

  @NonNull
  public final AppCompatImageView grabPeopleFiveIv;

  @NonNull
  public final AppCompatImageView grabPeopleFourIv;

  @NonNull
  public final AppCompatImageView grabPeopleMoreIv;

  @NonNull
  public final AppCompatImageView grabPeopleOneIv;

  @NonNull
  public final AppCompatImageView grabPeopleThreeIv;

  @NonNull
  public final AppCompatImageView grabPeopleTwoIv;

  @NonNull
  public final TextView grabTv;

  /**
   * ConstraintLayout Group helper: setting its visibility sets the visibility of the views it
   * references in the layout resource, so changing one of those views directly can be overridden
   * by the group.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatTextView insureIntentContentTv;

  @NonNull
  public final TextView insureIntentTitleTv;

  @NonNull
  public final TextView jumpClueMine;

  @NonNull
  public final View jumpClueMineView;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView nameContentTv;

  @NonNull
  public final AppCompatTextView nameTitleTv;

  /**
   * A second Group helper, separate from group; each governs only the ids it lists in the layout
   * resource.
   */
  @NonNull
  public final Group peopleGroup;

  @NonNull
  public final FrameLayout peopleLayout;

  @NonNull
  public final AppCompatTextView phoneContentTv;

  @NonNull
  public final AppCompatTextView phoneTitleTv;

  /**
   * Not looked up by id: bind fills it with the cast root itself, so it is the same
   * LinearLayoutCompat that getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView statusIv;

  @NonNull
  public final AppCompatTextView timeContentTv;

  @NonNull
  public final TextView timeTitleTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View view;

  @NonNull
  public final AppCompatTextView whoInsureContentTv;

  @NonNull
  public final TextView whoInsureTitleTv;

  private MineIClueHelpBinding(@NonNull LinearLayoutCompat rootView_, @NonNull ShapeableImageView bgIv,
      @NonNull AppCompatTextView cityContentTv, @NonNull AppCompatTextView cityTitleTv,
      @NonNull AppCompatTextView clueDetailTv, @NonNull CountTimer countTimer,
      @NonNull AppCompatTextView goldBeanTv, @NonNull ShapeView grabClueNowSv,
      @NonNull View grabClueNowView, @NonNull AppCompatImageView grabPeopleFiveIv,
      @NonNull AppCompatImageView grabPeopleFourIv, @NonNull AppCompatImageView grabPeopleMoreIv,
      @NonNull AppCompatImageView grabPeopleOneIv, @NonNull AppCompatImageView grabPeopleThreeIv,
      @NonNull AppCompatImageView grabPeopleTwoIv, @NonNull TextView grabTv, @NonNull Group group,
      @NonNull AppCompatTextView insureIntentContentTv, @NonNull TextView insureIntentTitleTv,
      @NonNull TextView jumpClueMine, @NonNull View jumpClueMineView, @NonNull View line,
      @NonNull AppCompatTextView nameContentTv, @NonNull AppCompatTextView nameTitleTv,
      @NonNull Group peopleGroup, @NonNull FrameLayout peopleLayout,
      @NonNull AppCompatTextView phoneContentTv, @NonNull AppCompatTextView phoneTitleTv,
      @NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView statusIv, @NonNull AppCompatTextView timeContentTv,
      @NonNull TextView timeTitleTv, @NonNull TextView timeTv, @NonNull TextView titleTv,
      @NonNull View view, @NonNull AppCompatTextView whoInsureContentTv,
      @NonNull TextView whoInsureTitleTv) {
    this.rootView_ = rootView_;
    this.bgIv = bgIv;
    this.cityContentTv = cityContentTv;
    this.cityTitleTv = cityTitleTv;
    this.clueDetailTv = clueDetailTv;
    this.countTimer = countTimer;
    this.goldBeanTv = goldBeanTv;
    this.grabClueNowSv = grabClueNowSv;
    this.grabClueNowView = grabClueNowView;
    this.grabPeopleFiveIv = grabPeopleFiveIv;
    this.grabPeopleFourIv = grabPeopleFourIv;
    this.grabPeopleMoreIv = grabPeopleMoreIv;
    this.grabPeopleOneIv = grabPeopleOneIv;
    this.grabPeopleThreeIv = grabPeopleThreeIv;
    this.grabPeopleTwoIv = grabPeopleTwoIv;
    this.grabTv = grabTv;
    this.group = group;
    this.insureIntentContentTv = insureIntentContentTv;
    this.insureIntentTitleTv = insureIntentTitleTv;
    this.jumpClueMine = jumpClueMine;
    this.jumpClueMineView = jumpClueMineView;
    this.line = line;
    this.nameContentTv = nameContentTv;
    this.nameTitleTv = nameTitleTv;
    this.peopleGroup = peopleGroup;
    this.peopleLayout = peopleLayout;
    this.phoneContentTv = phoneContentTv;
    this.phoneTitleTv = phoneTitleTv;
    this.rootView = rootView;
    this.statusIv = statusIv;
    this.timeContentTv = timeContentTv;
    this.timeTitleTv = timeTitleTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.view = view;
    this.whoInsureContentTv = whoInsureContentTv;
    this.whoInsureTitleTv = whoInsureTitleTv;
  }

  /**
   * Returns the root that bind received, typed as LinearLayoutCompat rather than plain View.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView_;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it.
   */
  @NonNull
  public static MineIClueHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the inflater uses it to generate layout params for the root even
   * though attachment is deferred. When attachToParent is true, parent must be non-null, because
   * the root is then added to it directly.
   */
  @NonNull
  public static MineIClueHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root pointing at the inflated layout root;
    // with true, LayoutInflater would return the parent instead, and bind would search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.mine_i_clue_help, parent, false);
    if (attachToParent) {
      // Added at the end of parent's children, using the layout params generated above.
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing id still throws with the view already added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayoutCompat containing every required id with a
   * matching type; lookups are by id only, so the tree is not checked to be this exact layout.
   */
  @NonNull
  public static MineIClueHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each successful lookup falls through to the next. The first null breaks out of this block
    // and skips the return, so control reaches the throw below with id still set to the lookup
    // that failed.
    missingId: {
      // id is assigned before each lookup, not after, so that the error path can name the view
      // that was not found.
      id = R.id.bg_iv;
      ShapeableImageView bgIv = rootView.findViewById(id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.city_content_tv;
      AppCompatTextView cityContentTv = rootView.findViewById(id);
      if (cityContentTv == null) {
        break missingId;
      }

      id = R.id.city_title_tv;
      AppCompatTextView cityTitleTv = rootView.findViewById(id);
      if (cityTitleTv == null) {
        break missingId;
      }

      id = R.id.clue_detail_tv;
      AppCompatTextView clueDetailTv = rootView.findViewById(id);
      if (clueDetailTv == null) {
        break missingId;
      }

      id = R.id.count_timer;
      CountTimer countTimer = rootView.findViewById(id);
      if (countTimer == null) {
        break missingId;
      }

      id = R.id.gold_bean_tv;
      AppCompatTextView goldBeanTv = rootView.findViewById(id);
      if (goldBeanTv == null) {
        break missingId;
      }

      id = R.id.grab_clue_now_sv;
      ShapeView grabClueNowSv = rootView.findViewById(id);
      if (grabClueNowSv == null) {
        break missingId;
      }

      id = R.id.grab_clue_now_view;
      View grabClueNowView = rootView.findViewById(id);
      if (grabClueNowView == null) {
        break missingId;
      }

      id = R.id.grab_people_five_iv;
      AppCompatImageView grabPeopleFiveIv = rootView.findViewById(id);
      if (grabPeopleFiveIv == null) {
        break missingId;
      }

      id = R.id.grab_people_four_iv;
      AppCompatImageView grabPeopleFourIv = rootView.findViewById(id);
      if (grabPeopleFourIv == null) {
        break missingId;
      }

      id = R.id.grab_people_more_iv;
      AppCompatImageView grabPeopleMoreIv = rootView.findViewById(id);
      if (grabPeopleMoreIv == null) {
        break missingId;
      }

      id = R.id.grab_people_one_iv;
      AppCompatImageView grabPeopleOneIv = rootView.findViewById(id);
      if (grabPeopleOneIv == null) {
        break missingId;
      }

      id = R.id.grab_people_three_iv;
      AppCompatImageView grabPeopleThreeIv = rootView.findViewById(id);
      if (grabPeopleThreeIv == null) {
        break missingId;
      }

      id = R.id.grab_people_two_iv;
      AppCompatImageView grabPeopleTwoIv = rootView.findViewById(id);
      if (grabPeopleTwoIv == null) {
        break missingId;
      }

      id = R.id.grab_tv;
      TextView grabTv = rootView.findViewById(id);
      if (grabTv == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.insure_intent_content_tv;
      AppCompatTextView insureIntentContentTv = rootView.findViewById(id);
      if (insureIntentContentTv == null) {
        break missingId;
      }

      id = R.id.insure_intent_title_tv;
      TextView insureIntentTitleTv = rootView.findViewById(id);
      if (insureIntentTitleTv == null) {
        break missingId;
      }

      id = R.id.jump_clue_mine;
      TextView jumpClueMine = rootView.findViewById(id);
      if (jumpClueMine == null) {
        break missingId;
      }

      id = R.id.jump_clue_mine_view;
      View jumpClueMineView = rootView.findViewById(id);
      if (jumpClueMineView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name_content_tv;
      AppCompatTextView nameContentTv = rootView.findViewById(id);
      if (nameContentTv == null) {
        break missingId;
      }

      id = R.id.name_title_tv;
      AppCompatTextView nameTitleTv = rootView.findViewById(id);
      if (nameTitleTv == null) {
        break missingId;
      }

      id = R.id.people_group;
      Group peopleGroup = rootView.findViewById(id);
      if (peopleGroup == null) {
        break missingId;
      }

      id = R.id.people_layout;
      FrameLayout peopleLayout = rootView.findViewById(id);
      if (peopleLayout == null) {
        break missingId;
      }

      id = R.id.phone_content_tv;
      AppCompatTextView phoneContentTv = rootView.findViewById(id);
      if (phoneContentTv == null) {
        break missingId;
      }

      id = R.id.phone_title_tv;
      AppCompatTextView phoneTitleTv = rootView.findViewById(id);
      if (phoneTitleTv == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. If it is not a LinearLayoutCompat this throws
      // ClassCastException, but only when every lookup above succeeded, since a missing id earlier
      // exits the block first.
      LinearLayoutCompat rootView_ = (LinearLayoutCompat) rootView;

      // Lookups after the cast still fail through the same break, so a missing status_iv is
      // reported as a missing id, not as a cast error.
      id = R.id.status_iv;
      AppCompatImageView statusIv = rootView.findViewById(id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.time_content_tv;
      AppCompatTextView timeContentTv = rootView.findViewById(id);
      if (timeContentTv == null) {
        break missingId;
      }

      id = R.id.time_title_tv;
      TextView timeTitleTv = rootView.findViewById(id);
      if (timeTitleTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.who_insure_content_tv;
      AppCompatTextView whoInsureContentTv = rootView.findViewById(id);
      if (whoInsureContentTv == null) {
        break missingId;
      }

      id = R.id.who_insure_title_tv;
      TextView whoInsureTitleTv = rootView.findViewById(id);
      if (whoInsureTitleTv == null) {
        break missingId;
      }

      // rootView_ is passed twice: once for the private field behind getRoot and once for the
      // public rootView field.
      return new MineIClueHelpBinding(rootView_, bgIv, cityContentTv,
          cityTitleTv, clueDetailTv, countTimer, goldBeanTv, grabClueNowSv, grabClueNowView,
          grabPeopleFiveIv, grabPeopleFourIv, grabPeopleMoreIv, grabPeopleOneIv,
          grabPeopleThreeIv, grabPeopleTwoIv, grabTv, group, insureIntentContentTv,
          insureIntentTitleTv, jumpClueMine, jumpClueMineView, line, nameContentTv, nameTitleTv,
          peopleGroup, peopleLayout, phoneContentTv, phoneTitleTv, rootView_, statusIv, timeContentTv,
          timeTitleTv, timeTv, titleTv, view, whoInsureContentTv, whoInsureTitleTv);
    }
    // getResourceName yields the fully qualified name, so if count_timer were absent the message
    // would end in the module's package followed by :id/count_timer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching layout mismatches must catch that type;
    // no binding is partly constructed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
