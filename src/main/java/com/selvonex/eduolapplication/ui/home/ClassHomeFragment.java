package com.selvonex.eduolapplication.ui.home;

import androidx.recyclerview.widget.RecyclerView;

import com.selvonex.eduolapplication.R;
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
    public void initViewObservable() {
        super.initViewObservable();
        ClassHomeListItemAdapter adapter = new ClassHomeListItemAdapter();
        adapter.setItemBinding(viewModel.itemBinding);
        adapter.setItems(viewModel.itemList);
        ((RecyclerView) requireView().findViewById(R.id.rcv_list)).setAdapter(adapter);
    }
}
