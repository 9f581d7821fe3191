package com.lantevik.plugin.trial;

import android.widget.CheckBox;
import android.widget.TextView;

class BaseView$CommonAdapter$ViewHolder {
    final BaseView$CommonAdapter adapter;
    CheckBox checkBox;
    TextView nameText;

    BaseView$CommonAdapter$ViewHolder(BaseView$CommonAdapter common) {
        this.adapter = common;
    }
}
