/*
 * Builds the login call. The constructor fixes the service code to T002 and the target URL to the
 * web base address plus /teacher. The caller then fills thirteen String parameters through
 * setters, and how those fields are sent is left to IHttpRequest.
 */
package com.wellara.air.common.bean.login;

import com.wellara.air.WebUrl;
import com.wellara.air.common.bean.IHttpRequest;

public class LoginRequest extends IHttpRequest {
    /**
     * All parameters default to null, and no setter checks or trims its value, so every needed
     * field must be set by the caller before the request is sent.
     */
    private String user_type;
    private String login_id;
    private String rand;
    private String service_type;
    private String register_mode;

    /**
     * Client and device description values are taken as given; for example, the version fields
     * stay free text rather than parsed numbers.
     */
    private String appType;
    private String app_id;
    private String system_name;
    private String system_uuid;
    private String system_version;
    private String system_devicemodel;
    private String client_version;
    private String login_type;

    /**
     * serviceCode and mUrl are inherited fields. The base address is read from WebUrl once here,
     * so an instance keeps the address that was current at construction even if it changes later.
     */
    public LoginRequest(){
        serviceCode = "T002";
        mUrl = WebUrl.getWebBaseAddress() + "/teacher";
    }

    public String getRegister_mode() {
        return register_mode;
    }

    public void setRegister_mode(String register_mode) {
        this.register_mode = register_mode;
    }

    public String getService_type() {
        return service_type;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public String getRand() {
        return rand;
    }

    public void setRand(String rand) {
        this.rand = rand;
    }

    public String getLogin_id() {
        return login_id;
    }

    public void setLogin_id(String login_id) {
        this.login_id = login_id;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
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

    public String getSystem_name() {
        return system_name;
    }

    public void setSystem_name(String system_name) {
        this.system_name = system_name;
    }

    public String getSystem_uuid() {
        return system_uuid;
    }

    public void setSystem_uuid(String system_uuid) {
        this.system_uuid = system_uuid;
    }

    public String getSystem_version() {
        return system_version;
    }

    public void setSystem_version(String system_version) {
        this.system_version = system_version;
    }

    public String getSystem_devicemodel() {
        return system_devicemodel;
    }

    public void setSystem_devicemodel(String system_devicemodel) {
        this.system_devicemodel = system_devicemodel;
    }

    public String getClient_version() {
        return client_version;
    }

    public void setClient_version(String client_version) {
        this.client_version = client_version;
    }

    public String getLogin_type() {
        return login_type;
    }

    public void setLogin_type(String login_type) {
        this.login_type = login_type;
    }
}
