/*
 * Fills the browser activity's imageList from the launching Intent. The "images" extra is read as
 * a string and parsed by ARouter's SerializationService into a List of DynamicPicBean. When no
 * such service is registered, an error is logged and the field stays unset.
 */
package com.pelrazo.detail.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelrazo.framework.bean.detail.DynamicPicBean;

import java.util.List;

public class LibDetailImageBrowserActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LibDetailImageBrowserActivity substitute = (LibDetailImageBrowserActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper keeps the generic List<DynamicPicBean> type, so the parser can
      // build typed elements rather than untyped maps.
      substitute.imageList = serializationService.parseObject(substitute.getIntent().getStringExtra("images"), new TypeWrapper<List<DynamicPicBean>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'imageList' in class 'LibDetailImageBrowserActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
