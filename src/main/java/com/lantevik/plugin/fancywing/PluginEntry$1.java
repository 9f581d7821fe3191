package com.lantevik.plugin.fancywing;

import android.view.View;

class PluginEntry$1 implements View.OnClickListener {
    final PluginEntry entry;

    PluginEntry$1(PluginEntry entry) {
        this.entry = entry;
        
    }

    @Override
    public void onClick(View v) {
        this.entry.closeSelf();
    }
}
