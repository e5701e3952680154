/*
 * Stand-in for the Banner library's Banner view (com.youth.banner), written for this project because no
 * reachable registry serves the library. Only the members the app calls: a FrameLayout holding a
 * ViewPager with one ImageView per image of setImages, filled by the ImageLoader of setImageLoader when
 * start() runs; an indicator over the bottom edge (setBannerStyle: 0 none, 1 dots, 2 "current/total");
 * with more than one image the pages turn by themselves every 3 s between startAutoPlay() and
 * stopAutoPlay() (start() starts it), wrapping from the last page to the first.
 */
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    private static final int STYLE_NONE = 0;
    private static final int STYLE_DOTS = 1;
    private static final int STYLE_NUMBER = 2;
    private static final long DELAY_MILLIS = 3000;

    private final ViewPager viewPager;
    private final TextView indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> images = new ArrayList<>();
    private final List<ImageView> pages = new ArrayList<>();
    private ImageLoader imageLoader;
    private int bannerStyle = STYLE_DOTS;
    private boolean autoPlay;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (autoPlay && pages.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pages.size(), true);
                handler.postDelayed(this, DELAY_MILLIS);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new TextView(context);
        indicator.setTextColor(0xFFFFFFFF);
        indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                context.getResources().getDisplayMetrics());
        indicator.setPadding(pad, pad, pad, pad);
        addView(indicator, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
    }

    /** 0: no indicator, 1: a dot per image, 2: "current/total". */
    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        updateIndicator();
        return this;
    }

    /** The images to show, in order (each handed to the ImageLoader as it is). */
    public Banner setImages(List<?> imageUrls) {
        images.clear();
        if (imageUrls != null) {
            images.addAll(imageUrls);
        }
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /** Builds the pages from the images and the loader, shows the first and starts turning. */
    public Banner start() {
        pages.clear();
        for (Object image : images) {
            ImageView page = new ImageView(getContext());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), image, page);
            }
            pages.add(page);
        }
        viewPager.setAdapter(new PagesAdapter(new ArrayList<>(pages)));
        viewPager.setCurrentItem(0, false);
        updateIndicator();
        startAutoPlay();
        return this;
    }

    public void startAutoPlay() {
        autoPlay = true;
        handler.removeCallbacks(turnPage);
        handler.postDelayed(turnPage, DELAY_MILLIS);
    }

    public void stopAutoPlay() {
        autoPlay = false;
        handler.removeCallbacks(turnPage);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    private void updateIndicator() {
        int count = pages.size();
        if (count == 0 || bannerStyle == STYLE_NONE) {
            indicator.setVisibility(View.GONE);
            return;
        }
        int current = viewPager.getCurrentItem();
        if (bannerStyle == STYLE_NUMBER) {
            indicator.setText((current + 1) + "/" + count);
        } else {
            StringBuilder dots = new StringBuilder();
            for (int i = 0; i < count; i++) {
                if (i > 0) {
                    dots.append(' ');
                }
                dots.append(i == current ? '●' : '○');
            }
            indicator.setText(dots);
        }
        indicator.setVisibility(View.VISIBLE);
    }

    private static final class PagesAdapter extends PagerAdapter {
        private final List<ImageView> pages;

        PagesAdapter(List<ImageView> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView page = pages.get(position);
            if (page.getParent() == null) {
                container.addView(page, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
