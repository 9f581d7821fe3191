package com.lantevik.plugin.trial;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.lantevik.plugin.fancywing.PluginEntry;
import com.lantevik.plugin.fancywing.s3.xm.R;
import com.lantevik.plugin.nativeutils.NativeUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseView extends FrameLayout {

	ArrayList<CommodityInfo> commodities;
	CommonAdapter adapter;
	public  PluginEntry pluginEntry = PluginEntry
			.getInstance();

	public BaseView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public BaseView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}


	public BaseView(Context context, ArrayList<CommodityInfo> commodities) {
		super(context);
		this.commodities = commodities;
		initViews();
	}

	private void initViews() {
		inflate(getContext(), R.layout.m, this);
		initProfile(pluginEntry.getTargetApplication().getPackageName());
		adapter=new CommonAdapter(this);
		GridView gridView=findViewById(R.id.cheat_gridview);
		gridView.setAdapter(adapter);
	}

	protected void initProfile(String dbName) {
		CommonUtil.init(getContext(), pluginEntry.getTargetApplication(), dbName);
		CommonUtil.getProfile();
		// restore the owned state in the background
		new Thread(new RestoreOwnedTask(this)).start();

	}
	
	public void addDatas(Collection<CommodityInfo> datas){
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
	public void openFunction(String id,boolean open){
		if(commodities!=null){
			for (CommodityInfo info : commodities) {
					if (id.equals(info.getCommodityId())) {
						info.setOwned(open);
						if(info.isToggle()){
							info.setOpen(open);
							NativeUtils.nativeDoCheat(info.getNativeId(), 0, open ? 1 : 0);
							post(new RefreshTask(this));
						}
						
					}
				}
			
		}
		
	}

	static class RestoreOwnedTask implements Runnable {
		final BaseView view;

		RestoreOwnedTask(BaseView view) {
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

	static class RefreshTask implements Runnable {
		final BaseView view;

		RefreshTask(BaseView view) {
			this.view = view;
		}

		@Override
		public void run() {
			this.view.adapter.notifyDataSetChanged();
		}
	}

	public static class CommonAdapter extends BaseAdapter {
		final BaseView view;

		public CommonAdapter(BaseView view) {
			this.view=view;
		}

		@Override
		public int getCount() {
			return this.view.commodities.size();
		}

		@Override
		public Object getItem(int position) {
			return this.view.commodities.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				convertView = View.inflate(this.view.getContext(), R.layout.item, null);
				holder =new ViewHolder(this);
				holder.nameText = convertView.findViewById(R.id.i_name);
				holder.checkBox = convertView.findViewById(R.id.i_cb);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			CommodityInfo item = this.view.commodities.get(position);
			holder.nameText.setVisibility(item.isToggle() ? View.GONE : View.VISIBLE);
			holder.checkBox.setVisibility(item.isToggle() ? View.VISIBLE : View.GONE);
			holder.checkBox.setOnCheckedChangeListener(null);
			holder.checkBox.setChecked(item.isOpen());
			holder.nameText.setText(item.getName());
			holder.checkBox.setText(item.getName());
			holder.nameText.setOnClickListener(new OneShotClickListener(this, item));
			holder.checkBox.setOnCheckedChangeListener(new ToggleListener(this, item));
			return convertView;
		}

		static class OneShotClickListener implements View.OnClickListener {
			final CommonAdapter adapter;
			final CommodityInfo info;

			OneShotClickListener(CommonAdapter common, CommodityInfo item) {
				this.adapter =common;
				this.info =item;
			}

			@Override
			public void onClick(View v) {
				NativeUtils.nativeDoCheat(this.info.getNativeId(), 0, 0);
				Toast.makeText(this.adapter.view.getContext(), "开启" + this.info.getName(), Toast.LENGTH_SHORT).show();
			}
		}

		static class ToggleListener implements CompoundButton.OnCheckedChangeListener {
			final CommonAdapter adapter;
			final CommodityInfo info;

			ToggleListener(CommonAdapter common, CommodityInfo item) {
				this.adapter = common;
				this.info = item;
			}

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				this.info.setOpen(isChecked);
				NativeUtils.nativeDoCheat(this.info.getNativeId(), 0, isChecked ? 1 : 0);
				Toast.makeText(this.adapter.view.getContext(), (isChecked ? "开启" : "关闭") + this.info.getName(), Toast.LENGTH_SHORT).show();
			}
		}

		static class ViewHolder {
			final CommonAdapter adapter;
			CheckBox checkBox;
			TextView nameText;

			ViewHolder(CommonAdapter common) {
				this.adapter = common;
			}
		}
	}
}
