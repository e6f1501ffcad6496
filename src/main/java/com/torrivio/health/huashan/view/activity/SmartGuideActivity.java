/*
 * Shows a front-or-back, male-or-female body model, lets the user press a body region to highlight
 * it and, on release, pick a symptom from a popup, which then opens DiagnosisSelfActivity with
 * that symptom's id. Each region is a transparent ImageView overlay: onTouch swaps in the
 * gender-specific drawable and makes it opaque, and resetImages or onPopDismiss hides all of them
 * again. Part data arrives through the presenter: sendRequest4Data logs in with stored
 * credentials, saveToken stores the returned token and asks for all parts, and setDatas parses the
 * reply into bodyParts, which showSymptomPopup searches by part id. Touches do nothing until the
 * presenter calls setCanSelcetBody(true), and the popup returns early while bodyParts is empty.
 */
package com.torrivio.health.huashan.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import valleza.network.framework.MyApplication;
import valleza.utils.SharedPreferencesUtils;
import valleza.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.Utils.DensityUtil;
import com.torrivio.health.huashan.Utils.JSONUtils;
import com.torrivio.health.huashan.Utils.Rotate3dAnimation;
import com.torrivio.health.huashan.base.BaseFragmentActivity;
import com.torrivio.health.huashan.bean.BodyPart;
import com.torrivio.health.huashan.bean.Symptom;
import com.torrivio.health.huashan.constants.PathConstants;
import com.torrivio.health.huashan.presenter.Impl.SmartGuidePresenter;
import com.torrivio.health.huashan.view.ISmartGuideView;
import com.torrivio.health.huashan.view.widget.CustomerPopWindow;
import com.torrivio.health.huashan.view.widget.MyImageView;
import com.torrivio.health.huashan.view.widget.NormalAlertDialog;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能： 智能导医
 */
