/*
 * Builders for AlertDialog prompts with a centred custom title and body. Each overload taking
 * resource IDs turns them into strings through the application's resources, and the four-argument
 * overloads fill in the default "确定" button text and no Cancel button. The main showDialog and
 * showDialogForce are not cancelable, but a Back press closes the first and not the second.
 * ShowDialog offers two caller-labelled buttons, and dialogBuilder uses the builder's plain title
 * and message.
 */
package valleza.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import valleza.network.framework.MyApplication;

public class DialogUtils {
	
	/**
	 * 对话框(确定)
	 */
	public static final void showDialog(String title,String content,
										DialogInterface.OnClickListener lis,Context context){
		// Defaults: no Cancel button and "确定" as the button text.
		showDialog(title, content, false, "确定", lis, context);
	}
	/**
	 * 对话框(确定)
	 */
	public static final void showDialog(int title,int content,
			DialogInterface.OnClickListener lis,Context context){
		showDialog(title, content, false, "确定", lis, context);
	}
	/**
	 * 对话框(确定)
	 */
	public static final void showDialog(int title,int content,Context context){
		showDialog(title, content, false, "确定", null, context);
	}

	/**
	 * 对话框(确定)
	 */
	public static final void showDialog(String title,String content,
										Context context){
		showDialog(title, content, false, "确定", null, context);
	}
	/**
	 * 对话框(可取消)
	 */
	public static final void showDialog(int title,int content,
			boolean showCancel,String okBtnText,DialogInterface.OnClickListener lis,Context context){
		// Resource IDs are resolved with the application's resources, not the passed context, so
		// they ignore any resources specific to that context.
		Resources resources = MyApplication.mInstance.getResources();
		showDialog(resources.getString(title),resources.getString(content), showCancel,
				okBtnText, lis, context);
	}
	/**
	 * 对话框(可取消)
	 */
	public static final void showDialog(String title,String content,
			boolean showCancel,String okBtnText,DialogInterface.OnClickListener lis,Context context){
		// A null context does nothing and shows no dialog.
		if(context==null){
			return;
		}
		AlertDialog.Builder builder=new AlertDialog.Builder(context);
		// A null or empty title is shown as "提示".
		TextView titleView=buildText(TextUtils.isEmpty(title)?"提示":title,context);
		titleView.setTextSize(20);
		titleView.setPadding(0, 20, 0, 20);
		builder.setCustomTitle(titleView);
		TextView contentView=buildText(content,context);
		contentView.setPadding(0, 20, 0, 20);
		contentView.setTextSize(20);
		// Adds 3.4 px between lines and keeps the normal line-height multiplier of 1.
		contentView.setLineSpacing(3.4f, 1);
		builder.setView(contentView);
		if(showCancel){
			builder.setNegativeButton("取消", null);
		}
		builder.setPositiveButton(okBtnText,lis);
		AlertDialog dailog=builder.create();
		// Not cancelable, so touching outside does nothing; the key listener below still closes it
		// on Back, without calling lis.
		dailog.setCancelable(false);
		dailog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent arg2) {
				if(keyCode==KeyEvent.KEYCODE_BACK){  
					dialog.dismiss();
                    return false;
                }
				return false;
			}
		});
		dailog.show();
	}
    /**
     * 两个按钮的对话框
     */
    public final static void ShowDialog(String title, String content,
                                        String okBtnText, DialogInterface.OnClickListener lis, String okBtnText1,
                                        DialogInterface.OnClickListener lis2, Context context,DialogInterface.OnKeyListener lis3)
    {
        if (context == null)
        {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        TextView titleView = buildText(TextUtils.isEmpty(title) ? "提示" : title, context);
        titleView.setTextSize(20);
        titleView.setPadding(0, 20, 0, 0);
        builder.setCustomTitle(titleView);
        TextView contentView = buildText(content, context);
        contentView.setPadding(0, 20, 0, 20);
        contentView.setTextSize(20);
        contentView.setLineSpacing(3.4f, 1);
        builder.setView(contentView);
        // The first text and listener go to the negative button and the second to the positive
        // one. This dialog keeps the default cancelable setting.
        builder.setNegativeButton(okBtnText, lis);
        builder.setPositiveButton(okBtnText1, lis2);
		// A caller key listener is attached only when one is given.
		if(lis3!=null){
			builder.setOnKeyListener(lis3);
		}
        AlertDialog dailog = builder.create();
        dailog.show();
    }

	/**
	 * 对话框(不可取消)
	 */
	public static final void showDialogForce(String title,String content,
										String okBtnText,DialogInterface.OnClickListener lis,Context context){
		if(context==null){
			return;
		}
		AlertDialog.Builder builder=new AlertDialog.Builder(context);
		TextView titleView=buildText(TextUtils.isEmpty(title)?"提示":title,context);
		titleView.setTextSize(20);
		titleView.setPadding(0, 20, 0, 20);
		builder.setCustomTitle(titleView);
		TextView contentView=buildText(content,context);
		contentView.setPadding(0, 20, 0, 20);
		contentView.setTextSize(20);
		contentView.setLineSpacing(3.4f, 1);
		builder.setView(contentView);
		builder.setPositiveButton(okBtnText,lis);
		AlertDialog dailog=builder.create();
		// Because the dialog is not cancelable and the listener neither consumes nor dismisses,
		// Back does nothing, and only the positive button closes it.
		dailog.setCancelable(false);
		dailog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				return false;
			}
		});
		dailog.show();
	}
    /**
     * 两个按钮的对话框
     */
    public final static void ShowDialog(String title, String content,
                                        String okBtnText, DialogInterface.OnClickListener lis, String okBtnText1,
                                        DialogInterface.OnClickListener lis2, Context context)
    {
        // Same two-button dialog, with no key listener.
        ShowDialog(title,content,okBtnText,lis,okBtnText1,lis2,context, null);
    }

	public static TextView buildText(String text,Context context){
		TextView textView=new TextView(context);
		// Full width with centred text, so titles and bodies are centred in the dialog.
		ViewGroup.LayoutParams params=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		textView.setGravity(Gravity.CENTER);
        textView.setText(text);
		textView.setLayoutParams(params);
		return textView;
	}

	/**
	 * callBack may be null; when given, it runs after the dialog is dismissed by "确认". "取消" only
	 * dismisses.
	 */
	public static void dialogBuilder(Context context,String title,String msg,final DialogCallBack callBack){
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(msg);
		builder.setTitle(title);
		builder.setPositiveButton("确认",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				if (callBack != null) {
					callBack.callBack();
				}
			}
		});
		builder.setNegativeButton("取消",
				new android.content.DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		builder.create().show();
	}

	/**
	 * A single "确认" button that only dismisses; the dialog stays cancelable by Back or an outside
	 * touch.
	 */
	public static  void dialogBuilder(Context context,String title,String msg){
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(msg);
		builder.setTitle(title);
		builder.setPositiveButton("确认",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.create().show();
	}
	public interface DialogCallBack {
		public void callBack();
	}
}
