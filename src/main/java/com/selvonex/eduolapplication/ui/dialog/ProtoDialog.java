/*
 * Shows a modal consent prompt whose body text has two tappable ranges, each opening
 * SystemCameraWebActivity, and whose two buttons report the user's choice to an
 * OnHintClickListener and then close the dialog. All wiring happens in the constructor: inflate
 * the layout, hook up the buttons, build the spanned text, and only then attach the view as
 * content.
 */
package com.selvonex.eduolapplication.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.ui.base.SystemCameraWebActivity;

public class ProtoDialog extends Dialog {
    protected Context mContext;

    /**
     * titleText labels the accepting button and protoName labels the declining one; listener must
     * be non-null, because both click handlers call it directly.
     */
    public ProtoDialog(Context context, String titleText, String protoName, final OnHintClickListener listener) {
        super(context, R.style.baseDialog);//使用指定的style
        mContext = context;
        // Outside taps do not close the dialog, so the user has to answer with one of the buttons.
        setCanceledOnTouchOutside(false);//外部点击是否可以取消Dialog
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_proto, null);
        TextView tv = view.findViewById(R.id.hint_content);
        TextView dimiss = view.findViewById(R.id.tv_dimiss);
        TextView next = view.findViewById(R.id.tv_next);
        dimiss.setText(protoName);
        next.setText(titleText);

        // The listener is told before dismiss runs: false here for decline, true below for accept.
        dimiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onHintClick(false);
                ProtoDialog.this.dismiss();
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onHintClick(true);
                ProtoDialog.this.dismiss();
            }
        });


        SpannableStringBuilder span = new SpannableStringBuilder();
        //普通字符串
        span.append("请您务必认真阅读、充分理解《用户协议》和《隐私政策》各条款，包括不限于：为了向您提供数据、分享等服务所要获取的权限信息。如您同意，请点击\"同意\"开始接受我们的服务。");

        // Both spans start SystemCameraWebActivity from the dialog's context with url, type and
        // title extras; they differ only in type ("2" here, "1" for privacy) and in title.
        ClickableSpan clickableSpanProto = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url","http://pages.app.example/#/pages/train/otner");
                bundle.putString("type","2");
                bundle.putString("title","用户协议");
                Intent intent=new Intent(context, SystemCameraWebActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        };
        ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url","http://pages.app.example/#/pages/train/otner");
                bundle.putString("type","1");
                bundle.putString("title","隐私协议");
                Intent intent=new Intent(context, SystemCameraWebActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        };
        // Offsets index the appended sentence: the first 《 sits at index 13, so 13 to 19 covers
        // 《用户协议》 (13 through 18) and 20 to 26 covers 《隐私政策》; changing the sentence means
        // recomputing both ranges.
        span.setSpan(clickableSpanProto,13,19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置点击
        span.setSpan(clickableSpanPrivacy,20,26,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置点击
        // ClickableSpan.onClick only fires when the TextView routes touches through a
        // LinkMovementMethod.
        tv.setMovementMethod(LinkMovementMethod.getInstance());//不设置不能生效

        tv.setText(span);

        addContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public interface OnHintClickListener {
        void onHintClick(boolean isOk);
    }

}
