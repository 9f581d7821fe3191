package com.lantevik.plugin.trial;

import android.view.View;
import android.widget.Toast;

import com.lantevik.plugin.nativeutils.NativeUtils;

class BaseView$CommonAdapter$1 implements View.OnClickListener {
    final BaseView$CommonAdapter adapter;
    final CommodityInfo info;

    BaseView$CommonAdapter$1(BaseView$CommonAdapter common, CommodityInfo item) {
        this.adapter =common;
        this.info =item;
    }

    @Override
    public void onClick(View v) {
        boolean isChecked = !this.info.isOwned();
        NativeUtils.nativeDoCheat(this.info.getNativeId(), 0, 0);
        Toast.makeText(this.adapter.view.getContext(), "开启" + this.info.getName(), 0).show();
    }
}
