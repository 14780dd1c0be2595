/*
 * When ARouter injects LibDetailDynamicDetailCommentFragment, this copies the integer taskId
 * argument into the fragment's noteId. The fragment calls the injection from its onCreate.
 */
package com.pelrazo.detail.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LibDetailDynamicDetailCommentFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LibDetailDynamicDetailCommentFragment substitute = (LibDetailDynamicDetailCommentFragment)target;
    // Bundle.getInt returns 0 when taskId is absent. The fragment's arguments must be non-null
    // here.
    substitute.noteId = substitute.getArguments().getInt("taskId");
  }
}
