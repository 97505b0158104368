/*
 * Base class for request beans: subclasses add the parameter fields, while the URL, server code
 * and signing flag sit in transient fields, which serializers that skip transient fields leave out
 * of the parameters.
 */
package com.wellara.air.common.bean;

/**
 * 网络请求实体类接口，要调网络必须实现该类。
 *
 */
public abstract class IHttpRequest {
    public transient String mUrl;
    /**是否需要加密否请求头*/
    transient boolean isNeedToSign = false ;
    /**服务器code,不参与请求参数*/
    public transient String serviceCode;


    public String getUrl() {
        return mUrl;
    }


    public String getServiceCode()
    {
        return serviceCode ;
    }

    public boolean isNeedToSign()
    {
        return isNeedToSign ;
    }
    public void setIsNeedToSign(boolean isNeedToSign)
    {
        this.isNeedToSign = isNeedToSign ;
    }
}
