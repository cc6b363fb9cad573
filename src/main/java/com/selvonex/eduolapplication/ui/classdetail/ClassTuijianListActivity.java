/*
 * Sets the list screen's title and course type from the intent before the inherited setup runs.
 */
package com.selvonex.eduolapplication.ui.classdetail;

import com.selvonex.eduolapplication.ui.base.ListActivity;
import com.selvonex.eduolapplication.ui.home.CourseListViewModel;

/**
 * All courses of a type ("type" 1 latest, 2 hottest, 3 recommended), titled with "title".
 */
public class ClassTuijianListActivity extends ListActivity<CourseListViewModel> {
    @Override
    protected Class<CourseListViewModel> viewModelClass() {
        return CourseListViewModel.class;
    }

    @Override
    public void initData() {
        viewModel.title.set(getIntent().getStringExtra("title"));
        // The type extra must be a decimal string; parseInt throws NumberFormatException
        // otherwise, including when the extra is absent.
        viewModel.type = Integer.parseInt(getIntent().getStringExtra("type"));
        super.initData();
    }
}
