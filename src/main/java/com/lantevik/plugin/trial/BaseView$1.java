package com.lantevik.plugin.trial;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class BaseView$1 implements Runnable {
    final BaseView view;

    BaseView$1(BaseView view) {
        this.view = view;
    }

    @Override
    public void run() {
        try {
            JSONObject jsonObject = new JSONObject(this.view.getAlreadyBuyCommodityList());
            if (jsonObject.has("bought")) {
                JSONArray bought = jsonObject.getJSONArray("bought");
                Iterator it = this.view.commodities.iterator();
                while (it.hasNext()) {
                    CommodityInfo info = (CommodityInfo) it.next();
                    if (bought != null) {
                        for (int i = 0; i < bought.length(); i++) {
                            if (bought.get(i).equals(info.getCommodityId())) {
                                info.setOwned(true);
                                CommonUtil.setLocal(info.getCommodityId());
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // fall back to the locally stored purchases
            Iterator it = this.view.commodities.iterator();
            while (it.hasNext()) {
                CommodityInfo info = (CommodityInfo) it.next();
                if (CommonUtil.getLocal(info.getCommodityId())) {
                    info.setOwned(true);
                }
            }
        }
    }
}
