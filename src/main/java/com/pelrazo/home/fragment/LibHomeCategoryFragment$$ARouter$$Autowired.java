/*
 * Fills LibHomeCategoryFragment.data by looking up ARouter's SerializationService and parsing the
 * fragment's "categoryData" argument string into a NewCategoryBean.ListDTO. When no such service
 * is registered, it only logs an error and data stays unassigned.
 */
package com.pelrazo.home.fragment;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelrazo.framework.bean.home.NewCategoryBean;

public class LibHomeCategoryFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LibHomeCategoryFragment substitute = (LibHomeCategoryFragment)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic target type for the parser. The
      // fragment must have arguments for this call to work.
      substitute.data = serializationService.parseObject(substitute.getArguments().getString("categoryData"), new TypeWrapper<NewCategoryBean.ListDTO>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'data' in class 'LibHomeCategoryFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
