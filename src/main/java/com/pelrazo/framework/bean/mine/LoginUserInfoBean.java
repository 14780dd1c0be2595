package com.pelrazo.framework.bean.mine;

/**
 * 用户信息 (getUserInfo). info is the profile that UserManagerService stores as the logged-in user.
 */
public class LoginUserInfoBean {
    private UserInfoBean info;

    public UserInfoBean getInfo() {
        return info;
    }

    public void setInfo(UserInfoBean info) {
        this.info = info;
    }
}
