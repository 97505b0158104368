/*
 * Request bean for reporting an error message together with device and app details. The
 * constructor fixes serviceCode and the "/common" endpoint, and nine String fields are filled
 * through setters; any field left unset stays null. Unlike CertiferRequest, it carries no
 * @EncryptRequest annotation.
 */
package com.wellara.air.common.bean.crash;

import com.wellara.air.WebUrl;
import com.wellara.air.common.bean.IHttpRequest;

public class CrashRequest extends IHttpRequest {
  /*  login_id 设备登录用户
    appType	设备类型
    app_id 唯一标识
    systemName 系统
    systemUuid 设备
    systemVersion	系统版本
    systemDeviceModel	设备型号
    client_version app 版本
    error_message	错误日志内容*/
  public CrashRequest(){
      // serviceCode and mUrl are not declared here, so they are inherited through IHttpRequest,
      // and they are set in every instance before any setter can run.
      this.serviceCode = "C042";
      // The concatenation happens at construction, so mUrl keeps the base address as it was at
      // that moment.
      this.mUrl = WebUrl.getWebBaseAddress()+"/common";
  }
    /**
     * No setter validates or trims its input, so an empty string and null pass through exactly as
     * given.
     */
    private String login_id;
    private String appType;
    private String app_id;
    private String systemName;
    private String systemUuid;
    private String systemVersion;
    private String systemDeviceModel;
    private String client_version;
    private String error_message;

    public String getLogin_id() {
        return login_id;
    }

    public void setLogin_id(String login_id) {
        this.login_id = login_id;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public String getSystemUuid() {
        return systemUuid;
    }

    public void setSystemUuid(String systemUuid) {
        this.systemUuid = systemUuid;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public String getSystemDeviceModel() {
        return systemDeviceModel;
    }

    public void setSystemDeviceModel(String systemDeviceModel) {
        this.systemDeviceModel = systemDeviceModel;
    }

    public String getClient_version() {
        return client_version;
    }

    public void setClient_version(String client_version) {
        this.client_version = client_version;
    }

    public String getError_message() {
        return error_message;
    }

    public void setError_message(String error_message) {
        this.error_message = error_message;
    }
}
