/*
 * Lists the names of the files in the public Downloads directory, or shows the empty text when
 * there are none. The directory is read once in initView and the list is not refreshed afterwards.
 */
package cn.telvobex.support.download.view;

import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;

import cn.telvobex.changfu.R;
import cn.telvobex.feparks.databinding.DownloadManageMainBinding;
import cn.telvobex.support.component.NewBaseActivity;

import java.io.File;

/**
 * 下载管理：列出下载目录里的文件（网页 downloadFile 下载到这里）
 */
public class DownloadManageMainActivity extends NewBaseActivity<DownloadManageMainBinding> {

    @Override
    public int getLayout() {
        return R.layout.download_manage_main;
    }

    @Override
    public void initView() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Only plain files are listed, so subfolders created by relative download paths are left
        // out; listFiles returns null when the directory is missing or unreadable.
        File[] files = dir.listFiles(File::isFile);
        if (files == null || files.length == 0) {
            binding.emptyTv.setVisibility(View.VISIBLE);
            return;
        }
        String[] names = new String[files.length];
        // Names only, in the order listFiles returns them, which is not sorted.
        for (int i = 0; i < files.length; i++) {
            names[i] = files[i].getName();
        }
        binding.listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }
}
