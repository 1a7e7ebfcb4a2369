/*
 * Fills a HDWebviewActivity's routed fields from its launching Intent when ARouter injection runs,
 * and also fetches the router's SerializationService into a field on each call.
 */
package com.velbeto.dongbaohui.mvp.ui.webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HDWebviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HDWebviewActivity substitute = (HDWebviewActivity)target;
    // noShare falls back to its current value when the extra is absent, while jumpurl and socialId
    // have no fallback and become null if missing.
    substitute.noShare = substitute.getIntent().getBooleanExtra("noShare", substitute.noShare);
    substitute.jumpurl = substitute.getIntent().getStringExtra("jumpurl");
    substitute.socialId = substitute.getIntent().getStringExtra("socialId");
  }
}
