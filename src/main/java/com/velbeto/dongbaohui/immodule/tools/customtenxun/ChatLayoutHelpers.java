/*
 * Customizes the chat input panel of a CustomChatLayout: it turns the built-in camera and photo
 * actions on, turns file and video actions off, and adds buttons to the plus menu. The product
 * button asks the insure service from RouterManager to let the user pick products; the chosen list
 * flows into createSendCustomMessage, which sends one custom message per product through the same
 * layout. The invite button is added only on request and forwards its click to the caller's
 * callback. customizeChatLayout returns the input layout it changed.
 */
package com.velbeto.dongbaohui.immodule.tools.customtenxun;

import com.blankj.utilcode.util.GsonUtils;
import com.velbeto.dongbaohui.immodule.R;
import com.velbeto.dongbaohui.immodule.ui.view.CustomChatLayout;
import com.velbeto.dongbaohui.mylibrary.api.bean.CustomHelloMessage;
import com.velbeto.dongbaohui.mylibrary.api.bean.CustomImCardMessage;
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData;
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.List;

/**
 * 聊天界面样式自定义Helper类
 */
public class ChatLayoutHelpers {

    /**
     * 聊天界面样式自定义
     *
     * @param isShowInvalidate 是否显示 邀请评论按钮
     * @param callback         邀请评论回调
     */
    public InputLayout customizeChatLayout(CustomChatLayout layout, Boolean isShowInvalidate, InvalateClickCallback callback) {

        //配置输入框界面
        InputLayout input = layout.getInputLayout();
        input.disableCaptureAction(false);    //启用系统相机拍照功能
        input.disableSendFileAction(true);    //禁用发送文件功能
        input.disableSendPhotoAction(false);  //启用发送图片功能
        input.disableVideoRecordAction(true); //禁用录像功能


        //扩展输入布局中 + 号部分的功能按钮：选择产品并发送
        InputMoreActionUnit productUnit = new InputMoreActionUnit() { };
        //设置按钮图标ICON
        productUnit.setIconResId(R.drawable.im_icon_product);
        //设置按钮标题
        productUnit.setTitleId(R.string.im_product);
        //设置按钮点击事件
        productUnit.setOnClickListener(productUnit.new OnActionClickListener() {
            @Override
            public void onClick() {
                // The service is looked up again on the next line; if it is null at click time,
                // the click does nothing.
                if (RouterManager.Companion.build().getInsureService() != null) {
                    RouterManager.Companion.build().getInsureService()
                            .selectProject(list -> createSendCustomMessage(list, layout));

                }
            }
        });
        input.addAction(productUnit);

        // isShowInvalidate is a boxed Boolean, so passing null throws NullPointerException when it
        // is unboxed here.
        if (isShowInvalidate) {
            InputMoreActionUnit inviteUnit = new InputMoreActionUnit() { };
            inviteUnit.setIconResId(R.drawable.im_icon_invite_comment);
            inviteUnit.setTitleId(R.string.im_invite_evaluate);
            inviteUnit.setOnClickListener(inviteUnit.new OnActionClickListener() {
                @Override
                public void onClick() {
                    // A null callback makes the invite button a no-op instead of failing.
                    if (callback != null) {
                        callback.clickCallback();
                    }
                }
            });
            input.addAction(inviteUnit);
        }
        return input;
    }

    /**
     * 发送自定义消息
     */
    private void createSendCustomMessage(List<ProductData> products, ChatLayout layout) {
        // An empty list sends nothing; each product becomes its own message, so picking three
        // products sends three messages in list order.
        for (ProductData data : products) {
            CustomHelloMessage message = new CustomHelloMessage();
            message.setProduct(data);
            message.setContent(data.getShortName());
            CustomImCardMessage contentObj = new CustomImCardMessage();
            // The list preview wraps the short name in corner brackets, so a short name X is shown
            // as 【X】.
            contentObj.setListItemContent("【" + data.getShortName() + "】");
            message.setContentObj(contentObj);
            message.setBusinessID("HDImTypeViewProduct");
            // The whole CustomHelloMessage, including its business id and nested card object, is
            // serialized to JSON with Gson and wrapped as one custom message before sending.
            layout.sendMessage(MessageInfoUtil.buildCustomMessage(GsonUtils.toJson(message)), false);
        }
    }

    public interface InvalateClickCallback {
        void clickCallback();//点击 邀请评论
    }
}
