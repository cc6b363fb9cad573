/*
 * Feeds the news screen. The list base asks request for each page number, and this class passes
 * the number to the repository's news query. Each returned object becomes a news row bound to the
 * news row layout.
 */
package com.selvonex.eduolapplication.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.bean.ZixunBean;
import com.selvonex.eduolapplication.data.DemoRepository;
import com.selvonex.eduolapplication.ui.base.viewmodel.ListViewModel;

import io.reactivex.Observable;

/**
 * The news list.
 */
public class ZixunListViewModel extends ListViewModel<ZixunListItemViewModel> {
    public ZixunListViewModel(@NonNull Application application, DemoRepository repository) {
        super(application, repository, R.layout.item_zixun_list);
        title.set("资讯");
    }

    @Override
    protected Observable<?> request(int page) {
        return model.getZixunList(page);
    }

    @Override
    protected ZixunListItemViewModel toItem(Object bean) {
        // The cast holds only if the news query yields ZixunBean items.
        return new ZixunListItemViewModel(this, (ZixunBean) bean);
    }
}
