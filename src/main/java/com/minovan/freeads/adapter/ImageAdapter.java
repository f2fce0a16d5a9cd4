/*
 * Builds one ViewPager page per AstImage, shows a shimmer while Glide loads the picture, and hides
 * the shimmer once the load succeeds or fails. A non-null typeShowImage selects a zoomable
 * TouchImageView loaded from the first file's URL, falling back to the image's own file. Otherwise
 * a plain ImageView is loaded from the second file's URL when there are at least two files, else
 * from the first. Each page's views are stored by position in parallel lists so the asynchronous
 * Glide listeners can reach their own page, and failed loads post a placeholder load through a
 * Handler.
 */
package com.minovan.freeads.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.minovan.freeads.R;
import com.minovan.freeads.pojoItems.AstFile;
import com.minovan.freeads.pojoItems.AstImage;
import com.ortiz.touchview.TouchImageView;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ImageAdapter extends PagerAdapter {

    private List<AstImage> astImages;
    private LayoutInflater mLayoutInflater;
    Context context;
    /**
     * These four fields hold only the most recently instantiated page's views and are overwritten
     * on every instantiateItem call, so the listeners read the position-indexed lists instead.
     */
    private ConstraintLayout constraintLayout;
    private ImageView imageView;
    private TouchImageView photoView;
    private ShimmerFrameLayout shimmerFrameLayout;
    public static String ImagePath;
    private Map<Integer, ImageView> bitmapMap = new HashMap<>();
    /**
     * Each list is indexed by page position and may contain null gaps for positions that have not
     * been instantiated yet.
     */
    List<ShimmerFrameLayout> frameLayouts = new LinkedList<>();
    List<TouchImageView> touchPhotoViews = new LinkedList<>();
    List<ImageView> imageViews = new LinkedList<>();
    /**
     * Only whether this is null matters; its value is never read.
     */
    private Integer typeShowImage;
    public ImageAdapter(Context context, List<AstImage> astImages, Integer typeShowImage) {
        this.context = context;
        this.astImages = astImages;
        this.typeShowImage = typeShowImage;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null image list gives a pager with no pages.
     */
    @Override
    public int getCount() {
        if (astImages != null) {
            return astImages.size();
        } else {
            return 0;
        }
    }

    /**
     * The object compared here is the root view that instantiateItem returns, so this is an
     * identity check.
     */
    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == (CoordinatorLayout) o;
    }

    public List<AstImage> getAstImages() {
        return astImages;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View itemView = mLayoutInflater.inflate(R.layout.pager_item,container,false);

        // The page views are looked up and recorded before any load starts, because the listeners
        // index the lists by this position.
        imageView = itemView.findViewById(R.id.imageView);
        photoView = itemView.findViewById(R.id.ivGallety);
        shimmerFrameLayout = itemView.findViewById(R.id.shimmerLayout);
        // The shimmer runs until a listener hides it, or until a branch with no listener hides it
        // right away.
        shimmerFrameLayout.startShimmer();
        // These lists hold each instantiated page's views at that page's position. The load
        // listeners below read them back by position.
        putAtPosition(frameLayouts, position, shimmerFrameLayout);
        putAtPosition(touchPhotoViews, position, photoView);
        putAtPosition(imageViews, position, imageView);
        constraintLayout = itemView.findViewById(R.id.constrainItemViewPager);
        // Zoom mode makes the TouchImageView the only visible image view on the page.
        if(typeShowImage!=null){
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setVisibility(View.INVISIBLE);
            photoView.setVisibility(View.VISIBLE);
        }
        // The Handler is bound to the Looper of the thread running instantiateItem, and failure
        // callbacks post the placeholder load back to it.
        final Handler handler = new Handler();
        RequestBuilder<Drawable> requestDrawable;
        ImageView imageViewShow;
        if(typeShowImage!=null) {
            if (astImages.get(position).getAstFiles() != null) {
                String path = "";
                // Example: files [A] with A's azUrl equal to "" loads getAzFile() instead, while
                // an empty file list leaves path as "".
                if(astImages.get(position).getAstFiles()!=null && astImages.get(position).getAstFiles().size()!=0){
                    path = astImages.get(position).getAstFiles().get(0).getAzUrl();
                    if(path.equals(""))
                        path = astImages.get(position).getAzFile();
                }
                requestDrawable = Glide
                        .with(context)
                        .load(path)
                        .apply(new RequestOptions())
                        .listener(new RequestListener<Drawable>() {
                            // Returning true tells Glide the failure is handled, so the posted
                            // placeholder load is what fills the TouchImageView.
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                                frameLayouts.get(position).stopShimmer();
                                frameLayouts.get(position).setVisibility(View.GONE);
                                if (touchPhotoViews.get(position) != null) {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            showPlaceholder(touchPhotoViews.get(position));
                                        }
                                    });
                                }
                                return true;
                            }

                            @Override
                            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                                frameLayouts.get(position).stopShimmer();
                                frameLayouts.get(position).setVisibility(View.GONE);
                                return false;
                            }
                        });
            } else {
                // No listener is attached on this path, so the shimmer is hidden immediately.
                frameLayouts.get(position).stopShimmer();
                frameLayouts.get(position).setVisibility(View.GONE);
                RequestBuilder<Drawable> requestDrawable1;
                // When azFile is present it is loaded with the "no image" drawable as its error
                // image; otherwise that drawable is loaded directly.
                if (astImages.get(position).getAzFile() != null) {
                    requestDrawable1 = Glide.with(context).load(astImages.get(position).getAzFile());
                    requestDrawable = requestDrawable1.apply(new RequestOptions()).error(R.drawable.no_image_ico_40_2x);
                } else {
                    requestDrawable1 = Glide.with(context).load(R.drawable.no_image_ico_40_2x);
                    requestDrawable1 = requestDrawable1.apply(new RequestOptions());
                    requestDrawable = requestDrawable1.error(R.drawable.no_image_ico_40_2x);
                }
            }
            imageViewShow = photoView;
        }else {
            if (astImages.get(position).getAstFiles() != null) {
                String urlMediumImage = "";
                // Example: three files load index 1, one file loads index 0, and zero files load
                // "".
                if(astImages.get(position).getAstFiles().size() > 1 ) {
                    urlMediumImage = astImages.get(position).getAstFiles().get(1).getAzUrl();
                }else if(astImages.get(position).getAstFiles().size()!= 0) {
                    urlMediumImage = astImages.get(position).getAstFiles().get(0).getAzUrl();
                }

                requestDrawable = Glide
                        .with(context)
                        .load(urlMediumImage)
                        .apply(new RequestOptions())
                        .listener(new RequestListener<Drawable>() {
                            // This returns false, unlike the zoom branch, so Glide also runs its
                            // own failure handling before the posted placeholder load.
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                                frameLayouts.get(position).stopShimmer();
                                frameLayouts.get(position).setVisibility(View.GONE);
                                if (imageViews.get(position) != null) {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            showPlaceholder(imageViews.get(position));
                                        }
                                    });
                                }
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable o, Object o2, Target<Drawable> target, DataSource dataSource, boolean b) {
                                frameLayouts.get(position).stopShimmer();
                                frameLayouts.get(position).setVisibility(View.GONE);
                                return false;
                            }
                        });
                    }
                    else {
                        // With no file list, the shimmer is dropped and the "no image" drawable is
                        // loaded straight away.
                        frameLayouts.get(position).stopShimmer();
                        frameLayouts.get(position).setVisibility(View.GONE);
                        RequestBuilder<Drawable> requestDrawable1;
                        requestDrawable1 = Glide.with(context)
                                .load(R.drawable.no_image_ico_40_2x);
                        requestDrawable = requestDrawable1.apply(new RequestOptions()).error(R.drawable.no_image_ico_40_2x);
                    }
                    imageViewShow = imageView;
        }
        // The load starts here, after the listeners and the position lists are in place.
        requestDrawable.into(imageViewShow);
        // This stores the view the picture is loaded into. A page instantiated again at the same
        // position overwrites the earlier entry.
        bitmapMap.put(position, imageViewShow);
        container.addView(itemView);
        return itemView;
    }

    // Stores the item at the given position, padding the list with nulls when it is shorter
    private static <T> void putAtPosition(List<T> list, int position, T item) {
        while (list.size() <= position) {
            list.add(null);
        }
        list.set(position, item);
    }

    // Shows the "no image" drawable in the given view after a failed load
    void showPlaceholder(ImageView target)
    {
        int placeholderResId = R.drawable.no_image_ico_40_2x;

        RequestBuilder<Drawable> requestBuilderPlaceholder = Glide.with(context).load(placeholderResId);
        RequestOptions requestOptions = new RequestOptions();

        requestBuilderPlaceholder = requestBuilderPlaceholder.apply(requestOptions);

        requestBuilderPlaceholder.into(target);

    }

    /**
     * Only the page view is removed from the container; the position lists and bitmapMap keep this
     * position's entries until the page is instantiated again.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * This returns the adapter's own map, so callers see later updates as pages are instantiated.
     */
    public Map<Integer, ImageView> getBitmapMap() {
        return bitmapMap;
    }
}
