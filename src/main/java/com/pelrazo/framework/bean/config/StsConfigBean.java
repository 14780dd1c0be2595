/*
 * Groups an object-storage upload target (domain, endpoint, bucket name) with a nested set of
 * temporary credentials in StsBean. Callers read the target strings and the credentials from one
 * object once it is filled.
 */
package com.pelrazo.framework.bean.config;

public class StsConfigBean {

    /**
     * domain : https://bucket.example
     * sts : {"StatusCode":200,"AccessKeyId":"<ACCESS_KEY_ID>","AccessKeySecret":"<ACCESS_KEY_SECRET>","Expiration":"<EXPIRATION>","SecurityToken":"<SECURITY_TOKEN>"}
     * endpoint : oss-cn-hangzhou.aliyuncs.com
     * bucketName : example-bucket
     */

    private String domain;
    /**
     * Null until set. Callers reach the key id, secret and token through this nested object, so
     * check it first.
     */
    private StsBean sts;
    private String bucketName;
    private String endpoint;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public StsBean getSts() {
        return sts;
    }

    public void setSts(StsBean sts) {
        this.sts = sts;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    /**
     * The credential fields keep the capitalized names of the sample keys above, so any matching
     * by field name against those keys depends on them, and renaming one breaks that match.
     */
    public static class StsBean {
        /**
         * StatusCode : 200
         * AccessKeyId : <ACCESS_KEY_ID>
         * AccessKeySecret : <ACCESS_KEY_SECRET>
         * Expiration : <EXPIRATION>
         * SecurityToken : <SECURITY_TOKEN>
         */

        private Integer StatusCode;
        private String AccessKeyId;
        private String AccessKeySecret;
        private String Expiration;
        private String SecurityToken;

        public Integer getStatusCode() {
            return StatusCode;
        }

        /**
         * Parameter and field differ only in the case of the first letter, so the assignment needs
         * no this prefix.
         */
        public void setStatusCode(Integer statusCode) {
            StatusCode = statusCode;
        }

        public String getAccessKeyId() {
            return AccessKeyId;
        }

        public void setAccessKeyId(String accessKeyId) {
            AccessKeyId = accessKeyId;
        }

        public String getAccessKeySecret() {
            return AccessKeySecret;
        }

        public void setAccessKeySecret(String accessKeySecret) {
            AccessKeySecret = accessKeySecret;
        }

        /**
         * Expiration is kept as raw text; nothing here parses it or checks whether the credentials
         * are still valid.
         */
        public String getExpiration() {
            return Expiration;
        }

        public void setExpiration(String expiration) {
            Expiration = expiration;
        }

        public String getSecurityToken() {
            return SecurityToken;
        }

        public void setSecurityToken(String securityToken) {
            SecurityToken = securityToken;
        }
    }
}
