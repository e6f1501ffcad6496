/*
 * Shows guide entries that pair a text label with an image. The labels come from the list given to
 * the superclass and the images from imageResIds at the same index. createView reuses or inflates
 * a guider_item row and gives every third entry a different background selector.
 */
package com.torrivio.health.huashan.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.MyBaseAdapter;

import java.util.List;

public class GuiderAdapter extends MyBaseAdapter<String> {
    private Context context;
    /**
     * Read by position alongside the labels, so it needs at least as many ids as there are labels,
     * or get throws.
     */
    private List<Integer> imageResIds;

    public GuiderAdapter(Context context, List<String> guiderList, List<Integer> imageResIds) {
        super(guiderList);
        this.context = context;
        this.imageResIds = imageResIds;

    }

    @Override
    public View createView(final int position, View convertView, ViewGroup viewGroup) {

        ViewHolder mViewHolder;

        if (null == convertView) {
            convertView = View.inflate(context, R.layout.guider_item, null);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);

        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        mViewHolder.mImage.setImageResource(imageResIds.get(position));
        mViewHolder.mText.setText(getItem(position));
        // Positions 2, 5, 8 and so on get guider_item_selector2, and all others get
        // guider_item_selector. Setting one on every call also resets a recycled row.
        if (position % 3 == 2) {
            mViewHolder.mLinearLayout.setBackgroundResource(R.drawable.guider_item_selector2);
        } else {
            mViewHolder.mLinearLayout.setBackgroundResource(R.drawable.guider_item_selector);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.guider_image)
        ImageView mImage;
        @BindView(R.id.guider_text)
        TextView mText;
        @BindView(R.id.ll_guider)
        LinearLayout mLinearLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }


}
