/*
 * Sets the list screen's title and category id from a parcelled category before the inherited
 * setup runs.
 */
package com.selvonex.eduolapplication.ui.course;

import com.selvonex.eduolapplication.bean.ClassFirstBean;
import com.selvonex.eduolapplication.ui.base.ListActivity;
import com.selvonex.eduolapplication.ui.home.CourseListViewModel;

/**
 * The courses of a category ("ClassFirstBean"), titled with its name.
 */
public class CourseTopicActivity extends ListActivity<CourseListViewModel> {
    @Override
    protected Class<CourseListViewModel> viewModelClass() {
        return CourseListViewModel.class;
    }

    @Override
    public void initData() {
        // The extra must be present, and its classify id must be a decimal string for parseInt.
        ClassFirstBean category = getIntent().getParcelableExtra("ClassFirstBean");
        viewModel.title.set(category.getClassName());
        viewModel.categoryId = Integer.parseInt(category.getClassifyId());
        super.initData();
    }
}
