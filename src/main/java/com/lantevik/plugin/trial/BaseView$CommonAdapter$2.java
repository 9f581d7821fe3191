package com.lantevik.plugin.trial;

import android.widget.CompoundButton;
import android.widget.Toast;

import com.lantevik.plugin.nativeutils.NativeUtils;

class BaseView$CommonAdapter$2 implements CompoundButton.OnCheckedChangeListener {
    final BaseView$CommonAdapter adapter;
    final CommodityInfo info;

    BaseView$CommonAdapter$2(BaseView$CommonAdapter common, CommodityInfo item) {
        this.adapter = common;
        this.info = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        boolean isOwned = !this.info.isOwned();
        this.info.setOpen(isChecked);
        NativeUtils.nativeDoCheat(this.info.getNativeId(), 0, isChecked ? 1 : 0);
        Toast.makeText(this.adapter.view.getContext(), (isChecked ? "开启" : "关闭") + this.info.getName(), 0).show();
    }
}
