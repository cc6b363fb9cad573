package com.selvonex.eduolapplication.ui.home;

import com.selvonex.eduolapplication.ui.base.ListFragment;

/**
 * A course list of the home tab; its "type" argument is 1 latest, 2 hottest or 3 recommended.
 */
public class ClassHomeFragment extends ListFragment<CourseListViewModel> {
    @Override
    protected Class<CourseListViewModel> viewModelClass() {
        return CourseListViewModel.class;
    }

    @Override
    public void initData() {
        viewModel.type = requireArguments().getInt("type");
        super.initData();
    }
}
