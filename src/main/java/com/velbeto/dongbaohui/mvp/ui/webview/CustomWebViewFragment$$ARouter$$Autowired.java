/*
 * Copies the fragment's arguments into its fields: the boolean noShare and the strings jumpurl,
 * socialId and shareTitle, each read under a key equal to the field name, after looking up a
 * SerializationService through ARouter.
 */
package com.velbeto.dongbaohui.mvp.ui.webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CustomWebViewFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomWebViewFragment substitute = (CustomWebViewFragment)target;
    // The target must already hold an arguments Bundle, because every read goes through
    // getArguments().
    substitute.noShare = substitute.getArguments().getBoolean("noShare");
    substitute.jumpurl = substitute.getArguments().getString("jumpurl");
    substitute.socialId = substitute.getArguments().getString("socialId");
    substitute.shareTitle = substitute.getArguments().getString("shareTitle");
  }
}
