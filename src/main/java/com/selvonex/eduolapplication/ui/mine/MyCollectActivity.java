/*
 * Reuses the course list model for the user's favourites, setting its title and favorites flag.
 */
package com.selvonex.eduolapplication.ui.mine;

import com.selvonex.eduolapplication.ui.base.ListActivity;
import com.selvonex.eduolapplication.ui.home.CourseListViewModel;

/**
 * The user's favourite courses.
 */
public class MyCollectActivity extends ListActivity<CourseListViewModel> {
    @Override
    protected Class<CourseListViewModel> viewModelClass() {
        return CourseListViewModel.class;
    }

    @Override
    public void initData() {
        viewModel.title.set("我的收藏");
        viewModel.favorites = true;
        // Both are set before the base class's data step runs, so that step already sees them.
        super.initData();
    }
}
