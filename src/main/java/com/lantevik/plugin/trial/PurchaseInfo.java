/*
 * Holds one purchasable item with its price, description and trial terms, filled either from fixed
 * sample values or from a JSON object, and exported again as flat JSON. The JSON constructor reads
 * the trial settings and the user's trial state from two nested objects, trialInfo and
 * userTrialInfo. getJsonObject writes every field at top level, so feeding its output back into
 * the constructor yields zero trial fields. getDuration formats trialTime for display.
 */
package com.lantevik.plugin.trial;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseInfo {
    // Commodity Id:Commodity UUID
    private String commodityId;
    // 货币类型
    private String priceType;
    // 价格
    private int price;
    // 商品名称
    private String name;
    // 商品类别
    private String ctype;
    // 商品描述
    private String desc;
    // 对应游戏ID
    private String gameId;

    // 商品对应的游戏是否支持试用
    private boolean supportTrial;
    // 用户是否已经购买
    private boolean hasBuy;
    // 剩余试用次数
    private int remainCnt;
    // 试用积分消费
    private int coinOp;
    // 试用分成
    private int coinAmount;
    // 试用次数
    private int trialCnt;
    // 试用时间(秒)
    private int trialTime;

    /**
     * Sets every field to fixed literal values, for example two trial uses, one remaining and a
     * trialTime of 10000.
     */
    public PurchaseInfo(int price){
        super();
        this.commodityId = "jBACAki119";
        this.priceType = "GGS";
        this.price = 25;
        this.name = "角色";
        this.ctype = "ONCE";
        this.desc = "开启后血量无限";
        this.gameId = "";
        this.supportTrial = true;
        this.hasBuy = false;
        this.remainCnt = 1;
        this.coinOp = 0;
        this.coinAmount = 0;
        this.trialCnt = 2;
        this.trialTime = 10000;
    }
    /**
     * Missing top-level keys fall back to "", 0 or false.
     */
    public PurchaseInfo(JSONObject jsonObject){
        this.commodityId = jsonObject.optString("commodity_id","");
        this.priceType = jsonObject.optString("price_type","");
        this.price = jsonObject.optInt("price",0);
        this.name = jsonObject.optString("name","");
        this.ctype = jsonObject.optString("ctype","");
        this.desc = jsonObject.optString("desc","");
        this.gameId = jsonObject.optString("game_id","");
        this.supportTrial = jsonObject.optBoolean("supportTrial",false);
        try {
            // optString also returns the text of a nested object, so trialInfo may arrive as an
            // object or as a JSON string. When it is absent, the empty string fails to parse, the
            // exception is printed, and the four trial fields keep their default of 0.
            JSONObject trialObj = new JSONObject(jsonObject.optString("trialInfo"));
            if (null != trialObj){
                this.coinOp = trialObj.optInt("coinOp",0);
                this.coinAmount = trialObj.optInt("coinAmount",0);
                this.trialCnt = trialObj.optInt("trialCnt",0);
                this.trialTime = trialObj.optInt("trialTime",0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // The same fallback applies here: without userTrialInfo, remainCnt stays 0 and hasBuy
            // stays false.
            JSONObject userTrialObj = new JSONObject(jsonObject.optString("userTrialInfo"));
            if (null != userTrialObj){
                this.remainCnt = userTrialObj.optInt("remainCnt",0);
                this.hasBuy = userTrialObj.optBoolean("hasBuy",false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public int getCoinAmount(){
        return this.coinAmount;
    }
    public int getCoinOp(){
        return this.coinOp;
    }
    public String getCommodity_id(){
        return this.commodityId;
    }
    public String getCtype(){
        return this.ctype;
    }
    public String getDesc(){
        return this.desc;
    }
    public String getDuration(){
        // Below 60 seconds it shows seconds, otherwise whole minutes rounded down. For example, 45
        // gives "45秒", and 10000 gives "166分钟" because 10000/60 is 166 in integer division.
        return this.trialTime<60?this.trialTime+"秒":this.trialTime/60+"分钟";
    }
    public String getGame_id(){
        return this.gameId;
    }
    /**
     * Any JSONException is printed and the object built so far is returned.
     */
    public JSONObject getJsonObject(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("commodity_id",this.commodityId);
            jsonObject.put("price_type",this.priceType);
            jsonObject.put("price",this.price);
            jsonObject.put("name",this.name);
            jsonObject.put("ctype",this.ctype);
            jsonObject.put("desc",this.desc);
            jsonObject.put("game_id",this.gameId);
            jsonObject.put("supportTrial",this.supportTrial);
            jsonObject.put("hasBuy",this.hasBuy);
            jsonObject.put("remainCnt",this.remainCnt);
            jsonObject.put("coinOp",this.coinOp);
            jsonObject.put("coinAmount",this.coinAmount);
            jsonObject.put("trialCnt",this.trialCnt);
            jsonObject.put("trialTime",this.trialTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
    public String getName(){
        return this.name;
    }
    public int getPrice(){
        return this.price;
    }
    public String getPrice_type(){
        return this.priceType;
    }
    public int getRemainCnt(){
        return this.remainCnt;
    }
    public int getTrialCnt(){
        return this.trialCnt;
    }
    public int getTrialTime(){
        return this.trialTime;
    }
    public boolean isHasBuy(){
        return this.hasBuy;
    }
    public boolean isSupportTrial(){
        return this.supportTrial;
    }
    public void setTrialTime(int trialTime){
        this.trialTime = trialTime;
    }

}
