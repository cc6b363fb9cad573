/*
 * Item view model for an exercise option list: it holds one DemoEntity.ItemsEntity in an
 * observable field for data binding, plus a drawable loaded through the parent
 * ExerciseDetailViewModel's application.
 */
package com.selvonex.eduolapplication.ui.exercise;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.entity.DemoEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ExerciseOptiionItemViewModel extends ItemViewModel<ExerciseDetailViewModel> {
    public ObservableField<DemoEntity.ItemsEntity> entity = new ObservableField<>();

    /**
     * Invoking this command runs an empty action, so item taps change nothing.
     */
    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public Drawable drawableImg;
    public ExerciseOptiionItemViewModel(ExerciseDetailViewModel viewModel, DemoEntity.ItemsEntity entity) {
        super(viewModel);
        this.entity.set(entity);
        // Every item gets the same launcher icon, whatever its entity, loaded once at
        // construction.
        drawableImg = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.icon_launcher);
    }

}
