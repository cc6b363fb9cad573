/*
 * Row model for the network list owned by NetWorkViewModel, holding one DemoEntity item. A tap
 * either asks the parent to delete this row or opens DetailFragment in a container activity with
 * the item passed as a Parcelable. A long press toasts the item's name, and getPosition asks the
 * parent where the row sits.
 */
package com.selvonex.eduolapplication.ui.network;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.entity.DemoEntity;
import com.selvonex.eduolapplication.ui.network.detail.DetailFragment;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class NetWorkItemViewModel extends ItemViewModel<NetWorkViewModel> {
    public ObservableField<DemoEntity.ItemsEntity> entity = new ObservableField<>();
    public Drawable drawableImg;
    public NetWorkItemViewModel(NetWorkViewModel viewModel, DemoEntity.ItemsEntity itemsEntity) {
        super(viewModel);
        entity.set(itemsEntity);
        drawableImg = ContextCompat.getDrawable(viewModel.getApplication(),R.mipmap.icon_launcher);

    }
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // An id of -1 marks a row to delete. The row posts itself, not its entity, to the
            // parent's deleteItemLiveData, so the observer gets the row model to remove.
            if (entity.get().getId()==-1){
                viewModel.deleteItemLiveData.setValue(NetWorkItemViewModel.this);
            }else {
                Bundle bundle = new Bundle();
                // The entity goes under the key "entity". The fragment is passed by its canonical
                // class name because startContainerActivity takes a class-name string.
                bundle.putParcelable("entity",entity.get());
                viewModel.startContainerActivity(DetailFragment.class.getCanonicalName(),bundle);
            }
        }
    });
    public BindingCommand itemLongClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ToastUtils.showShort(entity.get().getName());
        }
    });

    /**
     * The position is not cached here; it is looked up from the parent on each call.
     */
    public int getPosition(){
        return viewModel.getItemPosition(this);
    }
}
