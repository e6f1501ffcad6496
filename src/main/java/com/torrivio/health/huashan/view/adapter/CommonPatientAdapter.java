/*
 * Lists a user's patients, lets one be highlighted as the selected patient, and reports edit and
 * set-default taps through two listeners. createView chooses which control is visible according to
 * mode and records the default patient's position while drawing. It also animates the highlighted
 * row larger and other rows back to normal size. setIndex and setDefaultIndex change which row
 * counts as selected; setIndex also redraws the list, but setDefaultIndex does not.
 */
package com.torrivio.health.huashan.view.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import valleza.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.MyBaseAdapter;
import com.torrivio.health.huashan.bean.RspPatientDetailsInfo;

import java.util.List;

public class CommonPatientAdapter extends MyBaseAdapter<RspPatientDetailsInfo> {

    private Context context;
    /**
     * -1 means no explicit selection; the value is set by setIndex or setDefaultIndex.
     */
    private int selectedIndex = -1;
    /**
     * Updated while drawing to the position of the last drawn row whose item isDefault, or set
     * directly by setDefaultIndex.
     */
    private int defaultIndex = -1;
    /**
     * While true, the default row is highlighted even without a selection. setIndex turns it off,
     * and nothing here turns it back on, so afterwards only selectedIndex highlights a row.
     */
    private boolean useDefaultSelection = true;

    /**
     * Compared with 10010101 in createView to choose between showing the selection icon and
     * showing the default checkbox.
     */
    private int mode;

    private EditPatientOnClickListener editPatientListener;
    private DefaultOnClickListener defaultListener;

    public CommonPatientAdapter(Context context, List<RspPatientDetailsInfo> patientInfoList, int mode) {
        super(patientInfoList);
        this.context = context;
        this.mode = mode;

    }

    @Override
    public View createView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = View.inflate(context, R.layout.common_patient_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // 10010101: selection mode
        if(mode == 10010101){
            holder.mSelectPatient.setVisibility(View.VISIBLE);
            holder.mDefaultPatient.setVisibility(View.GONE);
        } else {
            holder.mSelectPatient.setVisibility(View.GONE);
            holder.mDefaultPatient.setVisibility(View.VISIBLE);

        }

        // Both listeners are read when the tap happens, so they must be set before the list
        // becomes interactive. Because the listener is replaced on each bind, position is the
        // row's current position.
        holder.mPatientEditor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editPatientListener.editPatientOnClickListener(position);
            }
        });
        holder.mDefaultPatient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                defaultListener.defaultOnClickListener(position);
            }
        });
        RspPatientDetailsInfo item = getItem(position);
        // The checkbox's selected state follows isDefault on every bind, so a recycled row never
        // keeps another patient's checkbox state.
        if (item.isDefault) {
            holder.mDefaultPatient.setSelected(true);
            if (mode == 10010101) {
                holder.mPatientDefaultTv.setVisibility(View.VISIBLE);
            }
            defaultIndex = position;
        } else {
            holder.mPatientDefaultTv.setVisibility(View.GONE);
            holder.mDefaultPatient.setSelected(false);
        }

        // A row is highlighted when it is the chosen index, or when it is the default and setIndex
        // has not been called. For example, with the default at 2 and setIndex(4), row 2 shrinks
        // back and row 4 grows.
        if (position == selectedIndex || (defaultIndex == position && useDefaultSelection)) {
            startScaleTo(view, 1f, 1.05f);
            holder.mSelectPatient.setSelected(true);
        } else {
            startScaleTo(view, 1.05f, 1f);
            holder.mSelectPatient.setSelected(false);
        }
        holder.mPatientName.setText(item.realName);
        holder.mPatientIdCard.setText(StringUtils.hideMiddleString(item.idCard, 4, 4));
        return view;
    }

    /**
     * Choosing a row this way permanently drops the default-row highlight and refreshes all
     * visible rows.
     */
    public void setIndex(int index) {
        this.selectedIndex = index;
        useDefaultSelection = false;
        notifyDataSetChanged();
    }

    /**
     * Sets both indexes without calling notifyDataSetChanged, so visible rows keep their look
     * until the list is redrawn; useDefaultSelection is left unchanged.
     */
    public void setDefaultIndex(int index) {
        this.selectedIndex = index;
        this.defaultIndex = index;
    }

    /**
     * Animates from x to y over 500 ms, applying the value as scaleX and mapping it to scaleY as
     * 0.4 + 0.6 × value, so rows grow less vertically. At 1.05, scaleX is 1.05 but scaleY is 1.03;
     * at 1, both are 1. createView starts a new animator on every bind, even when the row is
     * already at the target scale.
     */
    public void startScaleTo(final View view, float x, float y) {
        final ValueAnimator scaleAnimator = ValueAnimator.ofFloat(x, y);
        scaleAnimator.setDuration(500L);
        scaleAnimator.start();

        scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatorV = (float) valueAnimator.getAnimatedValue();
                view.setScaleX(animatorV);
                view.setScaleY(0.4f + 0.6f * animatorV);
            }
        });
    }

    public void setEditPatientOnClickListener(EditPatientOnClickListener editPatientOnClickListener) {
        this.editPatientListener = editPatientOnClickListener;
    }

    public void setDefaultOnClickListener(DefaultOnClickListener defaultOnClickListener) {
        this.defaultListener = defaultOnClickListener;
    }

    /**
     * Receives the position of the row whose edit icon was tapped.
     */
    public static interface EditPatientOnClickListener {
        void editPatientOnClickListener(int currentPosition);
    }

    /**
     * Receives the position of the row whose default checkbox was tapped; the adapter itself does
     * not change isDefault.
     */
    public static interface DefaultOnClickListener {
        void defaultOnClickListener(int currentPosition);
    }

    static class ViewHolder {
        @BindView(R.id.iv_select_patient)
        ImageView mSelectPatient;
        @BindView(R.id.tv_patient_name)
        TextView mPatientName;
        @BindView(R.id.tv_patient_idCard_content)
        TextView mPatientIdCard;
        @BindView(R.id.iv_patient_editor)
        ImageView mPatientEditor;
        @BindView(R.id.cb_select_default_patient)
        CheckBox mDefaultPatient;
        @BindView(R.id.tv_patient_default)
        TextView mPatientDefaultTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
