/*
 * Reuses the course list model as a search screen. The search bar is made visible, and a tap on
 * its button trims the typed text. When that text is not empty, the button stores it as the
 * model's keyword and loads page 1.
 */
package com.selvonex.eduolapplication.ui.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.selvonex.eduolapplication.R;

import com.selvonex.eduolapplication.ui.base.ListActivity;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Course search: the courses whose title holds the keyword.
 */
public class SearchActivity extends ListActivity<CourseListViewModel> {
    @Override
    protected Class<CourseListViewModel> viewModelClass() {
        return CourseListViewModel.class;
    }

    @Override
    public void initData() {
        viewModel.title.set("搜索");
        findViewById(R.id.view_search).setVisibility(View.VISIBLE);
        findViewById(R.id.text_search).setOnClickListener(v -> search());
    }

    private void search() {
        String keyword = ((TextView) findViewById(R.id.et_search)).getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShort("请输入搜索内容");
            return;
        }
        // A non-null keyword makes the model's request use the course-list query instead of the
        // home list.
        viewModel.keyword = keyword;
        viewModel.load(1);
    }
}
