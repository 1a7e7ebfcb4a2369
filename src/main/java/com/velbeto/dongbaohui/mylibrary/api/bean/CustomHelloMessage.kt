package com.velbeto.dongbaohui.mylibrary.api.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * 说明：自定义打招呼消息bean
 */
@Parcelize
data class CustomHelloMessage(var businessID:String = "",    //ｔｅｘｔ：文本消息,image: 图片,card：卡片消息
                              var content:String? = "",     //ｔｅｘｔ消息内容
                              var contentObj: CustomImCardMessage? = null,  //卡片消息对象
                              var nickname:String = "",     //发送者昵称
                              var product:ProductData? = null,    //商品bean
                              var version:Int = 4,          //消息版本号
                              var type:String = "",         //发送方身份
                              var isClick:Boolean = false,  //卡片消息是否已被打开
                              var isSucc:Boolean = false,   //消息是否发送成功
                              var mobile:String? = "",
                              @SerializedName(value = "id", alternate = ["uId"]) var id: String = ""): Serializable,Parcelable
