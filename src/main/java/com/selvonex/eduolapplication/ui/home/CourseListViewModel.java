package com.selvonex.eduolapplication.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.bean.ClassListBean;
import com.selvonex.eduolapplication.data.DemoRepository;
import com.selvonex.eduolapplication.ui.base.viewmodel.ListViewModel;

import io.reactivex.Observable;

/**
 * Courses as course rows, as the screen sets them: the user's favourites, those of a label or
 * matching a keyword, or those of a category (0: all) and a type (1 latest, 2 hottest,
 * 3 recommended, 0 all).
 */
public class CourseListViewModel extends ListViewModel<ClassHomeListItemViewModel> {
    public boolean favorites;
    public String labelId;
    public String keyword;
    public int categoryId;
    public int type;

    public CourseListViewModel(@NonNull Application application, DemoRepository repository) {
        super(application, repository, R.layout.item_class_home_list);
    }

    @Override
    protected Observable<?> request(int page) {
        if (favorites) {
            return model.myFavoriteClass(page, Integer.parseInt(userBean.get().getUserId()));
        }
        if (labelId != null || keyword != null) {
            return model.getCourseList(labelId, keyword, page);
        }
        return model.getHomeClassList(categoryId, type, page);
    }

    @Override
    protected ClassHomeListItemViewModel toItem(Object bean) {
        return new ClassHomeListItemViewModel(this, (ClassListBean) bean);
    }
}
