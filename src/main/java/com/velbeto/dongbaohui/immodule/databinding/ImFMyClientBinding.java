/*
 * Wraps the im_f_my_client layout: a NestedScrollView root containing a ConversationLayout from
 * the Tencent IM UI kit, which is exposed as a field. Both inflate overloads pass the inflated
 * root to bind. bind looks up that single child by id and throws a NullPointerException naming the
 * id if it is absent.
 */
package com.velbeto.dongbaohui.immodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.immodule.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public final class ImFMyClientBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConversationLayout conversationLayout;

  private ImFMyClientBinding(@NonNull NestedScrollView rootView,
      @NonNull ConversationLayout conversationLayout) {
    this.rootView = rootView;
    this.conversationLayout = conversationLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFMyClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFMyClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attaching happens below, only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.im_f_my_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFMyClientBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that, on a miss, the break reaches code that turns it into a
    // resource name of the form package:id/conversation_layout for the exception message.
    missingId: {
      id = R.id.conversation_layout;
      ConversationLayout conversationLayout = (ConversationLayout) rootView.findViewById(id);
      if (conversationLayout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a NestedScrollView.
      return new ImFMyClientBinding((NestedScrollView) rootView, conversationLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
