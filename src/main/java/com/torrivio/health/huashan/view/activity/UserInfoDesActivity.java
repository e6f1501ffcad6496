/*
 * Profile screen that shows the user record passed in the intent and lets the user edit it. Name
 * and address use a text popup, sex a choice popup, birthday a date picker, and the photo goes
 * through camera or gallery, then ClipActivity, then Base64. Each edit writes into the shared
 * userInfo object and then calls presenter.updateUserInfo, which reads that object back through
 * getUserInfo. The photo path follows a chain of calls: permission request, a permission callback
 * chosen by request code, an external activity, and onActivityResult. The back key and the
 * title-left view both close any MainPagerActivity and start a new one with departmentId 3.
 */
package com.torrivio.health.huashan.view.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import valleza.utils.AppManager;
import valleza.utils.FileUtils;
import valleza.utils.ImageTools;
import valleza.utils.ToastUtils;
import valleza.utils.permission.PermissionDenied;
import valleza.utils.permission.PermissionGranted;
import valleza.utils.permission.PermissionManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragmentActivity;
import com.torrivio.health.huashan.bean.RspUserInfo;
import com.torrivio.health.huashan.presenter.Impl.UserInfoDesPresenter;
import com.torrivio.health.huashan.view.IUserInfoDesView;
import com.torrivio.health.huashan.view.widget.CircleImage;
import com.torrivio.health.huashan.view.widget.ClearEditText;
import com.torrivio.health.huashan.view.widget.pickerview.TimePickerView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Usage  : 完善个人信息
 */
