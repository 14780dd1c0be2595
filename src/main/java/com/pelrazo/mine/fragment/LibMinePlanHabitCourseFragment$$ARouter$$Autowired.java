/*
 * Fills a LibMinePlanHabitCourseFragment's type, selectPosition and myCourseListBean from its
 * arguments. The two plain values are read directly. The course bean is parsed from the
 * "courseData" string only when ARouter supplies a SerializationService. Without that service an
 * error is logged and the bean is left unset.
 */
package com.pelrazo.mine.fragment;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelrazo.framework.bean.mine.MyCourseListBean;

/**
 * Fills the fragment's fields from its arguments; ARouter finds this class by name.
 */
public class LibMinePlanHabitCourseFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LibMinePlanHabitCourseFragment substitute = (LibMinePlanHabitCourseFragment) target;
    // The current value is passed as the fallback, so a missing key keeps the Kotlin default
    // "typePlan".
    substitute.type = substitute.getArguments().getString("type", substitute.type);
    // With no default given, a missing key yields 0, which requestData treats as the "all" list.
    substitute.selectPosition = substitute.getArguments().getInt("selectPosition");
    if (null != serializationService) {
      // The string is parsed into a MyCourseListBean, the type that TypeWrapper captures.
      substitute.myCourseListBean = serializationService.parseObject(substitute.getArguments().getString("courseData"), new TypeWrapper<MyCourseListBean>(){}.getType());
    } else {
      // The lateinit field then stays unassigned, so the fragment's requestData would throw on
      // reading it.
      Log.e("ARouter::","You want automatic inject the field 'myCourseListBean' in class 'LibMinePlanHabitCourseFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
