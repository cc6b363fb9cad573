/*
 * Shows ClassFirstBean entries as horizontal tabs with the same item_class_hor_tab layout as the
 * label tabs, writing only each bean's class name into the title.
 */
package com.selvonex.eduolapplication.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.bean.ClassFirstBean;

public class ClassTabHorAdapter extends BaseQuickAdapter<ClassFirstBean, BaseViewHolder> {
    private Context context;

    public ClassTabHorAdapter(Context context) {
        super(R.layout.item_class_hor_tab);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassFirstBean item) {
        TextView textTitle = holder.getView(R.id.text_title);
        // No selection styling is applied here, so every tab looks the same apart from its text.
        textTitle.setText(item.getClassName());


    }


}
