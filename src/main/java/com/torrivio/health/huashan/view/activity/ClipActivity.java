/*
 * Lets the user crop an image whose path arrives in the intent, then returns the saved crop.
 * onCreate decodes the file with a 600 by 600 size argument into ClipImageLayout and wires the
 * clip button to request storage permission. On grant, a background thread crops the image, writes
 * a PNG under the external storage's huashan/cache folder, and finishes with RESULT_OK and the new
 * path in the "path" extra. If the path is empty, the file is missing, or decoding yields null,
 * only a toast appears and the button stays unwired.
 */
package com.torrivio.health.huashan.view.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import valleza.utils.ImageTools;
import valleza.utils.ToastUtils;
import valleza.utils.permission.PermissionDenied;
import valleza.utils.permission.PermissionGranted;
import valleza.utils.permission.PermissionManager;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.view.widget.clip.ClipImageLayout;

import java.io.File;

/**
 * Function:  修改图片
 */
public class ClipActivity extends Activity {

    private ClipImageLayout clipImageLayout;
    private String imagePath;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 隐去标题栏（application没有隐去标题栏的话）
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clipimage);
        // 隐去状态栏部分(application没有隐去状态栏的话)
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("正在处理");

        imagePath = getIntent().getStringExtra("path");
        if (!TextUtils.isEmpty(imagePath) && new File(imagePath).exists()) {
            // 读取图片到ClipImageLayout
            Bitmap bitmap = ImageTools.convertToBitmap(imagePath, 600, 600);
            if (bitmap == null) {
                Toast.makeText(this, "没有找到", Toast.LENGTH_SHORT).show();
            } else {
                // The button that leads to the grant handler is wired only on this branch, where
                // clipImageLayout is also set.
                clipImageLayout = (ClipImageLayout) findViewById(R.id.id_clipImageLayout);
                clipImageLayout.setImageView(bitmap);
                ((Button) findViewById(R.id.id_action_clip)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PermissionManager.requestExternalPermission(ClipActivity.this);
                    }
                });
            }
        } else {
            Toast.makeText(this, "没有找到", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the result so that PermissionManager can call the method annotated with the
        // matching request code.
        PermissionManager.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Runs when the storage request with code 3 is granted, matching the annotation on the denied
     * handler below.
     */
    @PermissionGranted(requestCode = 3)
    public void externalPermissionGranted() {
        progressDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 切割图片
                Bitmap bitmap = clipImageLayout.clip();
                // 保存图片路径
                String path = Environment.getExternalStorageDirectory() + "/huashan/cache/";
                // A millisecond timestamp names the file, so separate crops get distinct names
                // unless two run in the same millisecond.
                String fileName = System.currentTimeMillis() + ".png";//文件名称
                ImageTools.saveBitmapToSDCard(bitmap, path, fileName);
                progressDialog.dismiss();
                // 返回数据
                Intent intent = new Intent();
                // The caller reads the full file path, folder plus file name, from the "path"
                // extra.
                intent.putExtra("path", path + fileName);
                setResult(RESULT_OK, intent);
                finish();
            }
        }).start();

    }

    @PermissionDenied(requestCode = 3)
    public void externalPermissionDenied() {
        ToastUtils.showShort("存储空间权限未开启，请到设置-应用-示例应用中开启存储空间权限");
    }
}
