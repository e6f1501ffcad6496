/*
 * Shows toast warnings whenever it receives a broadcast. One toast appears when
 * ConnectivityManager reports no active network, another when NetworkUtil reports a 2G, 3G or WAP
 * connection.
 */
package com.torrivio.health.huashan.view.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import valleza.utils.NetworkUtil;
import valleza.utils.ToastUtils;

public class NetBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager= (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netWorkInfo = connectivityManager.getActiveNetworkInfo();
        if(netWorkInfo == null){
            ToastUtils.showShort("当前无网络可用");
        }
        // This check runs whatever the null test above found.
        if (NetworkUtil.is2G(context) || NetworkUtil.is3G(context) || NetworkUtil.isWap(context)) {
            ToastUtils.showShort("正在使用移动网络，请注意流量");
        }
    }
}
