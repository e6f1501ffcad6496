/*
 * Shows a hospital layout image and lets the user open the departments of the building tapped on
 * it. Data comes in a chain: sendRequest4Data logs in with the stored phone and password,
 * saveToken keeps the returned token and requests the hospital preview, and
 * setHospitalPreviewDatas fills the building list, sets the tip and loads the image scaled to fit
 * the screen. With exactly one building it jumps straight to that building's department screen.
 * Otherwise onTouchEvent, once the image is scaled, matches a tap against each building's
 * rectangle and opens the first match.
 */
package com.torrivio.health.huashan.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import valleza.network.framework.MyApplication;
import valleza.utils.SharedPreferencesUtils;
import valleza.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.Utils.DensityUtil;
import com.torrivio.health.huashan.Utils.ImageLoader.ImageLoader;
import com.torrivio.health.huashan.Utils.JSONUtils;
import com.torrivio.health.huashan.base.BaseFragmentActivity;
import com.torrivio.health.huashan.bean.BuildingBean;
import com.torrivio.health.huashan.bean.HospitalBean;
import com.torrivio.health.huashan.constants.PathConstants;
import com.torrivio.health.huashan.presenter.Impl.OfficeBusyPresenter;
import com.torrivio.health.huashan.view.IofficeBusyView;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfficeBusyActivity extends BaseFragmentActivity<IofficeBusyView,OfficeBusyPresenter> implements IofficeBusyView{

    private OfficeBusyPresenter presenter;

    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.hosoital_img)
    ImageView hosoitalImg;
    @BindView(R.id.building_tips)
    TextView buildingTips;
    /**
     * Display size in pixels, set in initView and used as the bounds the layout image is fitted
     * into.
     */
    private int screenWidth=0;
    private int screenHeight=0;
    private HospitalBean hospital;
    private List<BuildingBean> buildings;
    /**
     * Set when the image arrives to the smaller of the width and height ratios, so the whole image
     * fits on screen.
     */
    private float imageScale=1.0f;
    /**
     * Stays false until the layout image has loaded and been scaled; onTouchEvent ignores taps
     * until then.
     */
    private boolean imageScaled = false;
    /**
     * Multiplies each building coordinate before it is halved and converted from dp to pixels in
     * onTouchEvent.
     */
    private float positionRatio = 1.125f;
    @Override
    protected OfficeBusyPresenter createPresenter() {
        presenter = new OfficeBusyPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office_busy);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        tvTitle.setText(R.string.fp_office_busy);
        hospital = new HospitalBean();
        buildings = new ArrayList<>();
        WindowManager wm = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();
    }

    @Override
    public void sendRequest4Data() {
        // The login only starts when both a stored phone and a stored password are non-empty;
        // otherwise no request is made and the screen stays empty.
        if(presenter!=null){
            System.out.println("officebusy login");
            String mob = SharedPreferencesUtils.getInstance(MyApplication.mInstance).
                    getString("user_phone","");
            String map = SharedPreferencesUtils.getInstance(MyApplication.mInstance).
                    getString("user_pass","");
            if(!TextUtils.isEmpty(mob)&&!TextUtils.isEmpty(map)){
                presenter.login(mob,map);
            }
        }
    }

    /**
     * Returns the MD5 of the UTF-8 bytes as 32 lowercase hex characters, two per digest byte.
     */
    public static String md5(String text) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Huh, MD5 should be supported?", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Huh, UTF-8 should be supported?", e);
        }
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for(byte b : digest){
            // toHexString drops leading zeros, so bytes below 0x10 get a "0" first: 0x0A becomes
            // "0a", not "a".
            if((b & 0xFF) < 0x10){
                hex.append("0");
            }
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString();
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
    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void saveToken(JSONObject responseObj) {
        // A null response ends the chain here and no hospital preview is requested.
        if(responseObj!=null){
            // The token is stored only when present and non-null, but the preview request below
            // runs either way.
            if(responseObj.has("responseToken")&&!responseObj.isNull("responseToken")){
                String responseToken = JSONUtils.getString(responseObj,"responseToken","");
                // commit writes synchronously, so the token is saved before the preview request
                // goes out.
                MyApplication.sp_pref.edit().putString("responseToken",responseToken).commit();
            }
            if(presenter!=null){
                System.out.println("officebusy sendrequest");
                presenter.getHospitalPreview(PathConstants.HOSPITAL_ID2);
            }
        }
    }

    @Override
    public void setHospitalPreviewDatas(JSONObject responseObj) {
        System.out.println("HospitalPreviewDatas code ==="+responseObj);
        try {
            if(responseObj!=null){
                JSONObject responseData;
                // Without responseData the building list, tip and single-building redirect are
                // skipped, but the image load below still runs with whatever URL the hospital bean
                // holds.
                if(responseObj.has("responseData")&&!responseObj.isNull("responseData")){
                    responseData = responseObj.getJSONObject("responseData");
                    // Falls back to HOSPITAL_ID2 when the response lacks hospital_id.
                    hospital.setHospital_id(JSONUtils.getString(responseData,"hospital_id", PathConstants.HOSPITAL_ID2));
                    hospital.setHospital_img_url(JSONUtils.getString(responseData,"layout_pic_url",""));
                    if(responseData.has("buildingLocationApp")&&!responseData.isNull("buildingLocationApp")){
                        JSONArray buildingArry = responseData.getJSONArray("buildingLocationApp");
                         if(buildingArry!=null&&buildingArry.length()>0){
                             for(int i=0;i<buildingArry.length();i++){
                                 JSONObject jItem = buildingArry.getJSONObject(i);
                                 BuildingBean building = new BuildingBean();
                                 // Positions and sizes are kept as strings and parsed to integers
                                 // only in onTouchEvent.
                                 building.setBuilding_id(JSONUtils.getString(jItem,"building_id",""));
                                 building.setBuilding_position_X(JSONUtils.getString(jItem,"location_x",""));
                                 building.setBuilding_position_Y(JSONUtils.getString(jItem,"location_y",""));
                                 building.setBuilding_position_width(JSONUtils.getString(jItem,"building_width",""));
                                 building.setBuilding_position_height(JSONUtils.getString(jItem,"building_height",""));
                                 // Added to the list made in initView without clearing it first,
                                 // so each response adds to any buildings already held.
                                 buildings.add(building);
                             }
                         }
                    }

                    hospital.setBuilsdings(buildings);
                    if(buildings!=null&&buildings.size()>0){
                        buildingTips.setVisibility(View.VISIBLE);
                        // The tip reports the building count and asks the user to pick the
                        // building of the department they want.
                        buildingTips.setText("本院有"+buildings.size()+"幢楼，请选择您所要查询科室的所在楼。");
                    }else {
                        buildingTips.setVisibility(View.GONE);
                    }
                    // with a single building, go straight to its departments
                    if(buildings!=null&&buildings.size()==1){
                        // execution continues after finish, so the listener and image load below
                        // are still set up.
                        Intent intent = new Intent(OfficeBusyActivity.this,OfficeDepartmentActivity.class);
                        intent.putExtra("building_id",buildings.get(0).getBuilding_id());
                        startActivity(intent);
                        finish();
                    }
                }
                ImageLoader.getInstance(getApplicationContext()).setOnImageDownloadListener(new ImageLoader.OnImageDownloadedListener() {
                    @Override
                    public void onImageloaded(Bitmap bitmap, ImageView imageView) {
                        // Example: a 1080x1920 screen and a 720x1600 bitmap give rx 1.5 and ry
                        // 1.2, so the scale is 1.2 and the bitmap becomes 864x1920.
                        float rx = screenWidth*1.0f/bitmap.getWidth()*1.0f;
                        float ry = screenHeight*1.0f/bitmap.getHeight()*1.0f;
                        imageScale = Math.min(rx,ry);
                        // Set after imageScale so onTouchEvent never sees the flag without its
                        // scale.
                        imageScaled = true;
                        imageView.setImageBitmap(scaleBitmap(bitmap,imageScale));
                    }

                    @Override
                    public void onDowndloadFailure(int code) {

                    }
                });
                ImageLoader.getInstance(getApplicationContext()).loadImage(hospital.getHospital_img_url(),
                        hosoitalImg, false);
            }
        } catch (JSONException e) {
            // A parse error stops handling partway; buildings already added stay in the list and
            // the image is not loaded.
            e.printStackTrace();
        }
    }

    /**
     * Builds a new bitmap scaled by the same factor on both axes; passing true filters the pixels
     * while scaling.
     */
    private Bitmap scaleBitmap(Bitmap bitmap,float scale){
        Matrix matrix = new Matrix();
        matrix.postScale(scale,scale);
        Bitmap bm = Bitmap.createBitmap(bitmap,0,0,bitmap.getWidth(),bitmap.getHeight(),matrix,true);
        return bm;
    }

    @Override
    public void setBuildingPreviewDatas(JSONObject responseObj) {

    }

    @Override
    public void setWaitingPeopleDatas(JSONObject responseObj) {

    }

    @OnClick({R.id.tv_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                // Back simply closes this screen.
                finish();
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finger lifting counts, and only once the image has been scaled.
        if(event.getAction()==MotionEvent.ACTION_UP&&imageScaled){
            // Raw screen coordinates; y is shifted below to the image's top edge, x is left as is.
            int rx = (int)event.getRawX();
            int ry = (int)event.getRawY();
            // make the y coordinate relative to the layout image
            if(hosoitalImg!=null){
                int[] location = new int[2];
                hosoitalImg.getLocationOnScreen(location);
                ry-=location[1];
            }

            // open the building whose area on the layout image was tapped
            if(buildings!=null&&buildings.size()>1){
                for(int i = 0;i<buildings.size();i++){
                    // Each value must be an integer string; anything else, the empty default
                    // included, makes Integer.valueOf throw NumberFormatException.
                    int building_X = Integer.valueOf(buildings.get(i).getBuilding_position_X().trim());
                    int building_Y = Integer.valueOf(buildings.get(i).getBuilding_position_Y().trim());
                    int building_width = Integer.valueOf(buildings.get(i).getBuilding_position_width().trim());
                    int building_height = Integer.valueOf(buildings.get(i).getBuilding_position_height().trim());
                    // The comparisons are strict, so taps on an edge miss. Example: location_x 100
                    // and building_width 200 give an x range of 56.25 dp to 168.75 dp before
                    // conversion to pixels.
                    if(rx>DensityUtil.dip2px(this, building_X*positionRatio/2)&&
                            rx<DensityUtil.dip2px(this, (building_X +building_width)*positionRatio/2)&&
                            ry>DensityUtil.dip2px(this, building_Y*positionRatio/2)&&
                            ry<DensityUtil.dip2px(this, (building_Y +building_height)*positionRatio/2)){
                        Intent intent = new Intent(OfficeBusyActivity.this,OfficeDepartmentActivity.class);
                        intent.putExtra("building_id",buildings.get(i).getBuilding_id());
                        startActivity(intent);
                        // The first matching building wins, and unlike the single-building path
                        // this screen stays open.
                        break;
                    }
                }
            }
        }
        // Returns the default result whether or not a building was opened.
        return super.onTouchEvent(event);
    }
}
