package com.lantevik.plugin.trial;

public class CommodityInfo {
    private String commodityId;//商品ID
    private boolean owned;//是否购买
    private int viewId;//布局ID
    private String name;//名字
    private boolean open;//状态信息
    private  boolean toggle;//是否开关
    private int nativeId;//功能id

    public CommodityInfo(String commodityId, boolean owned, int viewId, String name, boolean open,boolean toggle,int nativeId) {
        this.commodityId = commodityId;
        this.owned = owned;
        this.viewId = viewId;
        this.name=name;
        this.open=open;
        this.toggle=toggle;
        this.nativeId=nativeId;
    }


    public String getCommodityId() {
        return commodityId;
    }

    public boolean isOwned() {
        return owned;
    }

    public int getViewId() {
        return viewId;
    }

    public void setOwned(boolean owned) {
        this.owned = owned;
    }

    public boolean isToggle() {
        return toggle;
    }

    public void setToggle(boolean toggle) {
        this.toggle = toggle;
    }

	public boolean isOpen() {
		return open;
	}

	public void setOpen(boolean open) {
		this.open = open;
	}

	public String getName() {
		return name;
	}

	public int getNativeId() {
		return nativeId;
	}

}
