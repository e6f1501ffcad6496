package com.torrivio.health.huashan.view.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragmentActivity;

/**
 * Confirm and cancel dialog whose buttons call doPositiveClick and doNegativeClick on the activity
 * passed to newInstance.
 */
public class CommonDialogFragment extends DialogFragment {
    /**
     * The activity that receives the button callbacks for this dialog. It is replaced by the
     * current host activity when the dialog is built again.
     */
    private BaseFragmentActivity activity;
    /**
     * Create a new instance of CommonDialogFragment with the default button texts.
     */
    public static CommonDialogFragment newInstance(String message, String title, BaseFragmentActivity baseFragmentActivity) {
        return newInstance(message, title, baseFragmentActivity, null, null);
    }

    /**
     * Create a new instance of CommonDialogFragment, providing message, title
     * and button texts as arguments.
     */
    public static CommonDialogFragment newInstance(
            String message, String title, BaseFragmentActivity baseFragmentActivity, String okStr, String cancelStr) {
        CommonDialogFragment f = new CommonDialogFragment();
        f.activity = baseFragmentActivity;

        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        // A null okStr or cancelStr is stored as null, and getString(key, default) treats that
        // like a missing key.
        args.putString("confirm", okStr);
        args.putString("cancel", cancelStr);
        f.setArguments(args);

        return f;
    }

    /**
     * Builds the alert dialog whose buttons call back into the activity.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        String title = getArguments().getString("title");
        String message = getArguments().getString("message");
        // Falls back to the confirm and cancel string resources when no button text was given.
        String okStr = getArguments().getString("confirm", getString(R.string.confirm));
        String cancelStr = getArguments().getString("cancel", getString(R.string.cancel));
        if (getActivity() instanceof BaseFragmentActivity) {
            activity = (BaseFragmentActivity) getActivity();
        }
        return new AlertDialog.Builder(getActivity())
                .setIconAttribute(android.R.attr.alertDialogIcon)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okStr,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                activity.doPositiveClick();
                            }
                        }
                )
                .setNegativeButton(cancelStr,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                activity.doNegativeClick();
                            }
                        }
                )
                .create();
    }
}
