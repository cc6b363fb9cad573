package com.selvonex.eduolapplication.ui.home;

import com.selvonex.eduolapplication.adapter.ClassHomeListItemAdapter;
import com.selvonex.eduolapplication.ui.base.ListFragment;

/**
 * A course list of the home tab, in ClassHomeListItemAdapter; its "type" argument is 1 latest,
 * 2 hottest or 3 recommended.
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

    @Override
    protected ClassHomeListItemAdapter adapter() {
        return new ClassHomeListItemAdapter();
    }
}
