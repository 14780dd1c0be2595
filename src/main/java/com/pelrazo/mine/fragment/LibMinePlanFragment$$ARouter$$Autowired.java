/*
 * Copies serialized course data from a LibMinePlanFragment's arguments into its myCourseListBean
 * field. When ARouter finds a SerializationService, the "courseData" string is parsed as a
 * MyCourseBean.ListDTO. Otherwise only an error is logged.
 */
package com.pelrazo.mine.fragment;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelrazo.framework.bean.mine.MyCourseBean;

/**
 * Fills the fragment's fields from its arguments; ARouter finds this class by name.
 */
public class LibMinePlanFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call, and the field is overwritten each time.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LibMinePlanFragment substitute = (LibMinePlanFragment) target;
    if (null != serializationService) {
      // getArguments() is dereferenced directly, so the fragment must be opened with an arguments
      // bundle.
      substitute.myCourseListBean = serializationService.parseObject(substitute.getArguments().getString("courseData"), new TypeWrapper<MyCourseBean.ListDTO>(){}.getType());
    } else {
      // On this path the lateinit field stays unassigned, and a later read of it in requestData
      // throws.
      Log.e("ARouter::","You want automatic inject the field 'myCourseListBean' in class 'LibMinePlanFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
