package com.lantevik.plugin.trial;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.lantevik.plugin.fancywing.PluginEntry;
import com.lantevik.plugin.fancywing.s3.xm.R;
import com.lantevik.plugin.nativeutils.NativeUtils;

import java.util.ArrayList;
import java.util.Collection;

public class BaseView extends FrameLayout {

	ArrayList commodities;
	BaseView$CommonAdapter adapter;
	public  PluginEntry pluginEntry = PluginEntry
			.getInstance();

	public BaseView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public BaseView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}


	public BaseView(Context context, ArrayList commodities) {
		super(context);
		this.commodities = commodities;
		initViews();
	}

	private void initViews() {
		inflate(getContext(), R.layout.m, this);
		initProfile(pluginEntry.getTargetApplication().getPackageName());
		adapter=new BaseView$CommonAdapter(this);
		GridView girdView=(GridView) findViewById(R.id.cheat_gridview);
		girdView.setAdapter(adapter);
	}

	protected void initProfile(String exam) {
		CommonUtil.init(getContext(), pluginEntry.getTargetApplication(), exam);
		CommonUtil.getProfile();
		// restore the owned state in the background
		new Thread(new BaseView$1(this)).start();

	}
	
	public void addDatas(Collection datas){
		commodities.clear();
		commodities.addAll(datas);
		adapter.notifyDataSetChanged();
	}
	
	/**
	 * 已购列表
	 */
	public String getAlreadyBuyCommodityList(){
		Bundle bundle =   pluginEntry.getPluginManager().call(pluginEntry,
				pluginEntry.getPluginInfo().packageName,
				12, null);
		String result = bundle.getString("data", "");
		return result;
	}
	
	/**
	 * 获取商品信息
	 */
	public void getItemInfo(String id){
		Bundle bundle = new Bundle();
		bundle.putString("Commodityid", id);
		pluginEntry.getPluginManager()
				.call(pluginEntry, pluginEntry.getPluginInfo().packageName,
						11, bundle);
		
	}
	/**
	 * 是否开启购买的功能
	 */
	public void openFunction(String id,boolean b){
		if(commodities!=null){
			for (CommodityInfo info : (ArrayList<CommodityInfo>)commodities) {
					if (id.equals(info.getCommodityId())) {
						info.setOwned(b);
						if(info.isToggle()){
							info.setOpen(b);
							NativeUtils.nativeDoCheat(info.getNativeId(), 0, b==true?1:0);
							post(new BaseView$2(this));
						}
						
					}
				}
			
		}
		
	}

}
