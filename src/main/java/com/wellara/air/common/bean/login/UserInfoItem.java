package com.wellara.air.common.bean.login;

import com.wellara.air.common.db.DatabaseField;
import com.wellara.air.common.db.DatabaseTable;

/**
 * The logged-in user, one row per user in the user's own database; msg is the token the server
 * handed out at login, sent back as the "token" header.
 */
@DatabaseTable(tableName = "UserInfoItem")
public class UserInfoItem {

    @DatabaseField(isPrimaryKey = true)
    private String userName;

    @DatabaseField
    private String city;

    @DatabaseField
    private String msg;

    public UserInfoItem() {
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
