/*
 * A task needs an upload only when isJoin, showStatus and needDurationAudit all equal 1; a null
 * bean gives false.
 */
package com.pelrazo.detail.helper

import com.pelrazo.framework.bean.detail.TaskInfoBean

class LibDetailTaskHelper {

	companion object {
		fun needUpload(taskInfoBean: TaskInfoBean.InfoBean?): Boolean {
			taskInfoBean?.let {
				return it.isJoin == 1 && it.showStatus == 1 && it.needDurationAudit == 1
			} ?: return false
		}
	}

}
