/*
 * Binds training study rows through the binding library, then picks the status label's background
 * from the bound entity's status: the complete drawable when true, the plain status drawable
 * otherwise.
 */
package com.selvonex.eduolapplication.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.databinding.ItemStudyPeixunBinding;
import com.selvonex.eduolapplication.ui.study.PeixunStudyItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class StudyPeixunItemAdapter extends BindingRecyclerViewAdapter<PeixunStudyItemViewModel> {

    private Context context;

    public StudyPeixunItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, PeixunStudyItemViewModel item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);/// 必须有
        ItemStudyPeixunBinding itemBinding = (ItemStudyPeixunBinding) binding;
        // The background is set on every bind so that a recycled row does not keep the drawable of
        // an earlier item.
        itemBinding.tvStatus.setBackgroundResource(item.entity.get().getStatus() ? R.drawable.shade_class_study_status_complete_bg : R.drawable.shade_class_study_status_bg);
    }
}
