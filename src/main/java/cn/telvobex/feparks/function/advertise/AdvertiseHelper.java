/*
 * Decides from an advertisement response whether to show a stored ad image or to download a newer
 * one. Only the first result is used, and its id is compared with the id and file path saved in
 * preferences. A missing ad ends in goToNext, and so does a stale or absent local file, which also
 * starts ADIntentService for the download. A match ends in showAdView with the stored path. The
 * callback must be set before adWork, or neither outcome reaches the caller.
 */
package cn.telvobex.feparks.function.advertise;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import cn.telvobex.feparks.model.protocol.AppAdvertiseResponse;
import cn.telvobex.feparks.model.vo.ResultVo;
import cn.telvobex.support.storage.PreferencesUtils;
import cn.telvobex.support.utils.StringUtils;

import java.util.List;

public class AdvertiseHelper {

    private AdvertiseHelperInterface callback;
    private Thread downLoadThread;
    public  interface AdvertiseHelperInterface{
        void goToNext();
        void showAdView( String path );
    }

    public AdvertiseHelperInterface getCallback() {
        return callback;
    }

    public void setCallback(AdvertiseHelperInterface callback) {
        this.callback = callback;
    }

    public void adWork(AppAdvertiseResponse response,Context context) {
        List<ResultVo> vo = response.getResult();
        // A null or empty list, or a blank id on the first entry, means there is no ad to show.
        if (vo == null || vo.size() == 0 || StringUtils.isBlank(vo.get(0).getId())) {
            if(callback!=null){
                callback.goToNext();
            }
            return ;
        }
        //看本地是否存在广告信息
        String adFilePath = PreferencesUtils.getInstance().getADFilePath();
        String id = PreferencesUtils.getInstance().getADId();

        // A download starts when no file path is stored or the stored id differs, e.g. stored "7"
        // and new "8"; the intent carries the image url under "downUrl" and the id under "id".
        if (StringUtils.isBlank(adFilePath) || !id.equals(vo.get(0).getId())) {
            //有广告，但本地没有或者本地不是最新的，要去下载文件
            Intent intent = new Intent(context, ADIntentService.class);
            intent.putExtra("downUrl", vo.get(0).getImgUrl());//url
            intent.putExtra("id", vo.get(0).getId());//id
            // From Android O on, starting a service from the background needs
            // startForegroundService, and the service must then call startForeground soon after
            // starting.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
            // goToNext runs right after the service starts, without waiting for the download, so a
            // new ad can only be shown on a later call.
            if(callback!=null){
                callback.goToNext();
            }
        } else {
            //有广告，本地也有最新的
            if (StringUtils.isNotBlank(vo.get(0).getHtmlUrl())) {
                //有htmlurl
                PreferencesUtils.getInstance().setAdHtmlUrl(vo.get(0).getHtmlUrl());
            }
            if(callback!=null){
                callback.showAdView(adFilePath);
            }
        }
    }

}
