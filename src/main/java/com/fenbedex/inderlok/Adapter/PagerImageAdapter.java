/*
 * Feeds a ViewPager of static slides, each an item_pager_image page showing the title and image at
 * the same index in parallel Config arrays. The page count comes from Config.listImage, so
 * Config.listTitle needs at least as many entries or instantiateItem throws
 * ArrayIndexOutOfBoundsException.
 */
package com.fenbedex.inderlok.Adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenbedex.inderlok.R;
import com.fenbedex.inderlok.SelectResturant;
import com.fenbedex.inderlok.utils.Config;

public class PagerImageAdapter extends PagerAdapter {
    private Context mContext;

    public PagerImageAdapter(SelectResturant context) {
        mContext = context;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewGroup itemView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_pager_image, container, false);
        container.addView(itemView);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.image);
        TextView textView = (TextView) itemView.findViewById(R.id.txt);

        textView.setText(Config.listTitle[position]);
        imageView.setImageResource(Config.listImage[position]);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return Config.listImage.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so identity comparison matches
        // a page to its view, and destroyItem relies on the same to remove it.
        return view == object;
    }
}
