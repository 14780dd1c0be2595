/*
 * Sets LibHomeClassificationFragment.type from the fragment's int argument "type". When that key
 * is absent, Bundle.getInt gives 0, which replaces the field's default of 1.
 */
package com.pelrazo.home.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LibHomeClassificationFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LibHomeClassificationFragment substitute = (LibHomeClassificationFragment)target;
    substitute.type = substitute.getArguments().getInt("type");
  }
}
