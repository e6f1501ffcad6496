/*
 * Shows a building's floor map with a marker per department giving its waiting count, lets the
 * user switch floors from a dropdown, and opens a department popup when a department's area is
 * tapped. sendRequest4Data requests the building preview. setBuildingPreviewDatas parses floors
 * and department positions, then requests counts for the first floor. setWaitingPeopleDatas merges
 * those counts into currentFloor and draws it: the floor picture is loaded and scaled, markers are
 * placed, and only then does mapLoaded enable tap hit-testing. currentFloor, floors and imageScale
 * are shared across these steps.
 */
package com.torrivio.health.huashan.view.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import valleza.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.Utils.DensityUtil;
import com.torrivio.health.huashan.Utils.ImageLoader.ImageLoader;
import com.torrivio.health.huashan.Utils.JSONUtils;
import com.torrivio.health.huashan.base.BaseFragmentActivity;
import com.torrivio.health.huashan.bean.FloorBean;
import com.torrivio.health.huashan.bean.OfficeDepartmentBean;
import com.torrivio.health.huashan.constants.PathConstants;
import com.torrivio.health.huashan.presenter.Impl.OfficeBusyPresenter;
import com.torrivio.health.huashan.view.IofficeBusyView;
import com.torrivio.health.huashan.view.widget.CustomerPop2Window;
import com.torrivio.health.huashan.view.widget.ImagewithTextView;
import com.torrivio.health.huashan.view.widget.OfficePopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*** 
 * 出诊科室繁忙程度地图
 */
