/*
 * Holds the path of one file for upload, as a public field and through a getter and setter.
 */
package com.wellara.air.common.http.bean;

/**
 * 上传文件
 */

public class UploadFile {
    public String orginalPath;

    public String getOrginalPath() {
        return orginalPath;
    }

    public void setOrginalPath(String orginalPath) {
        this.orginalPath = orginalPath;
    }
}