public class SmartGuideActivity extends BaseFragmentActivity<ISmartGuideView,SmartGuidePresenter> implements View.OnTouchListener, ISmartGuideView, CustomerPopWindow.OnPopDismissListener, CustomerPopWindow.OnPopItemClickListener {

    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.img_bt_sex)
    ImageButton imgBtSex;
    @BindView(R.id.img_tip)
    ImageButton imgTip;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.img_bg_a)
    MyImageView imgBgA;
    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.neck)
    ImageView neck;
    @BindView(R.id.chest)
    ImageView chest;
    @BindView(R.id.right_shangzhi)
    ImageView rightShangzhi;
    @BindView(R.id.waist)
    ImageView waist;
    @BindView(R.id.left_shangzhi)
    ImageView leftShangzhi;
    @BindView(R.id.haunch)
    ImageView haunch;
    @BindView(R.id.right_leg)
    ImageView rightLeg;
    @BindView(R.id.left_leg)
    ImageView leftLeg;
    @BindView(R.id.img_bg_b)
    MyImageView imgBgB;
    @BindView(R.id.img_bg)
    FrameLayout imgBg;
    @BindView(R.id.img_bt_change)
    ImageButton imgBtChange;
    @BindView(R.id.main_content)
    RelativeLayout mainContent;
    @BindView(R.id.yaobu)
    ImageView yaobu;
    @BindView(R.id.tunbu)
    ImageView tunbu;
    /**
     * Rotation pivot derived from the display size in pixels. The division is integer before
     * widening to float, so a 1081-pixel-wide display gives 540. The X pivot is overridden per
     * animation in startFlipAnimation.
     */
    private float centerX;
    private float centerY;
    /**
     * gender picks which drawable set every overlay and background uses. bodySide picks which
     * background and which four region overlays are visible, and it gates the touch cases.
     * selectedSite only changes the popup title.
     */
    private enum Gender {male, female}       //男女性别
    ;

    private enum BodySide {front, back}      //身体正面和反面
    ;

    private enum BodySite {others, right_hand, left_hand, right_leg, left_leg}      //躯干、左右上肢、左右下肢

    /**
     * Filled only by setDatas, which appends. Entries are never removed, so a repeated reply adds
     * duplicates, and showSymptomPopup then uses the first matching part.
     */
    private List<BodyPart> bodyParts = new ArrayList<>();
    private List<Symptom> symptoms = new ArrayList<>();
    private String pendingText = null;
    /**
     * Stays false until the presenter calls setCanSelcetBody(true). While it is false, onTouch
     * still consumes every event but neither highlights a region nor opens a popup.
     */
    private boolean canSelectBody = false;
    private CustomerPopWindow popWindow;
    /**
     * Default state read by initViews to choose the first images shown; toggleSex and the flip
     * animation change it afterwards.
     */
    private Gender gender = Gender.female;
    private BodySide bodySide = BodySide.front;
    private BodySite selectedSite = BodySite.others;
    /**
     * Kept as a field because sendRequest4Data and saveToken call login and getAllParts on it
     * directly. It is null until createPresenter runs.
     */
    private SmartGuidePresenter presenter;
    private NormalAlertDialog alertDialog;

    @Override
    protected SmartGuidePresenter createPresenter() {
        presenter =  new SmartGuidePresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must come after setContentView and before initViews, because initViews
        // dereferences the bound fields straight away.
        setContentView(R.layout.activity_smart_guide);
        ButterKnife.bind(this);
        initViews();
    }

    @Override

    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, for example after DiagnosisSelfActivity closes, so
        // no highlight or shifted male arm or leg margin survives from the previous visit.
        resetImages();
    }

    /**
     * Hides all eleven region overlays using the int alpha scale, where 0 is transparent and 255
     * opaque. It also sets absolute left margins of 127dp for leftShangzhi and 94.5dp for leftLeg.
     * Because these values are absolute, the male +3dp and +2.5dp shifts applied in onTouch are
     * undone here. Without that, repeated presses would keep adding to the margin.
     */
    private void resetImages() {
        head.setAlpha(0);
        neck.setAlpha(0);
        chest.setAlpha(0);
        rightShangzhi.setAlpha(0);
        waist.setAlpha(0);
        leftShangzhi.setAlpha(0);
        haunch.setAlpha(0);
        rightLeg.setAlpha(0);
        leftLeg.setAlpha(0);
        yaobu.setAlpha(0);
        tunbu.setAlpha(0);

        //男性体模左手臂特权，防止退出后仍然偏移
        RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) leftShangzhi.getLayoutParams();
        System.out.println("leftShangzhi left margin===" + layout.leftMargin);
        layout.leftMargin = DensityUtil.dip2px(SmartGuideActivity.this, 127);
        leftShangzhi.setLayoutParams(layout);

        //男性体模左腿特权，防止退出后仍然偏移
        RelativeLayout.LayoutParams layout1 = (RelativeLayout.LayoutParams) leftLeg.getLayoutParams();
        System.out.println("leftLeg left margin===" + layout1.leftMargin);
        layout1.leftMargin = DensityUtil.dip2px(SmartGuideActivity.this, 94.5f);
        leftLeg.setLayoutParams(layout1);
    }

    /**
     * Runs once from onCreate: it sets the title, hides all overlays, routes every region's
     * touches to onTouch, records the screen center, and applies the current gender and side.
     */
    private void initViews() {
        mTitle.setText(R.string.fp_smart_guide);
        head.setAlpha(0);
        neck.setAlpha(0);
        chest.setAlpha(0);
        rightShangzhi.setAlpha(0);
        waist.setAlpha(0);
        leftShangzhi.setAlpha(0);
        haunch.setAlpha(0);
        rightLeg.setAlpha(0);
        leftLeg.setAlpha(0);
        yaobu.setAlpha(0);
        tunbu.setAlpha(0);
        head.setOnTouchListener(this);
        neck.setOnTouchListener(this);
        chest.setOnTouchListener(this);
        rightShangzhi.setOnTouchListener(this);
        waist.setOnTouchListener(this);
        leftShangzhi.setOnTouchListener(this);
        haunch.setOnTouchListener(this);
        rightLeg.setOnTouchListener(this);
        leftLeg.setOnTouchListener(this);
        yaobu.setOnTouchListener(this);
        tunbu.setOnTouchListener(this);
        // getDefaultDisplay().getWidth and getHeight return the display size in pixels; halving
        // them gives the flip pivot.
        centerX = getWindowManager().getDefaultDisplay().getWidth() / 2;
        centerY = getWindowManager().getDefaultDisplay().getHeight() / 2;

        //默认女体
        if (gender == Gender.female) {
            imgBtSex.setBackgroundResource(R.drawable.button_woman);
            imgBgA.setImageResource(R.drawable.femail_a);
            imgBgB.setImageResource(R.drawable.femail_b);
        } else if (gender == Gender.male) {
            imgBtSex.setBackgroundResource(R.drawable.button_man);
            imgBgA.setImageResource(R.drawable.mail_a);
            imgBgB.setImageResource(R.drawable.mail_b);
        }

        // Only waist, haunch, yaobu and tunbu switch with the side. The other seven overlays stay
        // visible on both sides, which is why their touch cases also check that bodySide is front.
        if (bodySide == BodySide.front) {
            waist.setVisibility(View.VISIBLE);
            haunch.setVisibility(View.VISIBLE);
            yaobu.setVisibility(View.GONE);
            tunbu.setVisibility(View.GONE);
        } else if (bodySide == BodySide.back) {
            waist.setVisibility(View.GONE);
            haunch.setVisibility(View.GONE);
            yaobu.setVisibility(View.VISIBLE);
            tunbu.setVisibility(View.VISIBLE);
        }

        imgBtSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSex();
            }
        });
        imgBtChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flipBody();
            }
        });

        imgTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTipDialog();
            }
        });
    }

    /**
     * Builds a new single-button dialog on each tap, with height and width given as fractions of
     * the screen (0.23 and 0.65). The dialog is stored in a field only so the button listener can
     * reach it to dismiss it.
     */
    private void showTipDialog() {
        alertDialog = new NormalAlertDialog.Builder(SmartGuideActivity.this)
                .setHeight(0.23f)  //屏幕高乘以该比率
                .setWidth(0.65f)    //屏幕宽乘以该比率
                .setTitleVisible(true)
                .setTitleText("提示")
                .setTitleTextColor(R.color.black)
                .setContentText(getResources().getString(R.string.str_smart_guide_tip))
                .setContentTextColor(R.color.black)
                .setSingleMode(true)    //设置单按钮模式
                .setSingleButtonText("确定")    //设置按钮文字
                .setSingleButtonTextColor(R.color.colorPrimaryDark)
                .setCanceledOnTouchOutside(false)
                .setSingleListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                })
                .build();
        alertDialog.show();
    }

    /**
     * Every region follows the same pattern. ACTION_DOWN loads the gender-specific drawable, hides
     * everything through resetImages, then makes the touched overlay opaque. ACTION_UP records the
     * site and opens the popup for that region's part id. Other actions are ignored. waist,
     * haunch, yaobu and tunbu omit the front check because their visibility already follows the
     * side, and a GONE view receives no touches.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.head:
                if (event.getAction() == MotionEvent.ACTION_DOWN && bodySide == BodySide.front && canSelectBody) {
                    if (gender == Gender.female)
                        head.setImageResource(R.drawable.nvtoubu);
                    else if (gender == Gender.male)
                        head.setImageResource(R.drawable.mantoubu);
                    resetImages();
                    // 255 on the int alpha scale is fully opaque. The order matters: resetImages
                    // must run before this line, or it would hide the overlay that was just shown.
                    head.setAlpha(255);         //显示头部图片
                } else if (event.getAction() == MotionEvent.ACTION_UP && bodySide == BodySide.front && canSelectBody) {
                    selectedSite = BodySite.others;
                    showSymptomPopup("P001", selectedSite);
                }
                break;
            case R.id.neck:
                if (event.getAction() == MotionEvent.ACTION_DOWN && bodySide == BodySide.front && canSelectBody) {
                    if (gender == Gender.female)
                        neck.setImageResource(R.drawable.jingbbu_woman);
                    else if (gender == Gender.male)
                        neck.setImageResource(R.drawable.manjinbu);
                    resetImages();
                    neck.setAlpha(255);
                } else if (event.getAction() == MotionEvent.ACTION_UP && bodySide == BodySide.front && canSelectBody) {
                    selectedSite = BodySite.others;
                    showSymptomPopup("P002", selectedSite);

                }
                break;
            case R.id.chest:
                if (event.getAction() == MotionEvent.ACTION_DOWN && bodySide == BodySide.front && canSelectBody) {
                    if (gender == Gender.female)
                        chest.setImageResource(R.drawable.nvxiongbu);
                    else if (gender == Gender.male)
                        chest.setImageResource(R.drawable.manxiongbu);
                    resetImages();
                    chest.setAlpha(255);
                } else if (event.getAction() == MotionEvent.ACTION_UP && bodySide == BodySide.front && canSelectBody) {
                    selectedSite = BodySite.others;
                    showSymptomPopup("P003", selectedSite);
                }
                break;
            case R.id.right_shangzhi:
                if (event.getAction() == MotionEvent.ACTION_DOWN && bodySide == BodySide.front && canSelectBody) {
                    if (gender == Gender.female)
                        rightShangzhi.setImageResource(R.drawable.nvshangzhi_right);
                    else if (gender == Gender.male)
                        rightShangzhi.setImageResource(R.drawable.manshangzhirigh);
                    resetImages();
                    rightShangzhi.setAlpha(255);
                } else if (event.getAction() == MotionEvent.ACTION_UP && bodySide == BodySide.front && canSelectBody) {
                    selectedSite = BodySite.right_hand;
                    // Both arms send the same part id, so they share one symptom list.
                    // selectedSite only decides which arm label replaces the title.
                    showSymptomPopup("P005", selectedSite);
                }
                break;
            case R.id.waist:
                if (event.getAction() == MotionEvent.ACTION_DOWN && canSelectBody) {
                    if (gender == Gender.female)
                        waist.setImageResource(R.drawable.fubu_woman);
                    else if (gender == Gender.male)
                        waist.setImageResource(R.drawable.manfubu);
                    resetImages();
                    waist.setAlpha(255);
                } else if (event.getAction() == MotionEvent.ACTION_UP && canSelectBody) {
                    selectedSite = BodySite.others;
                    showSymptomPopup("P004", selectedSite);
                }
                break;
            case R.id.left_shangzhi:
                if (event.getAction() == MotionEvent.ACTION_DOWN && bodySide == BodySide.front && canSelectBody) {
                    if (gender == Gender.female)
                        leftShangzhi.setImageResource(R.drawable.nvshangzhi_left);
                    else if (gender == Gender.male)
                        leftShangzhi.setImageResource(R.drawable.manshangzhi_left);
                    resetImages();
                    leftShangzhi.setAlpha(255);
                    // For the male model the left arm is nudged right after resetImages has
                    // restored the 127dp base. Example: 127dp + 3dp = 130dp. The next resetImages
                    // sets it back to 127dp.
                    if (gender == Gender.male) {
                        RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) leftShangzhi.getLayoutParams();
                        System.out.println("left margin===" + layout.leftMargin);
                        layout.leftMargin += DensityUtil.dip2px(SmartGuideActivity.this, 3);    //男性体模左手臂特权，加3dp
                        leftShangzhi.setLayoutParams(layout);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP && bodySide == BodySide.front && canSelectBody) {
                    selectedSite = BodySite.left_hand;
                    showSymptomPopup("P005", selectedSite);
                }
                break;
            case R.id.haunch:
                if (event.getAction() == MotionEvent.ACTION_DOWN && canSelectBody) {
                    if (gender == Gender.female)
                        haunch.setImageResource(R.drawable.nvxingshengzhi);
                    else if (gender == Gender.male)
                        haunch.setImageResource(R.drawable.nanxinghshengzhi);
                    resetImages();
                    haunch.setAlpha(255);
                } else if (event.getAction() == MotionEvent.ACTION_UP && canSelectBody) {
                    selectedSite = BodySite.others;
                    // The haunch region maps to a different part id per gender, so each sex gets
                    // its own symptom list from the same overlay.
                    if (gender == Gender.female)
                        showSymptomPopup("P007", selectedSite);
                    else if (gender == Gender.male)
                        showSymptomPopup("P006", selectedSite);
                }
                break;
            case R.id.right_leg:
                if (event.getAction() == MotionEvent.ACTION_DOWN && bodySide == BodySide.front && canSelectBody) {
                    if (gender == Gender.female)
                        rightLeg.setImageResource(R.drawable.nvxiazhi_right);
                    else if (gender == Gender.male)
                        rightLeg.setImageResource(R.drawable.manxiazhi_right);
                    resetImages();
                    rightLeg.setAlpha(255);
                } else if (event.getAction() == MotionEvent.ACTION_UP && bodySide == BodySide.front && canSelectBody) {
                    selectedSite = BodySite.right_leg;
                    showSymptomPopup("P008", selectedSite);
                }
                break;
            case R.id.left_leg:
                if (event.getAction() == MotionEvent.ACTION_DOWN && bodySide == BodySide.front && canSelectBody) {
                    if (gender == Gender.female)
                        leftLeg.setImageResource(R.drawable.nvxiazhi_left);
                    else if (gender == Gender.male)
                        leftLeg.setImageResource(R.drawable.manxiazhi_left);
                    resetImages();
                    leftLeg.setAlpha(255);
                    // Same adjustment as the left arm: 94.5dp base plus 2.5dp gives 97dp for the
                    // male left leg, until the next resetImages.
                    if (gender == Gender.male) {
                        RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) leftLeg.getLayoutParams();
                        System.out.println("leftLeg left margin===" + layout.leftMargin);
                        layout.leftMargin += DensityUtil.dip2px(SmartGuideActivity.this, 2.5f);  //男性体模左腿特权，加2.5dp
                        leftLeg.setLayoutParams(layout);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP && bodySide == BodySide.front && canSelectBody) {
                    selectedSite = BodySite.left_leg;
                    // Both legs share one part id, like the arms; selectedSite picks the leg
                    // label.
                    showSymptomPopup("P008", selectedSite);
                }
                break;
            case R.id.yaobu:
                if (event.getAction() == MotionEvent.ACTION_DOWN && canSelectBody) {
                    if (gender == Gender.female)
                        yaobu.setImageResource(R.drawable.nvyaobu);
                    else if (gender == Gender.male)
                        yaobu.setImageResource(R.drawable.manyaobu);
                    resetImages();
                    yaobu.setAlpha(255);
                } else if (event.getAction() == MotionEvent.ACTION_UP && canSelectBody) {
                    selectedSite = BodySite.others;
                    showSymptomPopup("P010", selectedSite);
                }
                break;
            case R.id.tunbu:
                if (event.getAction() == MotionEvent.ACTION_DOWN && canSelectBody) {
                    if (gender == Gender.female)
                        tunbu.setImageResource(R.drawable.nvtunbu);
                    else if (gender == Gender.male)
                        tunbu.setImageResource(R.drawable.mantunbu);
                    resetImages();
                    tunbu.setAlpha(255);
                } else if (event.getAction() == MotionEvent.ACTION_UP && canSelectBody) {
                    selectedSite = BodySite.others;
                    showSymptomPopup("P011", selectedSite);
                }
                break;
        }
        // Always consuming the event is what makes the view receive the matching ACTION_UP.
        // Returning false from ACTION_DOWN would stop the gesture, and the popup would never open.
        return true;
    }

    /**
     * Swaps the sex button and both body backgrounds and flips gender. An overlay that is already
     * highlighted keeps its old drawable until the next ACTION_DOWN reloads it for the new gender.
     */
    private void toggleSex() {
        if (gender == Gender.female) {
            imgBtSex.setBackgroundResource(R.drawable.button_man);
            imgBgA.setImageResource(R.drawable.mail_a);
            imgBgB.setImageResource(R.drawable.mail_b);
            gender = Gender.male;
        } else if (gender == Gender.male) {
            imgBtSex.setBackgroundResource(R.drawable.button_woman);
            imgBgA.setImageResource(R.drawable.femail_a);
            imgBgB.setImageResource(R.drawable.femail_b);
            gender = Gender.female;
        }
    }

    private void flipBody() {
        startFlipAnimation();
    }

    /**
     * Intrinsic width of the side currently animating, used to move the pivot X left by half the
     * image width.
     */
    int imageWidth;

    /**
     * A two-half flip, each half lasting 500ms. The current side turns 0→90 degrees, and fillAfter
     * keeps it edge-on. When that half ends, the listener swaps visibility and bodySide, then
     * turns the new side 270→360 back to face the user. Pivot example: centerX 540 and image width
     * 600 give 540 − 300 = 240.
     */
    private void startFlipAnimation() {
        //从0到90度翻转
        final Rotate3dAnimation roateAnimation = new Rotate3dAnimation(0, 90, centerX, centerY, 0, false);
        roateAnimation.setDuration(500);
        roateAnimation.setFillAfter(true);
        if (bodySide == BodySide.front) {
            imageWidth = imgBgA.getDrawable().getIntrinsicWidth();
            roateAnimation.setmCenterX(centerX - imageWidth / 2.0f);
            imgBgA.startAnimation(roateAnimation);
        } else if (bodySide == BodySide.back) {
            imageWidth = imgBgB.getDrawable().getIntrinsicWidth();
            roateAnimation.setmCenterX(centerX - imageWidth / 2.0f);
            imgBgB.startAnimation(roateAnimation);
        }

        roateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // bodySide changes only when the first half ends, so touches during the first
                // 500ms still use the old side's rules.
                if (bodySide == BodySide.front) {
                    imgBgA.setVisibility(View.GONE);
                    imgBgB.setVisibility(View.VISIBLE);
                    bodySide = BodySide.back;
                } else {
                    imgBgB.setVisibility(View.GONE);
                    imgBgA.setVisibility(View.VISIBLE);
                    bodySide = BodySide.front;
                }
                final Rotate3dAnimation roate3dAnimation2 = new Rotate3dAnimation(270, 360, centerX, centerY, 0, false);
                roate3dAnimation2.setDuration(500);
                roate3dAnimation2.setFillAfter(true);
                if (bodySide == BodySide.front) {
                    imageWidth = imgBgA.getDrawable().getIntrinsicWidth();
                    roate3dAnimation2.setmCenterX(centerX - imageWidth / 2.0f);
                    imgBgA.startAnimation(roate3dAnimation2);
                    // The change button's icon is set only after the side has switched, so it
                    // always reflects the side now shown.
                    imgBtChange.setBackgroundResource(R.drawable.zheng);
                } else if (bodySide == BodySide.back) {
                    imageWidth = imgBgB.getDrawable().getIntrinsicWidth();
                    roate3dAnimation2.setmCenterX(centerX - imageWidth / 2.0f);
                    imgBgB.startAnimation(roate3dAnimation2);
                    imgBtChange.setBackgroundResource(R.drawable.bei);
                }

                // Repeats the initViews visibility rule for the new side, so the side-specific
                // regions appear together with the new background.
                if (bodySide == BodySide.front) {
                    waist.setVisibility(View.VISIBLE);
                    haunch.setVisibility(View.VISIBLE);
                    yaobu.setVisibility(View.GONE);
                    tunbu.setVisibility(View.GONE);
                } else if (bodySide == BodySide.back) {
                    waist.setVisibility(View.GONE);
                    haunch.setVisibility(View.GONE);
                    yaobu.setVisibility(View.VISIBLE);
                    tunbu.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Works as a toggle: if a popup is already showing, this call only dismisses it. Otherwise it
     * returns silently when no parts are loaded yet, which leaves the pressed region highlighted.
     * Next it takes the symptoms and name of the first part whose id matches bodyPartId. With
     * symptoms it builds a 400×800 popup anchored on mainContent, with this activity as both
     * listeners. With no match or an empty list it clears the highlights and shows a toast.
     */
    private void showSymptomPopup(String bodyPartId, BodySite bodysites) {
        if (popWindow != null && popWindow.isShowing()){
            popWindow.dismiss();
        }else {
            // This local list shadows the field of the same name; only the matched part's list is
            // used here.
            List<Symptom> symptoms = null;
            String title = "";
            if (bodyParts != null && bodyParts.size() > 0) {
                for (BodyPart b : bodyParts) {
                    if (bodyPartId.equals(b.getPart_id())) {
                        symptoms = b.getPart_Symptoms();
                        title = b.getPart_name();
                        break;
                    }
                }
            } else {
                return;
            }

            if (symptoms != null && symptoms.size() > 0) {

                //根据点击的部位再获取精确地部位
                if (bodysites == BodySite.right_hand) {
                    title = "上肢(右臂)";
                } else if (bodysites == BodySite.left_hand) {
                    title = "上肢(左臂)";
                } else if (bodysites == BodySite.right_leg) {
                    title = "下肢(右腿)";
                } else if (bodysites == BodySite.left_leg) {
                    title = "下肢(左腿)";
                }
                popWindow = new CustomerPopWindow(this, 400, 800, mainContent, 0,
                        1, 0, 0, SmartGuideActivity.this, SmartGuideActivity.this, symptoms, title);
            } else {
                resetImages();
                Toast.makeText(this, "该部位无症状可显示", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Called when a symptom is chosen. A null item is ignored. Otherwise the popup is closed
     * first, then DiagnosisSelfActivity is started with the symptom id under the "symptom_id"
     * extra.
     */
    @Override
    public void onPopItemClick(Object clickItem) {
        Symptom symptom = (Symptom) clickItem;
        if (symptom != null) {
            if (popWindow != null && popWindow.isShowing()) {
                popWindow.dismiss();
            }
            Intent intent = new Intent(SmartGuideActivity.this, DiagnosisSelfActivity.class);
            intent.putExtra("symptom_id", symptom.getSymptom_id());
            startActivity(intent);
        }
    }

    /**
     * Hides all overlays but leaves the margins alone. The shifted male arm or leg margin stays
     * until the next resetImages, which runs on the next press or on onResume.
     */
    @Override
    public void onPopDismiss() {
        head.setAlpha(0);
        neck.setAlpha(0);
        chest.setAlpha(0);
        rightShangzhi.setAlpha(0);
        waist.setAlpha(0);
        leftShangzhi.setAlpha(0);
        haunch.setAlpha(0);
        rightLeg.setAlpha(0);
        leftLeg.setAlpha(0);
        yaobu.setAlpha(0);
        tunbu.setAlpha(0);
    }

    /**
     * The back title closes the screen; ViewBinder attaches this through its debouncing listener.
     */
    @OnClick({R.id.tv_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
        }
    }

    /**
     * Starts the data chain by logging in with the phone and password stored in shared
     * preferences, defaulting to "". If either is empty, no login is sent from here, so parts are
     * not requested through saveToken.
     */
    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
        if (presenter!=null) {
            System.out.println("smartguide login");
            String userName = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_phone", "");
            String userPsw = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_pass", "");
            if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userPsw)) {
                System.out.println("userName ====" + userName);
                presenter.login(userName, userPsw);
            }
        }
    }

    /**
     * Returns the MD5 digest of the UTF-8 bytes as 32 lowercase hex characters, two per byte, high
     * nibble first. Example: byte 0xAB is −85; shifting right by 4 gives −6, and masking with 0xf
     * gives 10, written as 'a'. The low nibble gives 11, written as 'b'. A null source throws
     * NullPointerException.
     */
    public static String md5(String source) {

        MessageDigest mDigest;
        try {
            mDigest = MessageDigest.getInstance("MD5");
            byte[] bytes = mDigest.digest(source.getBytes("UTF-8"));

            // The capacity is twice the digest length, which is 32 for the 16-byte MD5 digest, so
            // the builder never grows.
            StringBuilder ret = new StringBuilder(bytes.length << 1);
            for (int i = 0; i < bytes.length; i++) {
                ret.append(Character.forDigit((bytes[i] >> 4) & 0xf, 16));
                ret.append(Character.forDigit(bytes[i] & 0xf, 16));
            }
            return ret.toString();

        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Huh, MD5 should be supported?", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Huh, UTF-8 should be supported?", e);
        }
    }

    @Override
    public void showLoading() {
        showLoadingProgressDialog();
    }

    @Override
    public void closeLoading() {
        closeLoadingProgressDialog();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * The presenter's switch for touch handling; onTouch reads this flag on every event.
     */
    @Override
    public void setCanSelcetBody(boolean canSelect) {
        canSelectBody = canSelect;
    }


    /**
     * Walks responseData.partList. Each entry becomes a BodyPart whose string fields default to ""
     * when absent. A non-empty symptomList becomes its symptom list. For a missing or empty
     * symptomList, setPart_Symptoms is not called. A JSONException stops the walk, but parts added
     * before it stay in bodyParts. Each call appends to the existing list rather than replacing
     * it.
     */
    @Override
    public void setDatas(JSONObject jsonObject) {
        System.out.println("checkJSONCode code ===" + jsonObject.toString());
        if (jsonObject != null) {
            JSONObject jsonContact = null;
            try {
                if (jsonObject.has("responseData") && !jsonObject.isNull("responseData")) {
                    jsonContact = jsonObject.getJSONObject("responseData");
                    if (jsonContact.has("partList") && !jsonContact.isNull("partList")) {
                        JSONArray jArray = jsonContact.getJSONArray("partList");
                        if (jArray != null && jArray.length() > 0) {
                            for (int i = 0; i < jArray.length(); i++) {
                                JSONObject jsonPart = jArray.getJSONObject(i);
                                BodyPart bodyPart = new BodyPart();
                                bodyPart.setPart_id(JSONUtils.getString(jsonPart, "part_id", ""));
                                bodyPart.setPart_name(JSONUtils.getString(jsonPart, "part_name", ""));
                                bodyPart.setSymptom_ids(JSONUtils.getString(jsonPart, "symptom_ids", ""));
                                bodyPart.setSymptom_names(JSONUtils.getString(jsonPart, "symptom_names", ""));

                                if (jsonPart.has("symptomList") && !jsonPart.isNull("symptomList")) {
                                    JSONArray jSymptomArray = jsonPart.getJSONArray("symptomList");
                                    if (jSymptomArray != null && jSymptomArray.length() > 0) {
                                        List<Symptom> symtomList = new ArrayList<Symptom>();
                                        for (int j = 0; j < jSymptomArray.length(); j++) {
                                            JSONObject jsonSymptom = jSymptomArray.getJSONObject(j);
                                            Symptom symptom = new Symptom();
                                            symptom.setSymptom_id(JSONUtils.getString(jsonSymptom, "symptom_id", ""));
                                            symptom.setSymptom_name(JSONUtils.getString(jsonSymptom, "symptom_name", ""));
                                            symtomList.add(symptom);
                                        }
                                        bodyPart.setPart_Symptoms(symtomList);
                                    }
                                }
                                bodyParts.add(bodyPart);
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Saves responseToken under the same key with a synchronous commit, skipping the save when it
     * is absent or null. It then requests all parts for HOSPITAL_ID2 whenever the argument is
     * non-null, whether or not a token was present. The reply then reaches setDatas.
     */
    @Override
    public void saveToken(JSONObject jsonObject) {
        if (jsonObject != null) {
            if (jsonObject.has("responseToken") && !jsonObject.isNull("responseToken")) {
                String responseToken = JSONUtils.getString(jsonObject,"responseToken","");
                MyApplication.sp_pref.edit().putString("responseToken",responseToken).commit();
            }
            if (presenter!=null) {
                System.out.println("smartguide sendrequest");
                presenter.getAllParts(PathConstants.HOSPITAL_ID2);
            }
        }
    }
}
