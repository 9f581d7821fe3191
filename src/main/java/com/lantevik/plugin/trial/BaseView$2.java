package com.lantevik.plugin.trial;

class BaseView$2 implements Runnable {
    final BaseView view;

    BaseView$2(BaseView view) {
        this.view = view;
    }

    @Override
    public void run() {
        this.view.adapter.notifyDataSetChanged();
    }
}
