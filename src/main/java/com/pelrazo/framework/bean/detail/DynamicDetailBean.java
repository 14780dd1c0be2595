/*
 * Detail response that wraps one item of type NoteListBean.ListBean under info, so a detail screen
 * reuses the list item type.
 */
package com.pelrazo.framework.bean.detail;

public class DynamicDetailBean {

    /**
     * info : {"id":3404603,"isPraise":0,"userId":10000,"content":"第一条动态","type":1,"taskId":319,"taskName":"示例任务","status":1,"updatedAt":"2023-10-26T18:28:51","updateTime":"10分钟前","hasPraise":3,"totalLike":3,"userName":"示例用户","userPortrait":"https://cdn.example/avatar/example.png","showComment":false}
     */

    private NoteListBean.ListBean info;

    /**
     * Null when the response has no info object.
     */
    public NoteListBean.ListBean getInfo() {
        return info;
    }

    public void setInfo(NoteListBean.ListBean info) {
        this.info = info;
    }

}
