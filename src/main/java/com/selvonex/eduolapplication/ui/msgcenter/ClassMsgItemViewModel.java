/*
 * Wraps one DemoEntity item as a bindable row for the message-center list owned by
 * MsgCenterViewModel. It exposes the item, a launcher icon and the click commands that the row
 * layout binds to.
 */
package com.selvonex.eduolapplication.ui.msgcenter;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.entity.DemoEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ClassMsgItemViewModel extends ItemViewModel<MsgCenterViewModel> {
    public ObservableField<DemoEntity.ItemsEntity> entity = new ObservableField<>();
    public Drawable drawableImg;
    public ClassMsgItemViewModel(MsgCenterViewModel viewModel, DemoEntity.ItemsEntity itemsEntity) {
        super(viewModel);
        entity.set(itemsEntity);
        // The icon is loaded once per row from the application context, so every row holds the
        // same launcher image whatever the item.
        drawableImg = ContextCompat.getDrawable(viewModel.getApplication(),R.mipmap.icon_launcher);

    }
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });
    public BindingCommand itemLongClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A long press shows the name of the entity set in the constructor as a short toast.
            ToastUtils.showShort(entity.get().getName());
        }
    });
}