public class OfficeDepartmentActivity extends BaseFragmentActivity<IofficeBusyView,OfficeBusyPresenter>
        implements IofficeBusyView,CustomerPop2Window.OnPopDismissListener,CustomerPop2Window.OnPopItemClickListener{

    /**
     * Set from the intent extra in sendRequest4Data and empty until then.
     */
    private String buildingId="";
    /**
     * Filled by setBuildingPreviewDatas and handed to the floor dropdown; each parse appends to
     * this one list.
     */
    private List<FloorBean> floors=null;
    private CustomerPop2Window floorPopup;
    /**
     * Holds the floor whose counts and map are shown. It starts as an empty bean so it is non-null
     * before data arrives, then is replaced by the first parsed floor or by the dropdown choice.
     */
    private FloorBean currentFloor=null;
    /**
     * The same instance returned by createPresenter, kept so that the view callbacks can issue
     * further requests.
     */
    private OfficeBusyPresenter  presenter;

    private List<OfficeDepartmentBean> departments=null;
    private OfficePopupWindow officePopup;
    /**
     * Screen size in pixels, read once in initViews.
     */
    private int screenWidth=0;
    private int screenHeight=0;
    /**
     * Factor applied to the map bitmap and to every marker, hit-test and popup coordinate. It
     * stays 1 until a floor image finishes loading.
     */
    private float imageScale=1;

    /**
     * Set only after the map image and markers are in place; onTouchEvent ignores taps until then.
     */
    private boolean mapLoaded=false;

    @BindView(R.id.tv_title)              TextView tvTitle;
    @BindView(R.id.tv_title_left) TextView tvTitleLeft;
    @BindView(R.id.floor)          TextView  floor;
    @BindView(R.id.floor_img)     ImageView  floorImg;
    @BindView(R.id.floor_mian)    RelativeLayout floorMian;
    @BindView(R.id.floor_office)    ImageView floorOffice ;
    @BindView(R.id.floor_main_layout)   RelativeLayout  floorMainLayout;
    @BindView(R.id.main_layout)     LinearLayout   mainLayout;
    @BindView(R.id.floor_title)   LinearLayout  floorTitle;





    @Override
    protected OfficeBusyPresenter createPresenter() {
        presenter=new OfficeBusyPresenter();
        return presenter;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_departmnet_busy);
        ButterKnife.bind(this);
        initViews();

    }


    private void initViews(){

        // The default display's width and height are in pixels.
        WindowManager manage=(WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        screenWidth=manage.getDefaultDisplay().getWidth();
        screenHeight=manage.getDefaultDisplay().getHeight();



        tvTitle.setText(R.string.fp_office_busy);
        // Created before any response arrives, so the parser and the dropdown share a single
        // instance.
        floors=new ArrayList<FloorBean>();
        currentFloor=new FloorBean();
        // Tapping the floor header toggles the floor dropdown.
        floorMian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFloorPopup();
            }
        });

    }


    /**
     * 显示楼层信息
     */
    private void showFloorPopup(){
        // Acts as a toggle: a tap while the list is open closes it. Otherwise a new window is
        // built over the current floors list, with this activity as both the dismiss and the
        // item-click listener.
        if (floorPopup!=null && floorPopup.isShowing()){
            floorPopup.dismiss();
        }else {
            floorPopup= new CustomerPop2Window(this, 400, 800, floorMian, 0,
                    3 , 0, 0, OfficeDepartmentActivity.this, OfficeDepartmentActivity.this, floors,"");

            /*修改下拉图标*/
            if (floorMian!=null&&floorImg!=null){
                // The arrow points down while the list is open; onDismissClick and onResume set it
                // back up.
                floorImg.setImageResource(R.drawable.jiantou_down);
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
         //更改箭头方向
        if(floorImg!=null) {
            floorImg.setImageResource(R.drawable.jiantou_up);
        }
    }

    @Override
    protected void onDestroy() {
        // The shared loader holds an anonymous listener that refers to this activity, so clearing
        // it leaves the loader no reference to the destroyed activity.
        ImageLoader.getInstance(getApplicationContext()).setOnImageDownloadListener(null);
        super.onDestroy();
    }

    @Override
    public void onDismissClick() {
        if(floorImg!=null) {
            floorImg.setImageResource(R.drawable.jiantou_up);
        }
    }

    @Override
    public void onPopItemClick(Object object) {
        // The cast assumes the dropdown delivers only FloorBean items.
        FloorBean floor=(FloorBean)object;
        if (floor!=null){
            if (floorPopup!=null && floorPopup.isShowing()){
                floorPopup.dismiss();
            }

            // The chosen floor becomes current before the request so that setWaitingPeopleDatas
            // merges counts into it. The map is redrawn only when that response arrives.
            currentFloor=floor;
            if (presenter!=null){
                presenter.getWaitingPeople(currentFloor.getFloor_id(), PathConstants.HOSPITAL_ID2);
            }

        }
    }




    /**
     * Updates the floor name label and the arrow, then reloads the map. A null floor skips the
     * label but still reaches loadFloorImage.
     */
    private void showFloor(FloorBean floor){
        if (floor!=null){
            this.floor.setText(floor.getFloor_name());
        }
        if (floorImg!=null){
            floorImg.setImageResource(R.drawable.jiantou_up);
        }
        loadFloorImage(floor);
    }





    @Override
    public void sendRequest4Data() {

        // A missing building_id extra gives null, which is passed on as is.
        buildingId=getIntent().getStringExtra("building_id");
        if (presenter!=null){
            System.out.println("officebusy sendrequest");
            presenter.getBuildingPreview(buildingId);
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

    @Override
    public void setHospitalPreviewDatas(JSONObject response) {

    }

    @Override
    public void setBuildingPreviewDatas(JSONObject response) {
        System.out.println("checkJSONCode code ===" + response.toString());

        if(response!=null){
            try {
                // Expects responseData.list to be an array of floors, each with string fields and
                // an optional departmentLocationApp array. Absent keys become empty strings
                // through the JSONUtils defaults.
                if (response.has("responseData")&&!response.isNull("responseData")){

                    JSONObject  responseJSON = response.getJSONObject("responseData");
                    if (responseJSON.has("list")&&!responseJSON.isNull("list")){

                        JSONArray jsonArray= responseJSON.getJSONArray("list");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject  js=jsonArray.getJSONObject(i);
                                FloorBean floor=new FloorBean();
                                floor.setFloor_id(JSONUtils.getString(js,"floor_id",""));
                                floor.setFloor_index(JSONUtils.getString(js,"floor_index",""));
                                floor.setFloor_name(JSONUtils.getString(js,"floor_name",""));
                                floor.setFloor_pic(JSONUtils.getString(js,"floor_pic_url",""));
                                floor.setBuilding_id(JSONUtils.getString(js,"building_id",""));
                                // Each floor gets its own department list, left empty when
                                // departmentLocationApp is missing or null.
                                List<OfficeDepartmentBean> offices=new ArrayList<OfficeDepartmentBean>();
                                if (js.has("departmentLocationApp")&&!js.isNull("departmentLocationApp")){

                                    JSONArray jsonList=js.getJSONArray("departmentLocationApp");
                                    if (jsonList != null && jsonList.length() > 0) {

                                        for (int j=0;j<jsonList.length();j++){

                                            JSONObject  javj=jsonList.getJSONObject(j);
                                            OfficeDepartmentBean office=new OfficeDepartmentBean();
                                            office.setDepartment_id(JSONUtils.getString(javj,"department_id",""));
                                            // Origin of the department's rectangle, used for tap
                                            // hit-testing and for placing the popup.
                                            office.setDepartment_position_X(JSONUtils.getString(javj,"department_location_x",""));
                                            office.setDepartment_position_Y(JSONUtils.getString(javj,"department_location_y",""));
                                            // Bubble position, used only to place the department's
                                            // marker.
                                            office.setWaiting_people_position_X(JSONUtils.getString(javj, "bubble_location_x", ""));
                                            office.setWaiting_people_positon_Y(JSONUtils.getString(javj, "bubble_location_y", ""));

                                            // Width and height of the rectangle, in the same units
                                            // as its origin.
                                            office.setDepartment_position_width(JSONUtils.getString(javj,"department_width_x",""));
                                            office.setDepartment_position_height(JSONUtils.getString(javj,"department_width_y",""));
                                            offices.add(office);
                                        }
                                    }
                                }

                                floor.setOfficedepartments(offices);
                                floors.add(floor);
                            }
                        }
                    }
                    // The header and map are shown only when at least one floor exists. The first
                    // floor then becomes current and its waiting counts are requested, and that
                    // response triggers drawing.
                    if (floors!=null&&floors.size()>0){
                        if (presenter!=null){
                            floorTitle.setVisibility(View.VISIBLE);
                            floorMainLayout.setVisibility(View.VISIBLE);
                            currentFloor=floors.get(0);
                            presenter.getWaitingPeople(floors.get(0).getFloor_id(), PathConstants.HOSPITAL_ID2);
                        }
                    }else{
                        floorTitle.setVisibility(View.GONE);
                        floorMainLayout.setVisibility(View.GONE);
                    }


                }

            } catch (JSONException e) {
                // Malformed JSON stops parsing partway; floors appended before the error stay in
                // the list.
                e.printStackTrace();
            }

        }

    }

    /**
     * 根据楼层数据添加科室标志
     * @param parent 标志所在的布局
     * @param floor 楼层数据
     */
    private void addDepartmentMarkers(RelativeLayout parent,FloorBean floor){

        if (floor!=null){
            List<OfficeDepartmentBean> officelist=floor.getOfficedepartments();
            if (officelist!=null&&officelist.size()>0){
                for (int i=0;i<officelist.size();i++){
                    ImagewithTextView marker=new ImagewithTextView(this);
                    marker.setImageResource(R.drawable.zuobiao);
                    // The label is the waiting count merged in by setWaitingPeopleDatas, or empty
                    // if no count matched this department.
                    marker.setText(officelist.get(i).getWaiting_pepple());

                    RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(56,68);


                    // Positions are parsed from strings, so an empty or non-numeric value throws
                    // NumberFormatException here.
                    int  x=Integer.valueOf(officelist.get(i).getWaiting_people_position_X().trim());
                    int  y=Integer.valueOf(officelist.get(i).getWaiting_people_positon_Y().trim());

                    System.out.println("x====="+x+"y===="+y);

                    // Aligning to the parent's top-left corner makes the margins absolute offsets
                    // from the map's corner.
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    // The 56 by 68 size passed to the constructor is replaced by 28 by 34 dp
                    // converted to pixels.
                    params.width= DensityUtil.dip2px(this,28);
                    params.height=DensityUtil.dip2px(this,34);

                    //坐标按一半换算成dp后再乘以图片缩放比例
                    params.leftMargin=(int)(DensityUtil.dip2px(this,x/2)*imageScale);
                    // Worked example: x = 301 and scale 1.125. Integer division gives 150, dip2px
                    // turns 150 into a pixel value, and that value times 1.125 is truncated to
                    // int.
                    params.topMargin=(int)(DensityUtil.dip2px(this,y/2)*imageScale);

                    System.out.println("x11111====="+DensityUtil.dip2px(this,x*imageScale/2)+"y11111===="+DensityUtil.dip2px(this,y*imageScale/2)+"x222222 =="+DensityUtil.dip2px(this,x/2)*imageScale+"y222222===="+DensityUtil.dip2px(this,y/2)*imageScale);

                    marker.setLayoutParams(params);
                    // Markers are added after the map image view, so they draw on top of it.
                    parent.addView(marker);
                }
            }
        }

    }

    /**
     * 加载楼层地图
     */
    private void loadFloorImage(final FloorBean floor){


        // Removes markers left from a previous floor: when the layout has children, all of them
        // are removed and the map view is put back as the only child.
        final RelativeLayout parent=(RelativeLayout)this.findViewById(R.id.floor_main_layout);
        if (parent.getChildCount()>0){
            parent.removeAllViews();
            parent.addView(floorOffice);
        }

        if (floorOffice!=null){
            // The listener is set on the shared loader before loading starts, so this load's
            // callback sees this floor and this parent.
            ImageLoader.getInstance(getApplicationContext()).setOnImageDownloadListener(new ImageLoader.OnImageDownloadedListener() {
                @Override
                public void onImageloaded(Bitmap bitmap, ImageView imageView) {
                    System.out.println("image width =="+bitmap.getWidth());
                    System.out.println("image height =="+bitmap.getHeight());
                    float width_scale=screenWidth*1.0f/bitmap.getWidth()*1.0f;
                    float height_scale=screenHeight*1.0f/bitmap.getHeight()*1.0f;
                    System.out.println("screen_width =="+screenWidth);
                    System.out.println("screen_height =="+screenHeight);

                    System.out.println("width_scale =="+width_scale);
                    System.out.println("height_scale =="+height_scale);

                    // The scale is the fixed 1.125 and is stored in the field, so marker, tap and
                    // popup maths all use the same factor.
                    imageScale=1.125F;

                    // The scaled copy replaces the downloaded bitmap in the view. Markers are
                    // placed only after this, so they use the new imageScale.
                    imageView.setImageBitmap(scaleBitmap(bitmap,imageScale));
                    addDepartmentMarkers(parent,floor);

                    mapLoaded=true;

                }

                @Override
                public void onDowndloadFailure(int failureCode) {

                }
            });
            // Loads currentFloor's picture. showFloor, the only caller, always passes
            // currentFloor, so this matches the parameter.
            ImageLoader.getInstance(getApplicationContext()).loadImage(currentFloor.getFloor_pic(), floorOffice, false);

        }
    }

    /**
     * Example: an 800 by 600 bitmap with factor 1.125 becomes 900 by 675. Filtering is on for
     * smoother scaling.
     */
    private  Bitmap scaleBitmap(Bitmap bm,float factor){
        Matrix matrix = new Matrix();
        matrix.postScale(factor,factor);
        Bitmap bmp=Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        return bmp;
    }

    @Override
    public void setWaitingPeopleDatas(JSONObject response) {

        System.out.println("WaitingPeopleDatas code ===" + response.toString());
        if(response!=null){
            try {
                if (response.has("responseData")&&!response.isNull("responseData")){
                    JSONObject  responseJSON = response.getJSONObject("responseData");
                    if (responseJSON.has("list")&&!responseJSON.isNull("list")){

                        JSONArray jsonArray= responseJSON.getJSONArray("list");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            // For each returned department, a linear scan of the current floor
                            // copies logo, attention, address, waiting count and name onto every
                            // entry whose id matches. Ids not on this floor are ignored, and
                            // unmatched entries keep their old values.
                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject  js=jsonArray.getJSONObject(i);
                                String department_id=JSONUtils.getString(js,"department_id","");

                                if (currentFloor!=null){
                                    // The list used here comes from parsing. currentFloor is
                                    // always a parsed floor by the time a waiting-count request
                                    // has been sent.
                                    for (int j=0;j<currentFloor.getOfficedepartments().size();j++){
                                        if (department_id.equals(currentFloor.getOfficedepartments().get(j).getDepartment_id())){
                                            currentFloor.getOfficedepartments().get(j).setDepartment_logo(JSONUtils.getString(js,"department_logo",""));
                                            currentFloor.getOfficedepartments().get(j).setDepartment_attention(JSONUtils.getString(js, "attention", ""));
                                            currentFloor.getOfficedepartments().get(j).setDepartment_address(JSONUtils.getString(js,"department_address",""));
                                            currentFloor.getOfficedepartments().get(j).setWaiting_pepple(JSONUtils.getString(js,"waiting_person",""));
                                            currentFloor.getOfficedepartments().get(j).setDepartment_name(JSONUtils.getString(js,"department_name",""));

                                        }
                                    }

                                }



                            }
                        }
                    }

                    // Drawing happens whenever responseData is present, even if list is missing or
                    // empty, so the map still appears without counts.
                    showFloor(currentFloor);

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }



    @OnClick({R.id.tv_title_left})
    public void onClick(View view) {
        // Only the back title view is handled, and it closes the activity.
        switch (view.getId()){
            case R.id.tv_title_left:

                finish();
                break;
        }
    }


    @Override
    public void saveToken(JSONObject response) {

    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Hit-testing runs when the finger lifts, and only once the map and markers are drawn.
        if (event.getAction()==MotionEvent.ACTION_UP){

            if (mapLoaded&&currentFloor!=null){

                for (int i=0;i<currentFloor.getOfficedepartments().size();i++){

                    int x=(int)event.getX();
                    int y=(int)event.getY();
                    // Raw coordinates are relative to the screen. Y is shifted below by the map
                    // view's top on screen, while X is compared unshifted.
                    int x1=(int)event.getRawX();
                    int y1=(int)event.getRawY();
                    System.out.println("getx1 ==="+x1+"  gety1==="+y1);

                    // Each department's rectangle is parsed again on every event; a non-numeric
                    // field throws here.
                    int x_position_img=Integer.valueOf(currentFloor.getOfficedepartments().get(i).getDepartment_position_X().trim());
                    int y_position_img=Integer.valueOf(currentFloor.getOfficedepartments().get(i).getDepartment_position_Y().trim());
                    int department_position_width=Integer.valueOf(currentFloor.getOfficedepartments().get(i).getDepartment_position_width().trim());
                    int department_position_height=Integer.valueOf(currentFloor.getOfficedepartments().get(i).getDepartment_position_height().trim());

                    if (floorOffice!=null){
                        int location[]=new int[2];
                        floorOffice.getLocationOnScreen(location);
                        y1=y1-location[1];
                    }
                    // The inside test is strict on all four edges. Example with scale 1.125: x =
                    // 200 and width = 80 give bounds dip2px(112.5) to dip2px(157.5), and a touch
                    // exactly on a bound does not match.
                    if (x1>DensityUtil.dip2px(this,x_position_img*imageScale/2)&&x1<DensityUtil.dip2px(this,(x_position_img+department_position_width)*imageScale/2)
                            &&y1>DensityUtil.dip2px(this,y_position_img*imageScale/2)&&y1<DensityUtil.dip2px(this,(y_position_img+department_position_height)*imageScale/2)){

                        showDepartmentPopup( currentFloor.getOfficedepartments().get(i));
                        // The first matching department wins; later departments with overlapping
                        // rectangles are not checked.
                        break;
                    }

                }

            }

        }

        // The event is passed on to the base handler whether or not a department was hit.
        return super.onTouchEvent(event);
    }


    /**
     * 显示科室信息弹窗
     */
    private void showDepartmentPopup(OfficeDepartmentBean department){

        // Works as a toggle like the floor dropdown: a tap while a popup is open only closes it
        // and does not open the newly hit department.
        if (officePopup!=null && officePopup.isShowing()){
            officePopup.dismiss();
        }else {

            int x_position_img=Integer.valueOf(department.getDepartment_position_X().trim());
            int y_position_img=Integer.valueOf(department.getDepartment_position_Y().trim());
            int department_position_width=Integer.valueOf(department.getDepartment_position_width().trim());
            int department_position_height=Integer.valueOf(department.getDepartment_position_height().trim());

            // Uses the same rule as hit-testing (scale, halve, convert to pixels), so the popup
            // gets the rectangle the tap was tested against.
            int xOffset=DensityUtil.dip2px(this,(x_position_img*imageScale)/2);
            int yOffset=DensityUtil.dip2px(this,(y_position_img*imageScale)/2);
            int width=DensityUtil.dip2px(this,(department_position_width*imageScale)/2);
            int height=DensityUtil.dip2px(this,(department_position_height*imageScale)/2);



            officePopup=new OfficePopupWindow(this,department,floorTitle, floorOffice, 0, 3, xOffset,yOffset,width,height);
        }
    }


}
