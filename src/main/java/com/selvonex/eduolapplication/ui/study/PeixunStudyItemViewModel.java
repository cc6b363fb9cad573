/*
 * One row of the training list. It holds the PeixunBean for data binding and an adapter that lists
 * the titles of that training's courses; both are filled once, in the constructor.
 */
package com.selvonex.eduolapplication.ui.study;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.bean.PeixunBean;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * A training row: its cover, name, status and the titles of its courses.
 */
public class PeixunStudyItemViewModel extends ItemViewModel<PeixunStudyViewModel> {
    public ObservableField<PeixunBean> entity = new ObservableField<>();
    /**
     * Each course is drawn with item_peixun_course, and only its title is set, into text_title.
     */
    public BaseQuickAdapter<PeixunBean.CourseListBean, BaseViewHolder> courseAdapter =
            new BaseQuickAdapter<PeixunBean.CourseListBean, BaseViewHolder>(R.layout.item_peixun_course) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, PeixunBean.CourseListBean item) {
                    ((TextView) holder.getView(R.id.text_title)).setText(item.getCourseTitle());
                }
            };

    public PeixunStudyItemViewModel(@NonNull PeixunStudyViewModel viewModel, PeixunBean bean) {
        super(viewModel);
        entity.set(bean);
        // The course list is handed to the adapter only here. A later entity.set does not refresh
        // the adapter's rows.
        courseAdapter.setList(bean.getCourseList());
    }
}
