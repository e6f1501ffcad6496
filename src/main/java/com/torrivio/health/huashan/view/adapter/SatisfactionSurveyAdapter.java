/*
 * Adapts a list of RspSatisfactionSurvey items into rows built from the satisfaction_survey_item
 * layout. The list is passed to MyBaseAdapter, and each row is produced in createView. A
 * ViewHolder, whose button is filled by ButterKnife, is created once per inflated row and stored
 * as its tag for reuse.
 */
package com.torrivio.health.huashan.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.MyBaseAdapter;
import com.torrivio.health.huashan.bean.RspSatisfactionSurvey;

import java.util.List;

public class SatisfactionSurveyAdapter extends MyBaseAdapter<RspSatisfactionSurvey> {

    private Context context;

    public SatisfactionSurveyAdapter(Context context, List<RspSatisfactionSurvey> list) {
        super(list);
        this.context = context;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a null convertView is inflated; a recycled one reuses the holder from its tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.satisfaction_survey_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.btn_satisfaction_survey)
        Button mSatisfactionSurvey;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
