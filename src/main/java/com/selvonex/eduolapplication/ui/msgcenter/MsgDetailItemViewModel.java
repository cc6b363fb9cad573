/*
 * Row model for a message list owned by MsgListViewModel that holds one MessageBean. On tap it
 * tells the parent which message was opened, then starts MsgDetailActivity with the message's
 * title and content.
 */
package com.selvonex.eduolapplication.ui.msgcenter;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.bean.MessageBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MsgDetailItemViewModel extends ItemViewModel<MsgListViewModel> {
    public ObservableField<MessageBean> entity = new ObservableField<>();
    public Drawable drawableImg;

    public MsgDetailItemViewModel(MsgListViewModel viewModel, MessageBean messageBean) {
        super(viewModel);
        entity.set(messageBean);
        drawableImg = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.icon_launcher);

    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("title", entity.get().getTitle());
            bundle.putString("detail", entity.get().getContent());
            // The parent gets the message id before the detail screen starts, so its clickItem
            // handling runs on every tap. The Bundle keys "title" and "detail" are what the detail
            // screen receives.
            viewModel.clickItem(entity.get().getMessageId());
            viewModel.startActivity(MsgDetailActivity.class, bundle);
        }
    });

}
