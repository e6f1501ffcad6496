/*
 * Shows one row per evaluation question and keeps the user's answers while rows are recycled.
 * createView reuses or inflates the row, sets the title, and by the item's type shows either a
 * rating bar or a text field. The ratingMap and answerMap fields, keyed by list position, hold
 * what was entered so a reused row can show it again.
 */
package com.torrivio.health.huashan.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.MyBaseAdapter;
import com.torrivio.health.huashan.bean.RspEvaluationQuestionItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluationQuestionListAdapter extends MyBaseAdapter<RspEvaluationQuestionItem>  {
    private Context context;
    /**
     * Ratings by row position; a position is present only after its bar has reported a change.
     */
    private Map<Integer, Float> ratingMap = new HashMap<Integer, Float>();
    /**
     * Text answers by row position, written when a field loses focus.
     */
    private Map<Integer, String> answerMap = new HashMap<Integer, String>();
    public EvaluationQuestionListAdapter(Context context, List<RspEvaluationQuestionItem> questionItemList) {
        super(questionItemList);
        this.context = context;
    }
    @Override
    public View createView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder mViewHolder;
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.evaluation_quest_item, null);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        final RspEvaluationQuestionItem item = getItem(position);
        mViewHolder.mEvaluationTitle.setText(item.itemName+":");
        // itemType must be non-null; any type other than "星级" is handled as a text question.
        if(item.itemType.equals("星级")){
            mViewHolder.mEvaluationRb.setVisibility(View.VISIBLE);
            mViewHolder.mEvaluationEt.setVisibility(View.GONE);
            // The listener is replaced on each call, so a recycled bar records into the position
            // it now shows and not the one it showed before.
            mViewHolder.mEvaluationRb.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    ratingMap.put(position,rating);
                }
            });
            // A position with no stored rating shows 0, so a reused bar does not keep another
            // question's stars.
            mViewHolder.mEvaluationRb.setRating(ratingMap.containsKey(position) ? ratingMap.get(position) : 0);
        } else {
            mViewHolder.mEvaluationEt.setVisibility(View.VISIBLE);
            mViewHolder.mEvaluationRb.setVisibility(View.GONE);
            mViewHolder.mEvaluationEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if(!b){
                        // Text is stored only when focus leaves the field; typing alone does not
                        // update answerMap.
                        answerMap.put(position,((EditText)view).getText().toString());
                    }
                }
            });
            mViewHolder.mEvaluationEt.setText(answerMap.get(position));
        }
        return convertView;
    }
    static class ViewHolder {
        @BindView(R.id.tv_evaluation_title)
        TextView mEvaluationTitle;
        @BindView(R.id.rb_evaluation)
        RatingBar mEvaluationRb;
        @BindView(R.id.et_evaluation)
        EditText mEvaluationEt;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
