/*
 * Supplies the pages of a twenty-page book to a ViewPager, one inflated view per drawable id.
 * Pages are stored last to first, so index i holds page(20 − i): index 0 is page20 and index 19 is
 * page1. instantiateItem inflates the page layout, sets its image, adds it to the container and
 * returns the view itself as the page key. That is why isViewFromObject can compare by identity
 * and destroyItem can remove the key directly.
 */
package com.elrenia.kwabokitabeer.khwabonkitabeer.tabeer_kon_bata_skta;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.elrenia.kwabokitabeer.khwabonkitabeer.R;
import com.elrenia.kwabokitabeer.khwabonkitabeer.TouchImageView;

public class CustomSwipeAdapter extends PagerAdapter {

  private Context ctx;
    private LayoutInflater layoutInflater;

   /**
    * Pager index order; callers turning a page number into an index depend on this reverse order.
    */
   private int[] image_resources = {R.drawable.page20,R.drawable.page19,R.drawable.page18,R.drawable.page17,R.drawable.page16,R.drawable.page15,R.drawable.page14,R.drawable.page13,R.drawable.page12,
           R.drawable.page11,R.drawable.page10,R.drawable.page9,R.drawable.page8,R.drawable.page7,R.drawable.page6,R.drawable.page5,R.drawable.page4,R.drawable.page3,R.drawable.page2,R.drawable.page1};

    public CustomSwipeAdapter(Context ctx) {
     this.ctx = ctx;
  }

    /**
     * For another book's pages, given in the same reverse order.
     */
    protected CustomSwipeAdapter(Context ctx, int[] image_resources) {
        this.ctx = ctx;
        this.image_resources = image_resources;
    }
    @Override
    public int getCount() {
        return image_resources.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The casts here and in destroyItem require the root of the page layout to be a
        // LinearLayout.
        return (view == (LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        layoutInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because the pager page is added to the container explicitly below.
        View item_view = layoutInflater.inflate(R.layout.tabeer_kon_bata_swipe, container,  false);
        TouchImageView imageView = item_view.findViewById(R.id.image_view);
        imageView.setImageResource(image_resources[position]);



        container.addView(item_view);

        return item_view;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout)object);
    }
}
