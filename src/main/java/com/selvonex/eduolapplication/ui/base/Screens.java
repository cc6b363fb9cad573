/*
 * Binds views to view model state in code: each helper finds views by id under a root, copies
 * observable values into them, hooks click listeners to the view model's commands, and subscribes
 * for later changes. The text helpers serve activity_text, and list also joins a recycler adapter
 * and a pull-to-refresh layout to a ListViewModel's rows, commands and finishLoading event.
 */
package com.selvonex.eduolapplication.ui.base;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.binding.twinklingrefreshlayout.ViewAdapter;
import com.selvonex.eduolapplication.ui.base.viewmodel.ListViewModel;
import com.selvonex.eduolapplication.ui.base.viewmodel.TextViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Joins the plain screens' views to their view models.
 */
public final class Screens {
    private Screens() {
    }

    /**
     * Shows the field's text now and whenever it changes.
     */
    public static void text(final TextView view, final ObservableField<String> field) {
        view.setText(field.get());
        // Runs on each change notification and re-reads the field instead of using the sender, so
        // the shown text always matches get().
        field.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                view.setText(field.get());
            }
        });
    }

    /**
     * activity_text: the title bar with its back button, and the text.
     */
    public static void text(View root, TextViewModel viewModel) {
        text((TextView) root.findViewById(R.id.text_title), viewModel.title);
        text((TextView) root.findViewById(R.id.text_content), viewModel.content);
        root.findViewById(R.id.text_back).setOnClickListener(v -> viewModel.back.execute());
    }

    /**
     * activity_list: the title bar (none without a title), the rows in the adapter, pull-to-refresh
     * and load-more, and the empty text once a load has ended.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void list(View root, ListViewModel<?> viewModel, LifecycleOwner owner, BindingRecyclerViewAdapter adapter) {
        // Visibility is decided once, from the title at this moment; a title set later fills
        // text_title but leaves the bar hidden, so the title must be set before this call.
        root.findViewById(R.id.con_title).setVisibility(viewModel.title.get() == null ? View.GONE : View.VISIBLE);
        text((TextView) root.findViewById(R.id.text_title), viewModel.title);
        root.findViewById(R.id.text_back).setOnClickListener(v -> viewModel.back.execute());
        adapter.setItemBinding(viewModel.itemBinding);
        adapter.setItems(viewModel.itemList);
        ((RecyclerView) root.findViewById(R.id.rcv_list)).setAdapter(adapter);
        TwinklingRefreshLayout refresh = root.findViewById(R.id.twinkling_refresh_layout);
        // Load-more is switched on only for paged view models, and only as read here.
        refresh.setEnableLoadmore(viewModel.isPaged());
        ViewAdapter.onRefreshAndLoadMoreCommand(refresh, viewModel.onRefreshCommand, viewModel.onLoadMoreCommand);
        View empty = root.findViewById(R.id.text_no_data);
        // Each load end, success or error, stops both animations, whichever ran, and reshows the
        // empty text from the current flag; until the first load ends the text keeps the layout's
        // visibility.
        viewModel.finishLoading.observe(owner, v -> {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
            empty.setVisibility(viewModel.empty.get() ? View.VISIBLE : View.GONE);
        });
    }
}
