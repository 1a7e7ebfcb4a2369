/*
 * Pages through a list of image urls in a ViewPager and keeps an "n/total" label in step with the
 * page shown. onCreate reads the extras, with an empty list and page 0 as fallbacks, installs the
 * adapter and page listener, then jumps to the requested page and writes the label once. The
 * adapter and the label both read the urls field, so urls must be set before the adapter is
 * attached. Each page is the item layout with an ImageView inserted beneath its other children;
 * Glide loads the url into that view and hides the page's progress bar once loading ends.
 */
package com.velbeto.dongbaohui.mvp.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.velbeto.dongbaohui.databinding.ActivityPhotoBinding;
import com.velbeto.dongbaohui.databinding.ImagepagerItemBinding;

import java.util.ArrayList;

/**
 * Full-screen viewer for a list of images: "url" holds the image urls and "position" the one to
 * open first; the pages swipe through the rest and the index reads "n/total".
 */
@Route(path = "/app/PhotoActivity")
public class PhotoActivity extends AppCompatActivity {

    private ActivityPhotoBinding binding;
    private ArrayList<String> urls;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // getExtras() is null when the activity is started without extras, so both lookups below
        // guard against that.
        Bundle bundle = getIntent().getExtras();
        urls = bundle == null ? null : bundle.getStringArrayList("url");
        // A missing list becomes empty, so getCount and showIndex never dereference null.
        if (urls == null) {
            urls = new ArrayList<>();
        }
        int position = bundle == null ? 0 : bundle.getInt("position", 0);
        binding.backIv.setOnClickListener(v -> finish());
        binding.viewPager.setAdapter(new ImagePagerAdapter());
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                showIndex(index);
            }
        });
        // The jump is made without animation. If position is 0, the current item does not change,
        // so onPageSelected may not fire; that is why the label is written explicitly on the next
        // line.
        binding.viewPager.setCurrentItem(position, false);
        // This reads getCurrentItem() rather than position because ViewPager clamps the request to
        // the last page. For example, with 5 urls and position 7 the pager settles on index 4 and
        // the label reads "5/5".
        showIndex(binding.viewPager.getCurrentItem());
    }

    private void showIndex(int index) {
        // The page index is zero-based, so index 0 of 3 urls shows "1/3".
        binding.indexTv.setText((index + 1) + "/" + urls.size());
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The key object returned by instantiateItem is the page's root view itself, so
            // identity is the whole check.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImagepagerItemBinding item = ImagepagerItemBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
            // The ImageView is created in code and inserted at child index 0. This puts it beneath
            // the item layout's own children, such as the progress bar, so the bar stays visible
            // on top while loading.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            item.getRoot().addView(imageView, 0, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The progress bar shows until the image has loaded or failed.
            Glide.with(imageView).load(urls.get(position)).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    item.loadingPbPV.setVisibility(View.GONE);
                    // Returning false lets Glide carry on with its own failure handling; this
                    // listener only hides the bar.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    item.loadingPbPV.setVisibility(View.GONE);
                    // Returning false lets Glide still set the drawable into the ImageView;
                    // returning true would leave the view empty.
                    return false;
                }
            }).into(imageView);
            // The page must be added to the container here. The root is also returned as the key,
            // which is what isViewFromObject compares against.
            container.addView(item.getRoot());
            return item.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // object is the root view returned by instantiateItem, so the cast always holds for
            // pages made by this adapter.
            container.removeView((View) object);
        }
    }
}
