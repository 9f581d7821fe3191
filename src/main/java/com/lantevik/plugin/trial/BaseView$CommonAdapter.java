package com.lantevik.plugin.trial;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lantevik.plugin.fancywing.s3.xm.R;

public class BaseView$CommonAdapter extends BaseAdapter {
    final BaseView view;

    public BaseView$CommonAdapter(BaseView view) {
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
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseView$CommonAdapter$ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(this.view.getContext(), R.layout.item, null);
            holder =new BaseView$CommonAdapter$ViewHolder(this);
            holder.nameText = (TextView) convertView.findViewById(R.id.i_name);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.i_cb);
            convertView.setTag(holder);
        } else {
            holder = (BaseView$CommonAdapter$ViewHolder) convertView.getTag();
        }
        CommodityInfo item = (CommodityInfo) this.view.commodities.get(position);
        holder.nameText.setVisibility(item.isToggle() ? 8 : 0);
        holder.checkBox.setVisibility(item.isToggle() ? 0 : 8);
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(item.isOpen());
        holder.nameText.setText(item.getName());
        holder.checkBox.setText(item.getName());
        holder.nameText.setOnClickListener(new BaseView$CommonAdapter$1(this, item));
        holder.checkBox.setOnCheckedChangeListener(new BaseView$CommonAdapter$2(this, item));
        return convertView;
    }
}
