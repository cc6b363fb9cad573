/*
 * Row model for a file list owned by FileListViewModel that holds one FileNewBean and opens it on
 * tap. The text after the last dot of the file URL picks the screen: the in-app PDF activity, or a
 * web activity that loads an online Office viewer. The parent view model starts the chosen
 * activity with a Bundle that carries the URL.
 */
package com.selvonex.eduolapplication.ui.msgcenter;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.bean.FileNewBean;
import com.selvonex.eduolapplication.ui.base.PdfActivity;
import com.selvonex.eduolapplication.ui.base.SystemCameraWebActivity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FileItemViewModel extends ItemViewModel<FileListViewModel> {
    public ObservableField<FileNewBean> entity = new ObservableField<>();
    public Drawable drawableImg;

    public FileItemViewModel(FileListViewModel viewModel, FileNewBean fileBean) {
        super(viewModel);
        entity.set(fileBean);
        drawableImg = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.icon_launcher);

    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The dot is escaped because split takes a regex, and the last piece is the extension.
            // For example, "a/b/report.pdf" gives ["a/b/report", "pdf"]. The test is
            // case-sensitive, so "PDF" goes to the web viewer.
            String[] split = entity.get().getFileUrl().split("\\.");
            Bundle bundle = new Bundle();

            // split returns an empty array only when the URL is made of dots alone, because
            // trailing empty strings are dropped. That case also falls back to the web viewer.
            if (split.length != 0) {

                if (TextUtils.equals(split[split.length - 1], "pdf")) {
                    bundle.putString("url", entity.get().getFileUrl());
                    viewModel.startActivity(PdfActivity.class, bundle);
                }else{
                    // The file URL is percent-encoded so it survives intact as the src query
                    // parameter of the viewer address.
                    String encode = Uri.encode(entity.get().getFileUrl());
                    bundle.putString("url", "http://view.officeapps.live.com/op/view.aspx?src=" + encode);
                    bundle.putString("title", "文件内容");
                    viewModel.startActivity(SystemCameraWebActivity.class, bundle);
                }
            }else {
                String encode = Uri.encode(entity.get().getFileUrl());
                bundle.putString("url", "http://view.officeapps.live.com/op/view.aspx?src=" + encode);
                bundle.putString("title", "文件内容");
                viewModel.startActivity(SystemCameraWebActivity.class, bundle);
            }

        }
    });

}
