package com.lantevik.plugin.fancywing;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lantevik.plugin.Plugin;
import com.lantevik.plugin.fancywing.s3.xm.R;
import com.lantevik.plugin.trial.BaseView;
import com.lantevik.plugin.trial.CommodityInfo;
import com.lantevik.plugin.trial.PurchaseInfo;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PluginEntry extends Plugin {
	public static final String TAG = "lantevik";
	private BaseView view;
	private static PluginEntry instance;

	public static PluginEntry getInstance() {
		return instance;
	}

	/**
	 * Called when the plugin is released.
	 */
	public void OnPlguinDestroy() {

	}

	/**
	 * Called when the plugin is loaded; loads the native library.
	 */
	public boolean OnPluginCreate() {
		System.loadLibrary("plugin123");
		instance = this;
		return false;
	}

	/**
	 * Called when the plugin UI is hidden.
	 */
	public void OnPluginUIHide() {

	}

	/**
	 * Called when the plugin UI is shown; builds the view on first use.
	 */
	public View OnPluginUIShow() {
		if (view == null) {
			ArrayList<CommodityInfo> list = new ArrayList<CommodityInfo>();
			list.add(new CommodityInfo("dwEjb4pDH5", false, 1, "无限子弹", false,true,1));
			list.add(new CommodityInfo("vAwLynELG0", false, 3, "敌人标识", false,true,3));

			 view=new BaseView(getContext(),list);
			 view.findViewById(R.id.close).setOnClickListener(new CloseClickListener(this));

		}
		return view;
	}

	/**
	 * Called when other plug-ins call the plugin.
	 */
	@Override
	public Bundle pluginCall(Plugin plugin, String functionName, int cmd,
			Bundle params) {
		if (cmd == 6) {
			// purchase result: unlock on rc "0" or "20002"
			String data = params.getString("data");
			try {
				JSONObject obj=new JSONObject(data);
				String commodityId = obj.getString("Commodityid");
				String msg = obj.getString("msg");
				new StringBuilder().append(commodityId).append("----").append(msg).append("---")
						.append(obj.getString("rc"));
				if(obj.getString("rc").equals("0")||obj.getString("rc").equals("20002")){
					view.openFunction(commodityId, true);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
		} else if (cmd == 7) {
			// purchase info: unlock when already bought
			String data = params.getString("data");
			if(!TextUtils.isEmpty(data)){
				try {
					JSONObject obj = new JSONObject(data);
					PurchaseInfo info = new PurchaseInfo(obj);
					if(info.isHasBuy()){
						view.openFunction(info.getCommodity_id(), true);
					}
				} catch (JSONException e) {
					e.getMessage();
				}
				
			}
			
		}

		else if(cmd==8){
			// report trial support
			Bundle bundle=new Bundle();
			bundle.putBoolean("isSupprtTrial", true);
			return bundle;
		}

		else if(cmd==9){
			// unlock the commodity
			String commodityId = params.getString("Commodityid");
			view.openFunction(commodityId, true);
		}
		else if(cmd==10){
			// lock the commodity again
			String commodityId = params.getString("commodityId");
			view.openFunction(commodityId,false);
		}
		return super.pluginCall(plugin, functionName, cmd, params);
	}

	/**
	 * Returns whether the plugin has a UI.
	 */
	public boolean pluginHasUI() {
		return true;
	}

	static class CloseClickListener implements View.OnClickListener {
		final PluginEntry entry;

		CloseClickListener(PluginEntry entry) {
			this.entry = entry;
		}

		@Override
		public void onClick(View v) {
			this.entry.closeSelf();
		}
	}
}
