// Stand-in for LoadSir (com.kingja.loadsir), not served here: wraps a registered view in a frame where the view of
// the current state (one layout per Callback class) covers the content; SuccessCallback shows the content itself.
package com.kingja.loadsir.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike LoadSir, which throws IllegalArgumentException for a Callback class that was never added
 * to the builder, this stub shows any class. It builds that class's view from a new instance made
 * with its no-argument constructor, not from a copy of the added one, and a class without that
 * constructor gives IllegalStateException.
 */
public class LoadService<T> {
    private final View target;
    private final FrameLayout loadLayout;
    private final Callback.OnReloadListener onReloadListener;
    private final Convertor<T> convertor;
    private final Map<Class<? extends Callback>, View> stateViews = new HashMap<>();

    LoadService(LoadSir loadSir, View target, Callback.OnReloadListener onReloadListener, Convertor<T> convertor) {
        this.target = target;
        this.onReloadListener = onReloadListener;
        this.convertor = convertor;
        loadLayout = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            // The frame stands for the content, also as the fragment view a FragmentContainerView holds.
            int fragmentTag = androidx.fragment.R.id.fragment_container_view_tag;
            loadLayout.setTag(fragmentTag, target.getTag(fragmentTag));
            parent.addView(loadLayout, index, params);
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (loadSir.defaultCallback != null) showCallback(loadSir.defaultCallback);
    }

    /** The frame that holds the content and the state views. */
    public FrameLayout getLoadLayout() {
        return loadLayout;
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    public void showWithConvertor(T t) {
        if (convertor != null) showCallback(convertor.map(t));
    }

    public void showCallback(Class<? extends Callback> callbackClass) {
        boolean success = callbackClass == null || callbackClass == SuccessCallback.class;
        target.setVisibility(success ? View.VISIBLE : View.INVISIBLE);
        for (View v : stateViews.values()) v.setVisibility(View.GONE);
        if (success) return;
        View stateView = stateViews.get(callbackClass);
        if (stateView == null) {
            Callback callback;
            try {
                callback = callbackClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + callbackClass, e);
            }
            stateView = LayoutInflater.from(loadLayout.getContext()).inflate(callback.onCreateView(), loadLayout, false);
            stateView.setOnClickListener(v -> {
                if (onReloadListener != null) onReloadListener.onReload(v);
            });
            loadLayout.addView(stateView);
            stateViews.put(callbackClass, stateView);
        }
        stateView.setVisibility(View.VISIBLE);
    }
}
