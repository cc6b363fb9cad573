package com.selvonex.eduolapplication.ui.home;

import com.selvonex.eduolapplication.ui.base.ListActivity;

/**
 * The news; a row opens its page.
 */
public class ZixunListActivity extends ListActivity<ZixunListViewModel> {
    @Override
    protected Class<ZixunListViewModel> viewModelClass() {
        return ZixunListViewModel.class;
    }
}
