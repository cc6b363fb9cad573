/*
 * Shows the list of one message kind, taken from the "kind" argument.
 */
package com.selvonex.eduolapplication.ui.msgcenter;

import com.selvonex.eduolapplication.ui.base.ListFragment;

/**
 * The messages of the kind ("kind", 1 to 4).
 */
public class MsgListFragment extends ListFragment<MsgListViewModel> {
    @Override
    protected Class<MsgListViewModel> viewModelClass() {
        return MsgListViewModel.class;
    }

    @Override
    public void initData() {
        // Set before the base data step, so the list request sees it. requireArguments throws when
        // no arguments were set.
        viewModel.kind = requireArguments().getInt("kind");
        super.initData();
    }
}
