/*
 * Binds a list of ClassLabelBean items into rows of the item_class_label layout, one label per
 * row, and marks the selected row by swapping colors. Selection lives in each bean's select flag,
 * so callers change that flag and refresh the adapter to move the highlight.
 */
package com.selvonex.eduolapplication.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.bean.ClassLabelBean;

public class ClassLabelAdapter extends BaseQuickAdapter<ClassLabelBean, BaseViewHolder> {
    private Context context;

    public ClassLabelAdapter(Context context) {
        super(R.layout.item_class_label);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassLabelBean item) {
        TextView      textTitle   = holder.getView(R.id.text_title);
        View cl_item_parent = holder.getView(R.id.view_content);
        textTitle.setText(item.getLabel());
        // Both branches set the background and the text color, so a recycled row never keeps the
        // highlight of the item it showed before.
        if (item.isSelect()) {
            cl_item_parent.setBackgroundColor(Color.WHITE);
            textTitle.setTextColor(context.getColor(R.color.colorPrimary));
        } else {
            cl_item_parent.setBackgroundColor(Color.TRANSPARENT);
            textTitle.setTextColor(Color.parseColor("#333333"));
        }


    }


}
