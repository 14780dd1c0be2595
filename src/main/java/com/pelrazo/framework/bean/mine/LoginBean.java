package com.pelrazo.framework.bean.mine;

/**
 * 登录结果 (loginWithWeChat, loginWithCode): the id and token of the user; the profile is fetched with
 * getUserInfo.
 */
public class LoginBean {
    private UserInfoDTO userInfo;

    public UserInfoDTO getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoDTO userInfo) {
        this.userInfo = userInfo;
    }

    public static class UserInfoDTO {
        private Integer id;
        private String token;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