public class UserInfoDesActivity extends BaseFragmentActivity<IUserInfoDesView, UserInfoDesPresenter>
        implements IUserInfoDesView {
    /**
     * Filled by the generated ViewBinder during ButterKnife.bind in onCreate; no view field can be
     * used before that call.
     */
    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.ci_user_photo)
    CircleImage mUserPhoto;
    @BindView(R.id.tv_user_name)
    TextView mUserName;
    @BindView(R.id.tv_user_sex)
    TextView mUserSex;
    @BindView(R.id.tv_user_birth_day)
    TextView mUserBirthDay;
    @BindView(R.id.tv_user_phone)
    TextView mUserPhone;
    @BindView(R.id.tv_user_family_address)
    TextView mUserFamilyAddress;
    /**
     * Only the most recently shown popup is kept, and closePop and the popup buttons dismiss this
     * one.
     */
    private PopupWindow popupWindow;
    /**
     * Set in createPresenter so the handlers can start updates without a getter.
     */
    private UserInfoDesPresenter presenter;
    /**
     * Taken from the intent's "userInfo" extra; the edit handlers write into it without a null
     * check, so the extra must be present before any edit runs.
     */
    private RspUserInfo userInfo;
    private TimePickerView timePicker;
    /** 拍照的照片存储位置 */
    private File photoFile;
    /**
     * Directory of the disk cache folder that holds the camera output file.
     */
    private String cachePath;
    /** 用于保存拍照图片的uri */
    Uri photoUri = null;
    /**
     * 用来标识请求照相功能的activity
     */
    public static final int PHOTOTAKE = 1;
    /**
     * 用来标识请求gallery的activity
     */
    public static final int PHOTOZOOM = 0;
    /**
     * 拍照完成
     */
    public static final int IMAGE_COMPLETE = 2;
    /**
     * 是否为4.4及以上系统
     */
    private static final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    /** 选择照片4.4(KITKAT)及以上 */
    public static final int SELECET_A_PICTURE_AFTER_KIKAT = 4;
    /**
     * Path handed to ClipActivity for gallery picks before 4.4 and for camera shots; it keeps its
     * old value if a gallery query returns no row.
     */
    private String selectedImagePath;

    /**
     * The presenter is also kept in a field, so the edit handlers can reach it directly.
     */
    @Override
    protected UserInfoDesPresenter createPresenter() {
        presenter = new UserInfoDesPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_des);

        // Binding has to come before initUserInfoPage, which writes to mTitle and the other bound
        // views.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null)
            userInfo = intent.getParcelableExtra("userInfo");
        initUserInfoPage();
    }


    /**
     * Fills the views and prepares the date picker and the camera output file once per activity
     * instance.
     */
    private void initUserInfoPage() {
        mTitle.setText("个人信息");
        if (userInfo != null) {
            refreshUserInfo(userInfo);
        }
        // The picker allows years from 1900 to the current year and opens on today, with
        // non-cyclic wheels.
        timePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        Calendar calendar = Calendar.getInstance();
        timePicker.setRange(1900, calendar.get(Calendar.YEAR));
        timePicker.setTime(new Date());
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The picked date is stored as a yyyy-MM-dd string and sent at once; the label
                // refreshes only when refreshUserInfo is called again.
                userInfo.gmtBirth = getTime(date);
                presenter.updateUserInfo();
            }
        });

        //头像拍照文件创建
        File cacheDir = FileUtils.getDiskCacheDir(UserInfoDesActivity.this, "huashan");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        cachePath = cacheDir.getAbsolutePath();
        // The file name is the current epoch milliseconds plus ".png", so each activity instance
        // writes to its own file.
        String fileName = String.valueOf(System.currentTimeMillis()) + ".png";
        photoFile = new File(cachePath, fileName);
        try {
            // If creation fails, the stack trace is printed and the method continues; the file is
            // only the target path for the camera.
            if (!photoFile.exists()) {
                photoFile.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The name and address rows both open pop_edit_content, so initEditPopup tells them apart by
     * the clicked view's id.
     */
    @OnClick({R.id.rl_change_photo, R.id.rl_user_name, R.id.rl_user_sex, R.id.rl_user_birth_day, R.id
            .rl_user_family_address, R.id.tv_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_change_photo:
                showPopupWindow(view, R.layout.pop_select_photo);
                break;
            case R.id.rl_user_name:
                showPopupWindow(view, R.layout.pop_edit_content);
                break;
            case R.id.rl_user_sex:
                showPopupWindow(view, R.layout.pop_sex_select);
                break;
            case R.id.rl_user_birth_day:
                timePicker.show();
                break;
            case R.id.rl_user_family_address:
                showPopupWindow(view, R.layout.pop_edit_content);
                break;
            case R.id.tv_title_left:
                //跳转
                //结束已有的主界面并重新打开
                AppManager.getAppManager().finishActivity(MainPagerActivity.class);
                Intent intent = new Intent(this,MainPagerActivity.class);
                intent.putExtra("departmentId",3);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first; the main screen is then restarted the same way as
        // from the title-left view.
        super.onBackPressed();
        //结束已有的主界面并重新打开
        AppManager.getAppManager().finishActivity(MainPagerActivity.class);
        Intent intent = new Intent(this,MainPagerActivity.class);
        intent.putExtra("departmentId",3);
        startActivity(intent);
        finish();
    }

    //弹出pop内容框
    private void showPopupWindow(View view, int id) {
        // Each call inflates a new full-screen popup and replaces the field, so closePop reaches
        // only the newest popup.
        View contentView = View.inflate(this, id, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        initPopupContent(contentView, view.getId(), id);
        // 设置动画
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        // 设置可以获得焦点
        popupWindow.setFocusable(true);
        // 设置可以触摸弹出框以外的区域
        popupWindow.setOutsideTouchable(true);
        // 设置背景
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 以view为父布局居中显示
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    //pop初始化数据
    private void initPopupContent(View contentView, int id, int layoutId) {
        // layoutId chooses the setup routine, and id (the clicked row) matters only to the edit
        // popup.
        switch (layoutId) {
            case R.layout.pop_edit_content:
                initEditPopup(contentView, id);
                break;
            case R.layout.pop_select_photo:
                initPhotoPopup(contentView);
                break;
            case R.layout.pop_sex_select:
                initSexPopup(contentView);
                break;
            default:
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled; cancelled or failed results skip the switch and the
        // super call alike.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PHOTOZOOM:
                    if (data != null) {
                        Uri uri = data.getData();
                        ContentResolver cr = this.getContentResolver();
                        String[] proj = {MediaStore.Images.Media.DATA};
                        // Gallery results before 4.4 are turned into a file path through the
                        // MediaStore DATA column.
                        Cursor cursor = cr.query(uri, proj, null, null, null);
                        if (cursor.moveToFirst()) {
                            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                            selectedImagePath = cursor.getString(column_index);
                        }
                        cursor.close();
                        Intent clipIntent = new Intent(this, ClipActivity.class);
                        clipIntent.putExtra("path", selectedImagePath);
                        startActivityForResult(clipIntent, IMAGE_COMPLETE);
                        break;
                    } else {
                        // A missing result intent returns without calling super.
                        return;
                    }
                case PHOTOTAKE:
                    // The camera wrote its output to photoFile through EXTRA_OUTPUT, so its path
                    // is used directly.
                    selectedImagePath = photoFile.getAbsolutePath();
                    Intent clipIntent = new Intent(this, ClipActivity.class);
                    clipIntent.putExtra("path", selectedImagePath);
                    startActivityForResult(clipIntent, IMAGE_COMPLETE);
                    break;
                case IMAGE_COMPLETE:
                    // ClipActivity returns the path of the cropped image, which is read into bytes
                    // and Base64-encoded as the new head portrait.
                    String path = data.getStringExtra("path");
                    byte[] bytes = FileUtils.read(path);
                    // Base64.DEFAULT inserts line breaks into long output, and that string is sent
                    // as is.
                    userInfo.headPortrait = Base64.encodeToString(bytes, Base64.DEFAULT);
                    presenter.updateUserInfo();
                    break;
                case SELECET_A_PICTURE_AFTER_KIKAT:// 4.4以后
                    if (data != null) {
                        // From 4.4 on, the picked URI is resolved to a file path by
                        // ImageTools.getPath before cropping.
                        path = ImageTools.getPath(this, data.getData());
                        clipIntent = new Intent(this, ClipActivity.class);
                        clipIntent.putExtra("path", path);
                        startActivityForResult(clipIntent, IMAGE_COMPLETE);
                        break;
                    } else {
                        return;
                    }
            }
            // Reached only after a case breaks with a successful result.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    //点击图片，pop初始化
    private void initPhotoPopup(View contentView) {
        // Both options dismiss the popup and request a permission; the result arrives at the
        // annotated method with request code 1 (camera) or 3 (storage).
        final TextView photograph = (TextView) contentView.findViewById(R.id.photograph);
        final TextView albums = (TextView) contentView.findViewById(R.id.albums);
        final LinearLayout cancel = (LinearLayout) contentView.findViewById(R.id.cancel);

        photograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                PermissionManager.requestCameraPermission(UserInfoDesActivity.this);
            }
        });
        albums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                PermissionManager.requestExternalPermission(UserInfoDesActivity.this);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    private void initSexPopup(View view) {
        TextView male = (TextView) view.findViewById(R.id.tv_sex_man);
        TextView female = (TextView) view.findViewById(R.id.tv_sex_woman);
        LinearLayout cancel = (LinearLayout) view.findViewById(R.id.cancel);

        // The current label selects the matching option; any other text, such as an empty sex,
        // leaves both options unselected.
        String sex = mUserSex.getText().toString();
        if (sex.equals("男")) {
            male.setSelected(true);
        } else if (sex.equals("女")) {
            female.setSelected(true);
        }

        male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is stored and sent at once; this popup stays open until closePop or
                // cancel dismisses it.
                userInfo.sex = "男";
                presenter.updateUserInfo();
            }
        });
        female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userInfo.sex = "女";
                presenter.updateUserInfo();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    private void initEditPopup(View view, int id) {
        TextView cancel = (TextView) view.findViewById(R.id.tv_title_left);
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        final TextView confirm = (TextView) view.findViewById(R.id.tv_title_right);
        final ClearEditText editText = (ClearEditText) view.findViewById(R.id.et_edit);
        // The soft keyboard is forced open as the edit popup is built.
        final InputMethodManager mImm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        mImm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);

        confirm.setVisibility(View.VISIBLE);
        confirm.setText("保存");
        String editHintText = "";
        String editContentText = "";
        // Only the name (20 characters) and address (60 characters) rows set a limit; any other id
        // keeps 0, and a LengthFilter of 0 accepts no typed input.
        int maxLength = 0;
        switch (id) {
            case R.id.rl_user_name:
                editContentText = mUserName.getText().toString();
                editHintText = "请输入姓名";
                title.setText("姓名");

                maxLength = 20;
                break;
            case R.id.rl_user_family_address:
                editContentText = mUserFamilyAddress.getText().toString();

                // The placeholder text from refreshUserInfo is cleared so it is never offered for
                // editing or saved as an address.
                if (editContentText.equals("尚未填写")) {
                    editContentText = "";
                }
                editHintText = "请输入家庭地址";
                title.setText("家庭地址");
                maxLength = 60;
                break;
            default:
                break;
        }
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        editText.setText(editContentText);
        // Puts the cursor after the existing text.
        editText.setSelection(editContentText.length());
        editText.setHint(editHintText);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mImm.isActive()) {
                    mImm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
                popupWindow.dismiss();
            }
        });
        // Copied to a final local because the anonymous listener captures it.
        final int finalId = id;
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before saving; the popup itself is not dismissed here.
                if (mImm.isActive()) {
                    mImm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
                switch (finalId) {
                    case R.id.rl_user_name:
                        // The text is saved as typed, so an empty name or address is sent too.
                        userInfo.nickname = editText.getText().toString();
                        break;
                    case R.id.rl_user_family_address:
                        userInfo.address = editText.getText().toString();
                        break;
                }
                presenter.updateUserInfo();
            }
        });
    }

    /**
     * 出生日期
     */
    public static String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String format = sdf.format(date);
        return format;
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
    public RspUserInfo getUserInfo() {
        // Returns the same object the handlers change, so the presenter sees each edit made before
        // its updateUserInfo call.
        return userInfo;
    }

    /**
     * The photo and the text fields all come from the argument.
     */
    @Override
    public void refreshUserInfo(RspUserInfo userInfo) {
        // headPortrait goes straight to Glide as the load model, and the default head image shows
        // until the load finishes.
        Glide.with(this)
                .load(userInfo.headPortrait)
                .dontAnimate()
                .placeholder(R.drawable.default_user_head_photo)
                .into(mUserPhoto);
        mUserPhone.setText(userInfo.phone);
        mUserName.setText(userInfo.nickname);
        mUserSex.setText(userInfo.sex);
        mUserBirthDay.setText(userInfo.gmtBirth);
        // An empty or null address shows the "尚未填写" placeholder, which initEditPopup later
        // removes.
        mUserFamilyAddress.setText(TextUtils.isEmpty(userInfo.address) ? "尚未填写" : userInfo.address);
    }

    @Override
    public void closePop() {
        // popupWindow is null until the first popup is shown, so this check covers calls made
        // before then.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // PermissionManager dispatches the outcome to the methods annotated with the matching
        // request code.
        PermissionManager.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionGranted(requestCode = 1)
    public void cameraPermissionGranted() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera is told to write to photoFile, which the PHOTOTAKE branch of onActivityResult
        // then reads.
        photoUri = Uri.fromFile(photoFile);
        intent.putExtra(MediaStore.Images.ImageColumns.ORIENTATION, 0);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, PHOTOTAKE);
    }

    @PermissionDenied(requestCode = 1)
    public void cameraPermissionDenied() {
        ToastUtils.showShort("相机权限未开启，请到设置-应用-示例应用中开启相机权限");
    }


    @PermissionGranted(requestCode = 3)
    public void externalPermissionGranted() {
        // 打开相册
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setDataAndType(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // From 4.4 on, the picked URI needs ImageTools.getPath, so a separate request code sends
        // it to that branch.
        if (isKitKat) {
            startActivityForResult(intent, SELECET_A_PICTURE_AFTER_KIKAT);
        } else {
            startActivityForResult(intent, PHOTOZOOM);
        }
    }

    @PermissionDenied(requestCode = 3)
    public void externalPermissionDenied() {
        ToastUtils.showShort("存储空间权限未开启，请到设置-应用-示例应用中开启存储空间权限");
    }
}
