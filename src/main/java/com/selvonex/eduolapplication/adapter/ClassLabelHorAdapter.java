/*
 * Renders ClassLabelBean items as horizontal tabs with item_class_hor_tab, showing each label and
 * an underline only under the bean whose select flag is true.
 */
package com.selvonex.eduolapplication.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.bean.ClassLabelBean;

public class ClassLabelHorAdapter extends BaseQuickAdapter<ClassLabelBean, BaseViewHolder> {
    private Context context;

    public ClassLabelHorAdapter(Context context) {
        super(R.layout.item_class_hor_tab);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassLabelBean item) {
        TextView      textTitle   = holder.getView(R.id.text_title);
        View viewLine = holder.getView(R.id.view_line);
        textTitle.setText(item.getLabel());
        // The visibility is set on every bind, and GONE is used rather than INVISIBLE, so a
        // recycled tab drops the line when its bean is not selected.
        viewLine.setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);


    }


}
